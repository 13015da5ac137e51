/*
 * Contract for passing a back press down to a child; returning true means it was consumed.
 */
package com.elvetra.presentation.view

interface ChildBackPressedListener {

    fun childBackPressed(): Boolean
}
