/*
 * Gives the lifecycle library a MorePrivacyPolicyMviViewModel, and is itself injectable through
 * its empty constructor.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

/**
 * Ignores modelClass and always builds MorePrivacyPolicyMviViewModel, which needs no dependencies.
 */
class MorePrivacyPolicyMviViewModelFactory @Inject constructor() : ViewModelProvider.Factory {
    /**
     * Because of erasure the cast is unchecked, so a wrong modelClass is not caught here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MorePrivacyPolicyMviViewModel() as T
    }
}
