/*
 * Lets the ViewModelProvider create TabsViewModel with the Dagger-injected ActorImpl; because the
 * cast is unchecked, requesting any other class yields an unusable result.
 */
package com.elvetra.feature.tabs.impl.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elvetra.feature.tabs.impl.presentation.viewmodel.ActorImpl
import com.elvetra.feature.tabs.impl.presentation.viewmodel.TabsViewModel
import javax.inject.Inject

/**
 * Ignores modelClass and always builds TabsViewModel.
 */
class TabsViewModelFactory @Inject constructor(
    private val actor: ActorImpl
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TabsViewModel(actor) as T
    }
}
