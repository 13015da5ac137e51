/*
 * Gives the lifecycle library a MoreStartMviViewModel wired to the injected ActorImpl, which is
 * passed straight through.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.start

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Ignores modelClass and always builds MoreStartMviViewModel.
 */
class MoreStartMviViewModelFactory @Inject constructor(
    private val actor: MoreStartMviViewModel.ActorImpl
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call builds a new view model, but all of them share the same actor instance.
        return MoreStartMviViewModel(actor) as T
    }
}
