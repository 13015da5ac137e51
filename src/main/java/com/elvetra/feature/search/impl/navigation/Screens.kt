/*
 * Defines the fragment-backed Cicerone screens of the search flow as a sealed hierarchy, so every
 * case is listed here. Each case builds a new fragment in createFragment and ignores the supplied
 * FragmentFactory. Screens without arguments are singleton objects. The answer and make-question
 * screens carry their argument and pass it to the fragment's newInstance.
 */
package com.elvetra.feature.search.impl.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.feature.search.impl.presentation.screens.AnswerFragment
import com.elvetra.feature.search.impl.presentation.screens.MakeQuestionFragment
import com.elvetra.feature.search.impl.presentation.screens.NotDrugsResultFragment
import com.elvetra.feature.search.impl.presentation.screens.QuestionsFragment
import com.elvetra.feature.search.impl.presentation.screens.SearchDrugsResultFragment
import com.elvetra.feature.search.impl.presentation.screens.SearchFragment

internal sealed class Screens : FragmentScreen {

    object SearchScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return SearchFragment()
        }
    }

    // Search Screens
    object SearchDrugsResultScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return SearchDrugsResultFragment()
        }
    }
    object UnsystematicDrugsResultScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return NotDrugsResultFragment()
        }
    }

    // Questions Screens
    object QuestionScreen : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return QuestionsFragment()
        }
    }

    /**
     * questionId is stored per instance and reaches the fragment only through
     * AnswerFragment.newInstance.
     */
    class AnswerScreen(private val questionId: String) : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return AnswerFragment.newInstance(questionId)
        }
    }

    /**
     * As a data class, two instances with the same parentQueryId compare equal, including two with
     * a null value.
     */
    data class MakeQuestionScreen(val parentQueryId: Int?) : Screens() {
        override fun createFragment(factory: FragmentFactory): Fragment {
            return MakeQuestionFragment.newInstance(parentQueryId)
        }
    }
}
