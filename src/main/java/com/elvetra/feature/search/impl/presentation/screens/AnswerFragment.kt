/*
 * Shows the answer list for one question, whose id comes from the fragment arguments set by
 * newInstance. That id is read before injection, to build the Dagger component. The fragment sends
 * toolbar clicks to the view model as events. It draws view-state changes through the watcher and
 * turns one-off News into snackbars or flow navigation.
 */
package com.elvetra.feature.search.impl.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.elvetra.core.ui.R as CoreUiR
import com.elvetra.core.ui.extension.dimensionFromAttribute
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.core.ui.extension.visibility
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.databinding.FragmentAnswerBinding
import com.elvetra.feature.search.impl.di.SearchFlowCoordinator
import com.elvetra.feature.search.impl.di.component.AnswerComponent
import com.elvetra.feature.search.impl.di.component.DaggerAnswerComponent
import com.elvetra.feature.search.impl.di.component.SearchFlowComponent
import com.elvetra.feature.search.impl.navigation.FlowCoordinator
import com.elvetra.feature.search.impl.presentation.adapter.AnswerAdapter
import com.elvetra.feature.search.impl.presentation.mvi.AnswerMviViewModel
import com.elvetra.feature.search.impl.presentation.mvi.AnswerMviViewModel.Event
import com.elvetra.feature.search.impl.presentation.mvi.AnswerMviViewModel.News
import com.elvetra.feature.search.impl.presentation.mvi.AnswerMviViewModel.ViewState as AnswerViewState
import com.elvetra.feature.search.impl.presentation.mvi.AnswerMviViewModelFactory
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BackPressedListener
import com.elvetra.presentation.view.BaseViewStateFragment

import javax.inject.Inject

class AnswerFragment : BaseViewStateFragment<AnswerMviViewModelFactory, AnswerComponent, AnswerViewState, News, Event, AnswerMviViewModel>(
    R.layout.fragment_answer,
    AnswerMviViewModel::class.java
), BackPressedListener {

    /**
     * Filled by component.inject in injectComponent. The qualifier selects the search-flow
     * coordinator binding, which handles exit and navigation from this screen.
     */
    @SearchFlowCoordinator
    @Inject lateinit var flowCoordinator: FlowCoordinator

    private val viewBinding: FragmentAnswerBinding by viewBinding(FragmentAnswerBinding::bind)
    override fun injectComponent(component: AnswerComponent) { component.inject(this) }
    /**
     * Each entry binds one ViewState property to a view update. Both loading views get the same
     * isLoading value. answerAdapter is only reached when the lambda runs, so it is created lazily
     * even though it is declared later.
     */
    override val watcher: ViewStateWatcher<AnswerViewState> = ViewStateWatcher.Builder<AnswerViewState>().apply {
        AnswerViewState::isLoading {
            viewBinding.answerContainer.visibility(it)
            viewBinding.answerProgressBar.visibility(it)
        }
        AnswerViewState::answers {
            answerAdapter.submitList(it)
        }
    }.build()

    private val answerAdapter: AnswerAdapter by lazy { AnswerAdapter() }
    /**
     * If the argument is missing this falls back to an empty string. renderNews later calls toInt
     * on it, so navigating to the question screen needs a numeric id, or it throws
     * NumberFormatException.
     */
    private val questionId: String by lazy { arguments?.getString(ARGS_QUESTION_ID).orEmpty() }

    /**
     * Reading questionId here means the arguments must already be attached, which newInstance
     * does.
     */
    override fun createComponent(): AnswerComponent = DaggerAnswerComponent.builder()
        .searchFlowProvider(SearchFlowComponent.get())
        .questionId(questionId)
        .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.answerToolbar){
            title = getString(R.string.answer_title)
            navigationIcon = ContextCompat.getDrawable(requireContext(), CoreUiR.drawable.ic_arrow_left_white)
            setNavigationOnClickListener {
                view.hideSoftKeyboard()
                flowCoordinator.exit()
            }
            // Clearing first stops the add item from being inflated twice if the toolbar already
            // holds a menu.
            menu?.clear()
            inflateMenu(R.menu.add_menu)
            // Sets the start inset to the theme's action bar height and the end inset to zero.
            setContentInsetsAbsolute(requireContext().dimensionFromAttribute(android.R.attr.actionBarSize), 0)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.add -> {
                        dispatchEvent(Event.MakeQuestionClicked)
                    }
                }
                // Returns true for every item, so all menu clicks count as handled, not only the
                // add item.
                true
            }
        }
        with(viewBinding.answerList) {
            layoutManager = LinearLayoutManager(context)
            adapter = answerAdapter
        }
    }

    /**
     * Used as an expression, so the when must cover every News subtype. Adding a subtype fails
     * compilation until it is handled here.
     */
    override fun renderNews(news: News) = when (news) {
        is News.ShowError -> showSnackbarError(news.message)
        News.GoToMakeQuestionScreen -> flowCoordinator.goToMakeQuestionScreen(questionId.toInt())
        News.GoToAuthScreen -> flowCoordinator.goToAccountFeature()
    }

    /**
     * Returning true consumes the back press, and the coordinator handles leaving the screen.
     */
    override fun onBackPressed() : Boolean {
        flowCoordinator.exit()
        return true
    }

    companion object {
        private const val ARGS_QUESTION_ID = "ARGS_QUESTION_ID"

        /**
         * The id is stored under ARGS_QUESTION_ID, which the lazy questionId reads back.
         */
        fun newInstance(id: String) = AnswerFragment().apply {
            arguments = bundleOf(ARGS_QUESTION_ID to id)
        }
    }
}
