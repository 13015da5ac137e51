/*
 * Contract for something that can take a back press; returning true means it consumed the press.
 */
package com.elvetra.presentation.view

interface BackPressedListener {

    fun onBackPressed(): Boolean
}
