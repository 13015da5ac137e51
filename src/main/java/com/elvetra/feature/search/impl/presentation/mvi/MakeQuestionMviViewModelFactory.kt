/*
 * Lets the ViewModelProvider create MakeQuestionMviViewModel with a Dagger-injected actor, which a
 * no-argument default factory could not supply.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Ignores modelClass and always builds MakeQuestionMviViewModel.
 */
class MakeQuestionMviViewModelFactory @Inject constructor(
    private val actor: MakeQuestionMviViewModel.ActorImpl
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The cast is unchecked, so only a request for MakeQuestionMviViewModel yields a usable
        // result.
        return MakeQuestionMviViewModel(actor) as T
    }
}
