/*
 * Keeps one lazily built flow-level Dagger graph in a companion field, and that graph also acts as
 * the TabsFlowProvider parent for TabsComponent. init must run before get, or get throws
 * InitComponentException. clear drops the graph so the next init builds a new one.
 */
package com.elvetra.feature.tabs.impl.di.components

import com.elvetra.feature.tabs.impl.di.deps.FeatureTabsDependencies
import com.elvetra.feature.tabs.impl.di.modules.FlowModule
import com.elvetra.feature.tabs.impl.presentation.TabsFlowFragment
import com.elvetra.presentation.di.FeatureNavigationModule
import com.elvetra.presentation.exception.InitComponentException
import dagger.Component

@Component(
    dependencies = [FeatureTabsDependencies::class],
    modules = [FlowModule::class, FeatureNavigationModule::class]
)
interface TabsFlowComponent: TabsFlowProvider{

    fun inject(fragment: TabsFlowFragment)

    companion object{
        private var component: TabsFlowComponent? = null
        fun init(dependencies: FeatureTabsDependencies){
            // While a graph exists, later init calls are ignored, even if they pass other
            // dependencies.
            if (component == null){
                component = DaggerTabsFlowComponent
                    .builder()
                    .featureTabsDependencies(dependencies)
                    .build()
            }
        }

        fun get():TabsFlowComponent{
            return component?: throw InitComponentException()
        }

        fun clear(){
            component = null
        }
    }

}
