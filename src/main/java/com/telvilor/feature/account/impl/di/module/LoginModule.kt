/*
 * Supplies LoginMviViewModelFactory wherever an unqualified ViewModelProvider.Factory is injected
 * in the graph that includes this module.
 */
package com.telvilor.feature.account.impl.di.module

import androidx.lifecycle.ViewModelProvider
import com.telvilor.feature.account.impl.presentation.viewmodel.login.LoginMviViewModelFactory
import dagger.Binds
import dagger.Module

@Module
interface LoginModule {

    @Binds
    fun bindsViewModelFactory(factory: LoginMviViewModelFactory): ViewModelProvider.Factory
}
