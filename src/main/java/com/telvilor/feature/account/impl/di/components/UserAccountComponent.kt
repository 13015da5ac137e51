/*
 * Builds the user-account screen graph; RegistrationModule-style bindings come from
 * UserAccountModule, and shared objects come from the AccountFlowProvider.
 */
package com.telvilor.feature.account.impl.di.components

import com.telvilor.feature.account.impl.di.module.UserAccountModule
import com.telvilor.feature.account.impl.presentation.UserAccountFragment

import dagger.Component

@Component(dependencies = [AccountFlowProvider::class], modules = [UserAccountModule::class])
interface UserAccountComponent {

  fun inject(userAccountFragment: UserAccountFragment)

  @Component.Builder
  interface Builder {
    // The generated implementation requires accountFlowProvider to be set before this call, or it
    // throws an exception.
    fun build(): UserAccountComponent
    /**
     * Supplies the `AccountFlowProvider` dependency
     */
    fun accountFlowProvider(provider: AccountFlowProvider): Builder
  }
}
