/*
 * Screen state of the tabs view model; isLoading starts false and ReducerImpl never changes it.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

data class ViewState(
    val isLoading: Boolean = false
)
