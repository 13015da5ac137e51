/*
 * Defines the Dagger component that injects MoreStartFragment, using MoreFlowProvider as its
 * parent dependency and MoreStartModule for the view model factory.
 */
package com.elvetra.feature.more.impl.di.components

import com.elvetra.feature.more.impl.di.module.MoreStartModule
import com.elvetra.feature.more.impl.presentation.MoreStartFragment

import dagger.Component

@Component(
    dependencies = [
        MoreFlowProvider::class
    ],
    modules = [
        MoreStartModule::class
    ]
)
interface MoreStartComponent {

    //region inject
    fun inject(fragment: MoreStartFragment)
    //endregion inject

//region deps
    @Component.Builder
    interface Builder {
        fun build(): MoreStartComponent

        // This must be called before build, because the generated builder throws
        // IllegalStateException when a component dependency is unset.
        fun moreFlowProvider(tabsFlowProvider: MoreFlowProvider): Builder
    }
    //endregion deps
}
