/*
 * Immutable holder of the version number string, with data-class equality.
 */
package com.elvetra.common.api

data class BuildConfigWrapper(
    val versionNumber: String
)
