/*
 * Dagger graph for the tabs screen: TabsFlowProvider supplies the dashboard creator and tabs API,
 * TabsModule the view-model factory, and inject fills TabsFragment.
 */
package com.elvetra.feature.tabs.impl.di.components

import com.elvetra.feature.tabs.impl.di.modules.TabsModule
import com.elvetra.feature.tabs.impl.presentation.TabsFragment
import dagger.Component

@Component(
    dependencies = [TabsFlowProvider::class],
    modules = [TabsModule::class]
)
internal interface TabsComponent {
    @Component.Builder
    interface Builder {
        fun build():TabsComponent
        fun tabsFlowProvider(tabsFlowProvider: TabsFlowProvider):Builder
    }

    fun inject(fragment: TabsFragment)
}
