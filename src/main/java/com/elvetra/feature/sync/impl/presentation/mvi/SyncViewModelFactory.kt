/*
 * Lets the ViewModelProvider create SyncViewModel with the Dagger-injected ActorImpl; the cast is
 * unchecked, so only requests for SyncViewModel work.
 */
package com.elvetra.feature.sync.impl.presentation.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Ignores modelClass and always builds SyncViewModel.
 */
class SyncViewModelFactory @Inject constructor(
    private val actor: ActorImpl
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SyncViewModel(actor) as T
    }
}
