/*
 * Screen state holding only a loading flag, which starts as false.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy

internal data class ViewState(
    val isLoading: Boolean = false
)
