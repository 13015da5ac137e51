/*
 * Gives the lifecycle library an AidKitMviViewModel built from the injected ActorImpl.
 */
package com.elvetra.feature.aid_kit.impl.presentation.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Builds the aid kit screen's view model around the injected actor.
 */
class AidKitMviViewModelFactory @Inject constructor(
    private val action: AidKitMviViewModel.ActorImpl
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked, so request only AidKitMviViewModel here, since the unchecked
        // cast cannot catch a mismatch.
        return AidKitMviViewModel(action) as T
    }
}
