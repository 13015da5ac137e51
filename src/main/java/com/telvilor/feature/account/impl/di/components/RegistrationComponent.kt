/*
 * Builds the registration screen graph, combining the objects exposed by AccountFlowProvider with
 * the bindings from RegistrationModule.
 */
package com.telvilor.feature.account.impl.di.components

import com.telvilor.feature.account.impl.di.module.RegistrationModule
import com.telvilor.feature.account.impl.presentation.RegistrationFragment

import dagger.Component

@Component(dependencies = [AccountFlowProvider::class], modules = [RegistrationModule::class])
interface RegistrationComponent {

  fun inject(registrationFragment: RegistrationFragment)

  @Component.Builder
  interface Builder {
    // Building without first calling accountFlowProvider throws, because every declared component
    // dependency must be set.
    fun build(): RegistrationComponent
    /**
     * Supplies the `AccountFlowProvider` dependency
     */
    fun accountFlowProvider(provider: AccountFlowProvider): Builder
  }
}
