/*
 * Defines the Dagger component for the More flow, built from FeatureMoreDependencies with
 * FlowModule and FeatureNavigationModule and exposed through MoreFlowProvider. The companion keeps
 * one lazily built instance. init must run before get, which otherwise throws
 * InitComponentException, and clear drops the instance.
 */
package com.elvetra.feature.more.impl.di.components

import com.elvetra.feature.more.impl.di.deps.FeatureMoreDependencies
import com.elvetra.feature.more.impl.di.module.FlowModule
import com.elvetra.feature.more.impl.presentation.MoreFlowFragment
import com.elvetra.presentation.di.FeatureNavigationModule
import com.elvetra.presentation.exception.InitComponentException

import dagger.Component

@Component(
    dependencies = [
        FeatureMoreDependencies::class
    ],
    modules = [
        FlowModule::class,
        FeatureNavigationModule::class
    ]
)
interface MoreFlowComponent : MoreFlowProvider {

    //region inject
    fun inject(fragment: MoreFlowFragment)
    //endregion inject

    //region about component
    companion object {
        private var component: MoreFlowComponent? = null

        // Later calls are ignored while an instance exists, so a different dependencies argument
        // has no effect until clear runs.
        fun init(dependencies: FeatureMoreDependencies) {
            if (component == null) {
                component = DaggerMoreFlowComponent.builder()
                    .featureMoreDependencies(dependencies)
                    .build()
            }
        }

        fun get(): MoreFlowComponent {
            return component ?: throw InitComponentException()
        }

        fun clear() {
            component = null
        }
    }
    //endregion about component
}
