/*
 * Flow-level Dagger component for the sync feature. It is built from FeatureSyncDependencies
 * together with FlowModule and FeatureNavigationModule, and it injects SyncFlowFragment. As a
 * SyncFlowProvider, it also supplies the screen-level SyncComponent. The companion holds a single
 * instance: init must run before get, and clear drops the instance so that the next init builds a
 * fresh graph.
 */
package com.elvetra.feature.sync.impl.di.component

import com.elvetra.feature.sync.impl.di.FeatureSyncDependencies
import com.elvetra.feature.sync.impl.di.FlowModule
import com.elvetra.feature.sync.impl.presentation.screens.SyncFlowFragment
import com.elvetra.presentation.di.FeatureNavigationModule
import com.elvetra.presentation.exception.InitComponentException
import dagger.Component
import javax.inject.Singleton

@Component(
    modules = [
        FlowModule::class,
        FeatureNavigationModule::class
    ],
    dependencies = [
        FeatureSyncDependencies::class
    ]
)
/**
 * This scope ties the singleton progress repository to the life of this component instance.
 */
@Singleton
internal interface SyncFlowComponent : SyncFlowProvider {
    fun inject(fragment: SyncFlowFragment)

    companion object {
        private var component: SyncFlowComponent? = null

        fun init(dependencies: FeatureSyncDependencies) {
            // Further init calls are ignored while an instance exists, so new dependencies take
            // effect only after clear.
            if (component == null) {
                component = DaggerSyncFlowComponent.builder()
                    .featureSyncDependencies(dependencies)
                    .build()
            }
        }

        fun get(): SyncFlowComponent {
            // Calling get before init, or after clear, throws InitComponentException.
            return component ?: throw InitComponentException()
        }

        fun clear() {
            component = null
        }
    }
}
