/*
 * Exposes app-wide stored state as a readable and writable property.
 */
package com.elvetra.common.api.repository

interface AppRepository {

    var permissionRationaleDeniedTime: Long
}
