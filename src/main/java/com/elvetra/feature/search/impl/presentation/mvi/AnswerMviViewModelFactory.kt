/*
 * Builds AnswerMviViewModel from the injected actor and bootstrapper; create ignores modelClass
 * and casts, so it suits only requests for that view model.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class AnswerMviViewModelFactory @Inject constructor(
    val actor: AnswerMviViewModel.ActorImpl,
    private val bootstrapper: AnswerMviViewModel.BootstrapperImpl
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AnswerMviViewModel(actor, bootstrapper) as T
    }
}
