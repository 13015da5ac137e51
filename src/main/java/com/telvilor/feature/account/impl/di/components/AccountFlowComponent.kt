package com.telvilor.feature.account.impl.di.components

import com.telvilor.feature.account.impl.di.deps.FeatureAccountDependencies
import com.telvilor.feature.account.impl.di.module.FlowModule
import com.telvilor.feature.account.impl.presentation.AccountFlowFragment
import com.elvetra.presentation.di.FeatureNavigationModule
import com.elvetra.presentation.exception.InitComponentException

import dagger.Component

@Component(
  modules = [FlowModule::class, FeatureNavigationModule::class],
  dependencies = [
    FeatureAccountDependencies::class
  ]
)
interface AccountFlowComponent : AccountFlowProvider {

  fun inject(accountFlowFragment: AccountFlowFragment)

  companion object {
    // Components live for as long as this companion object, keyed by id, until clear or clearAll
    // removes them.
    private val components = HashMap<String, AccountFlowComponent>()

    /**
     * This method does the dependency injection.
     * Note: if the key-component pair already exists, it will not modify it and will do nothing.
     * @param dependencies - the `FeatureAccountDependencies` the component is built from
     * @param componentId - component id
     */
    fun init(
      dependencies: FeatureAccountDependencies,
      componentId: String
    ) {
      // Only an absent entry is built, so a second init with other dependencies keeps the first
      // component.
      if (components[componentId] == null) {
        components[componentId] =
          DaggerAccountFlowComponent.builder()
            .featureAccountDependencies(dependencies)
            .build()
      }
    }

    /**
     * This method returns [AccountFlowComponent]. If the component was not created prior to this, an InitComponentException will be thrown.
     * @param componentId - component id
     * @return [AccountFlowComponent]
     */
    fun get(componentId: String): AccountFlowComponent {
      // Callers must run init with the same id first; after clear the id fails here again.
      return components[componentId] ?: throw InitComponentException()
    }

    /**
     * This method deletes the key-component pair from the `HashMap`
     * @param componentId - component id
     */
    fun clear(componentId: String) { components.remove(componentId) }

    /** This method clears the `components HashMap` */
    fun clearAll() {
      components.clear()
    }
  }
}
