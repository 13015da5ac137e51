/*
 * Builds the edit-account screen graph from the objects that AccountFlowProvider exposes plus
 * EditAccountModule. inject fills in the fragment's injected members.
 */
package com.telvilor.feature.account.impl.di.components

import com.telvilor.feature.account.impl.di.module.EditAccountModule
import com.telvilor.feature.account.impl.presentation.EditAccountFragment

import dagger.Component

@Component(dependencies = [AccountFlowProvider::class], modules = [EditAccountModule::class])
interface EditAccountComponent {

  fun inject(editAccountFragment: EditAccountFragment)

  @Component.Builder
  interface Builder {
    // The generated builder throws at build time if accountFlowProvider was never supplied.
    fun build(): EditAccountComponent
    /**
     * Supplies the `AccountFlowProvider` dependency
     */
    fun accountFlowProvider(provider: AccountFlowProvider): Builder
  }
}
