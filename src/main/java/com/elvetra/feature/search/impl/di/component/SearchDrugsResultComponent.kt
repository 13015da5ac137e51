/*
 * Dagger component that injects SearchDrugsResultFragment using only the types SearchFlowProvider
 * exposes.
 */
package com.elvetra.feature.search.impl.di.component

import com.elvetra.feature.search.impl.presentation.screens.SearchDrugsResultFragment

import dagger.Component

@Component(dependencies = [SearchFlowProvider::class])
interface SearchDrugsResultComponent {

    fun inject(fragment: SearchDrugsResultFragment)
}
