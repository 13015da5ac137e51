/*
 * Binds EditAccountMviViewModelFactory as the unqualified ViewModelProvider.Factory in whichever
 * Dagger graph includes this module, with no hand-written provider.
 */
package com.telvilor.feature.account.impl.di.module

import androidx.lifecycle.ViewModelProvider
import com.telvilor.feature.account.impl.presentation.viewmodel.editaccount.EditAccountMviViewModelFactory
import dagger.Binds
import dagger.Module

@Module
interface EditAccountModule {

    @Binds
    fun bindsViewModelFactory(factory: EditAccountMviViewModelFactory): ViewModelProvider.Factory
}
