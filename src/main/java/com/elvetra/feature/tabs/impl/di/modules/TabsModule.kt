/*
 * Makes TabsViewModelFactory the ViewModelProvider.Factory that TabsComponent can supply.
 */
package com.elvetra.feature.tabs.impl.di.modules

import androidx.lifecycle.ViewModelProvider
import com.elvetra.feature.tabs.impl.presentation.TabsViewModelFactory
import dagger.Binds
import dagger.Module

@Module
internal interface TabsModule {

    @Binds
    fun bindsViewModelFactory(factory: TabsViewModelFactory):ViewModelProvider.Factory

}
