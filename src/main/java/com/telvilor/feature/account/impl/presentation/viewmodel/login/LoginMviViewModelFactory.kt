/*
 * Builds the login view model for a ViewModelProvider, giving it the actor that dependency
 * injection passes to this factory's constructor.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import javax.inject.Inject

class LoginMviViewModelFactory @Inject constructor(
    private val actor: LoginMviViewModel.ActorImpl
) : ViewModelProvider.Factory {
    /**
     * modelClass is ignored and a LoginMviViewModel is always built, so the unchecked cast holds only
     * when that class is requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Each call creates a new view model, but all of them share the one injected actor.
        return LoginMviViewModel(actor = actor) as T
    }
}
