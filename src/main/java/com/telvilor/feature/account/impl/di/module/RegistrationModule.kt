/*
 * Binds RegistrationMviViewModelFactory as ViewModelProvider.Factory, the same unqualified type
 * several sibling modules bind, so Dagger rejects any graph including two of them.
 */
package com.telvilor.feature.account.impl.di.module

import androidx.lifecycle.ViewModelProvider
import com.telvilor.feature.account.impl.presentation.viewmodel.registration.RegistrationMviViewModelFactory
import dagger.Binds
import dagger.Module

@Module
interface RegistrationModule {

    @Binds
    fun bindsViewModelFactory(factory: RegistrationMviViewModelFactory): ViewModelProvider.Factory
}
