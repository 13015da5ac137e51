/*
 * Dagger module that answers requests for ViewModelProvider.Factory with
 * QuestionsMviViewModelFactory.
 */
package com.elvetra.feature.search.impl.di.module

import androidx.lifecycle.ViewModelProvider
import com.elvetra.feature.search.impl.presentation.mvi.QuestionsMviViewModelFactory
import dagger.Binds
import dagger.Module

@Module
interface QuestionModule {

    /**
     * MakeQuestionModule binds the same unqualified type, so one component cannot install both
     * modules.
     */
    @Binds
    fun bindsViewModelFactory(factory: QuestionsMviViewModelFactory): ViewModelProvider.Factory
}
