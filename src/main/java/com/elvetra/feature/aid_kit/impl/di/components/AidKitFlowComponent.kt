/*
 * Keeps one lazily built Dagger component for the aid kit flow, created from
 * FeatureAidKitDependencies together with FlowModule and FeatureNavigationModule bindings. Call
 * init before get, and clear drops the instance so the next init builds a new one. Because it
 * extends AidKitFlowProvider, the same instance can be handed to AidKitComponent as its
 * dependency.
 */
package com.elvetra.feature.aid_kit.impl.di.components

import com.elvetra.feature.aid_kit.impl.di.deps.FeatureAidKitDependencies
import com.elvetra.feature.aid_kit.impl.di.module.FlowModule
import com.elvetra.feature.aid_kit.impl.presentation.AidKitFlowFragment
import com.elvetra.presentation.di.FeatureNavigationModule
import com.elvetra.presentation.exception.InitComponentException

import dagger.Component

@Component(
    dependencies = [FeatureAidKitDependencies::class],
    modules = [FlowModule::class, FeatureNavigationModule::class]
)
interface AidKitFlowComponent : AidKitFlowProvider {
    fun inject(fragment: AidKitFlowFragment)

    companion object {
        private var component: AidKitFlowComponent? = null

        fun init(dependencies: FeatureAidKitDependencies) {

            // A repeated init keeps the existing component and ignores the new dependencies until
            // clear has been called.
            if (component == null) {
                component = DaggerAidKitFlowComponent.builder()
                    .featureAidKitDependencies(dependencies)
                    .build()
            }
        }

        // Throws InitComponentException if init never ran or clear ran after it.
        fun get(): AidKitFlowComponent = component ?: throw InitComponentException()

        fun clear() {
            component = null
        }
    }
}
