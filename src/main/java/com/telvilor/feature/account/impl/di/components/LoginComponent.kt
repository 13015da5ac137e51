/*
 * Builds the login screen graph from the AccountFlowProvider dependency and LoginModule, then
 * injects LoginFragment.
 */
package com.telvilor.feature.account.impl.di.components

import com.telvilor.feature.account.impl.di.module.LoginModule
import com.telvilor.feature.account.impl.presentation.LoginFragment

import dagger.Component

@Component(dependencies = [AccountFlowProvider::class], modules = [LoginModule::class])
interface LoginComponent {

  fun inject(loginFragment: LoginFragment)

  @Component.Builder
  interface Builder {
    // Call accountFlowProvider before this, because Dagger rejects a build that is missing a
    // declared component dependency.
    fun build(): LoginComponent
    /**
     * Supplies the `AccountFlowProvider` dependency
     */
    fun accountFlowProvider(provider: AccountFlowProvider): Builder
  }
}
