/*
 * Dagger component that injects QuestionsFragment from SearchFlowProvider's exposed types combined
 * with QuestionModule's bindings.
 */
package com.elvetra.feature.search.impl.di.component

import com.elvetra.feature.search.impl.di.module.QuestionModule
import com.elvetra.feature.search.impl.presentation.screens.QuestionsFragment

import dagger.Component

@Component(dependencies = [SearchFlowProvider::class], modules = [QuestionModule::class])
interface QuestionsComponent {

    fun inject(fragment: QuestionsFragment)
}
