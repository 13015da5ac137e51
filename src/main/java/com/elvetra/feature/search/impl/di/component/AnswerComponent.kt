/*
 * Dagger component that injects AnswerFragment from the SearchFlowProvider bindings plus the
 * question id supplied at build time.
 */
package com.elvetra.feature.search.impl.di.component

import com.elvetra.feature.search.impl.presentation.screens.AnswerFragment

import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [SearchFlowProvider::class])
interface AnswerComponent {

    fun inject(fragment: AnswerFragment)

    @Component.Builder
    interface Builder {
        fun searchFlowProvider(searchFlowProvider: SearchFlowProvider): Builder

        // This binds a plain, unqualified String, so every String injected in this component gets
        // this id.
        @BindsInstance
        fun questionId(questionId: String): Builder

        fun build(): AnswerComponent
    }
}
