/*
 * Dagger component that injects SearchFragment using only SearchFlowProvider's types.
 */
package com.elvetra.feature.search.impl.di.component

import com.elvetra.feature.search.impl.presentation.screens.SearchFragment

import dagger.Component

@Component(dependencies = [SearchFlowProvider::class])
internal interface SearchComponent {

    fun inject(fragment: SearchFragment)

    @Component.Builder
    interface Builder {
        // This supplies the required SearchFlowProvider dependency. The generated build() throws
        // if it was not called.
        fun syncFlowProvider(provider: SearchFlowProvider): Builder

        fun build(): SearchComponent
    }
}
