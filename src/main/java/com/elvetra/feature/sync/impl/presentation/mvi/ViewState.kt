package com.elvetra.feature.sync.impl.presentation.mvi

/**
 * The status line of the current sync stage, and whether the error line with its retry shows.
 */
data class ViewState(
    val stateTitle: String = "",
    val isError: Boolean = false
)
