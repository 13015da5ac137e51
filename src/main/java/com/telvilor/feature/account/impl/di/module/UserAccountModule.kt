/*
 * Makes UserAccountMviViewModelFactory the ViewModelProvider.Factory of the including graph,
 * resolved by Dagger through its injectable constructor.
 */
package com.telvilor.feature.account.impl.di.module

import androidx.lifecycle.ViewModelProvider
import com.telvilor.feature.account.impl.presentation.viewmodel.useraccount.UserAccountMviViewModelFactory
import dagger.Binds
import dagger.Module

@Module
interface UserAccountModule {

    @Binds
    fun bindsViewModelFactory(factory: UserAccountMviViewModelFactory): ViewModelProvider.Factory
}
