/*
 * Builds the edit-account MVI view model. It passes the injected account use cases and the
 * resource provider into that model's actor, so the view model itself gets only the actor.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.editaccount

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase

import javax.inject.Inject

class EditAccountMviViewModelFactory @Inject constructor(
    private val getUserAccountUseCase: GetUserAccountUseCase,
    private val saveUserAccountUseCase: SaveUserAccountUseCase,
    private val getAccountFlowUseCase: GetAccountFlowUseCase,
    private val resourceProvider: ResourceProvider
) : ViewModelProvider.Factory {
    /**
     * Ignores modelClass and always returns an EditAccountMviViewModel cast to T, so this factory
     * must only be asked for that class. Any other class would fail with a cast error where the
     * result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EditAccountMviViewModel(
            actor = EditAccountMviViewModel.ActorImpl(
                getUserAccountUseCase,
                saveUserAccountUseCase,
                getAccountFlowUseCase,
                resourceProvider
            )
        ) as T
    }
}
