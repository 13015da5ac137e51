/*
 * Dagger component that injects MakeQuestionFragment from SearchFlowProvider's exposed types
 * combined with MakeQuestionModule's bindings.
 */
package com.elvetra.feature.search.impl.di.component

import com.elvetra.feature.search.impl.di.module.MakeQuestionModule
import com.elvetra.feature.search.impl.presentation.screens.MakeQuestionFragment

import dagger.Component

@Component(dependencies = [SearchFlowProvider::class], modules = [MakeQuestionModule::class])
interface MakeQuestionComponent {

    fun inject(fragment: MakeQuestionFragment)
}
