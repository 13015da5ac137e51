/*
 * Binds MoreStartMviViewModelFactory as the unqualified ViewModelProvider.Factory that
 * MoreStartComponent injects into MoreStartFragment.
 */
package com.elvetra.feature.more.impl.di.module

import androidx.lifecycle.ViewModelProvider

import com.elvetra.feature.more.impl.presentation.viewmodel.start.MoreStartMviViewModelFactory

import dagger.Binds
import dagger.Module

@Module
interface MoreStartModule {

    //region bind
    @Binds
    fun bindsViewModelFactory(factory: MoreStartMviViewModelFactory): ViewModelProvider.Factory
    //endregion bind
}
