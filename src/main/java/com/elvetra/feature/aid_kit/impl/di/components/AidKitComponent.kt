/*
 * Dagger component that injects AidKitFragment, drawing shared objects from an AidKitFlowProvider
 * and its view model factory binding from AidKitModule.
 */
package com.elvetra.feature.aid_kit.impl.di.components

import com.elvetra.feature.aid_kit.impl.di.module.AidKitModule
import com.elvetra.feature.aid_kit.impl.presentation.AidKitFragment

import dagger.Component

@Component(
    dependencies = [AidKitFlowProvider::class],
    modules = [AidKitModule::class]
)
interface AidKitComponent {
    fun inject(fragment: AidKitFragment)

    @Component.Builder
    interface Builder {
        fun build(): AidKitComponent

        // AidKitFlowComponent implements AidKitFlowProvider, so the flow component itself can be
        // passed here.
        fun aidKitFlowProvider(tabsFlowProvider: AidKitFlowProvider): Builder

    }
}
