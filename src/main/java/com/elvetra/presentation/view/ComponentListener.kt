/*
 * Contract for an object that exposes a string componentId identifying its component.
 */
package com.elvetra.presentation.view

interface ComponentListener {
    val componentId: String
}
