/*
 * Screen-level Dagger component that injects SyncFragment. It gets every object it needs from a
 * SyncFlowProvider, which must be passed to the builder before build() is called.
 */
package com.elvetra.feature.sync.impl.di.component

import com.elvetra.feature.sync.impl.presentation.screens.SyncFragment
import dagger.Component

@Component(
    dependencies = [SyncFlowProvider::class]
)
internal interface SyncComponent {
    fun inject(fragment: SyncFragment)

    @Component.Builder
    interface Builder {
        fun syncFlowProvider(provider: SyncFlowProvider): Builder

        fun build(): SyncComponent
    }
}
