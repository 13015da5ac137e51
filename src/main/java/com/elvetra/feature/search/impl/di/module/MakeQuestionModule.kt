/*
 * Dagger module that answers requests for ViewModelProvider.Factory with
 * MakeQuestionMviViewModelFactory.
 */
package com.elvetra.feature.search.impl.di.module

import androidx.lifecycle.ViewModelProvider
import com.elvetra.feature.search.impl.presentation.mvi.MakeQuestionMviViewModelFactory
import dagger.Binds
import dagger.Module

@Module
interface MakeQuestionModule {

    @Binds
    fun bindsViewModelFactory(factory: MakeQuestionMviViewModelFactory): ViewModelProvider.Factory
}
