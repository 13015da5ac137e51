/*
 * Binds AidKitMviViewModelFactory as the ViewModelProvider.Factory that AidKitComponent can
 * inject.
 */
package com.elvetra.feature.aid_kit.impl.di.module

import androidx.lifecycle.ViewModelProvider

import com.elvetra.feature.aid_kit.impl.presentation.mvi.AidKitMviViewModelFactory

import dagger.Binds
import dagger.Module

@Module
interface AidKitModule {
    @Binds
    fun bindsViewModelFactory(factory: AidKitMviViewModelFactory): ViewModelProvider.Factory
}
