/*
 * Shows the questions list of QuestionsMviViewModel with search, paging and an add button. The
 * search field, the scroll position and the add item reach the view model as Events. ViewState
 * fields reach the progress views, the empty message and the list through the watcher, and News
 * show errors, scroll the list to the top, or open the account or new-question screen. A row tap
 * skips the view model and opens its answers directly through the flow coordinator. The flow
 * coordinator is injected from a component built on the search flow component.
 */
package com.elvetra.feature.search.impl.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import by.kirich1409.viewbindingdelegate.viewBinding

import com.elvetra.core.ui.R as CoreUiR
import com.elvetra.core.ui.extension.dimensionFromAttribute
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.core.ui.extension.visibility
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.databinding.FragmentQuestionsBinding
import com.elvetra.feature.search.impl.di.SearchFlowCoordinator
import com.elvetra.feature.search.impl.di.component.DaggerQuestionsComponent
import com.elvetra.feature.search.impl.di.component.QuestionsComponent
import com.elvetra.feature.search.impl.di.component.SearchFlowComponent
import com.elvetra.feature.search.impl.navigation.FlowCoordinator
import com.elvetra.feature.search.impl.presentation.adapter.QuestionsAdapter
import com.elvetra.feature.search.impl.presentation.mvi.QuestionsMviViewModel
import com.elvetra.feature.search.impl.presentation.mvi.QuestionsMviViewModel.Event
import com.elvetra.feature.search.impl.presentation.mvi.QuestionsMviViewModel.News
import com.elvetra.feature.search.impl.presentation.mvi.QuestionsMviViewModel.ViewState as QuestionsViewState
import com.elvetra.feature.search.impl.presentation.mvi.QuestionsMviViewModelFactory
import com.elvetra.presentation.extension.isLastElementVisible
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment

import javax.inject.Inject

/**
 * Questions and answers: a paged list with a search field; a row opens its answers, the toolbar
 * "add" asks a new question (or opens the account when not logged in).
 */
class QuestionsFragment : BaseViewStateFragment<QuestionsMviViewModelFactory, QuestionsComponent, QuestionsViewState, News, Event, QuestionsMviViewModel>(
    R.layout.fragment_questions,
    QuestionsMviViewModel::class.java
) {

    @SearchFlowCoordinator
    @Inject lateinit var flowCoordinator: FlowCoordinator

    /**
     * Bound from the fragment's view on first access, so it can only be read while that view
     * exists.
     */
    private val viewBinding: FragmentQuestionsBinding by viewBinding(FragmentQuestionsBinding::bind)
    override fun injectComponent(component: QuestionsComponent) { component.inject(this) }
    /**
     * Built during construction, before the questionsAdapter line runs; this works because the
     * callbacks read the adapter only when they run, after the view exists.
     */
    override val watcher: ViewStateWatcher<QuestionsViewState> = ViewStateWatcher.Builder<QuestionsViewState>().apply {
        // One flag sets the visibility of both the list container and the spinner.
        QuestionsViewState::isLoading {
            viewBinding.questionsContainer.visibility(it)
            viewBinding.questionsProgressBar.visibility(it)
        }
        QuestionsViewState::isNothingFound {
            viewBinding.questionsNothingFound.visibility(it)
        }
        // Only questionsData goes to the adapter; the other parts of questions are not used here.
        QuestionsViewState::questions {
            questionsAdapter.submitList(it.questionsData)
        }
    }.build()

    private val questionsAdapter: QuestionsAdapter by lazy {
        QuestionsAdapter().apply {
            // Navigates directly to the answers by question id, without sending an Event to the
            // view model.
            onItemClick = { flowCoordinator.goToAnswer(it.id) }
        }
    }

    /**
     * SearchFlowComponent.get() must already hold the search flow component, because this one is
     * built on it.
     */
    override fun createComponent(): QuestionsComponent = DaggerQuestionsComponent.builder()
        .searchFlowProvider(SearchFlowComponent.get())
        .build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.questionsToolbar) {
            title = getString(R.string.questions_title)
            navigationIcon = ContextCompat.getDrawable(requireContext(), CoreUiR.drawable.ic_arrow_left_white)
            setNavigationOnClickListener {
                view.hideSoftKeyboard()
                flowCoordinator.exit()
            }
            // Clears any existing items first, so inflating leaves a single add item.
            menu?.clear()
            inflateMenu(R.menu.add_menu)
            setContentInsetsAbsolute(requireContext().dimensionFromAttribute(android.R.attr.actionBarSize), 0)
            setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.add -> {
                        dispatchEvent(Event.MakeQuestionClicked)
                    }
                }
                // Returns true for every item, so any menu click counts as handled, even one that
                // is not add.
                true
            }
        }
        with(viewBinding.questionsSearch) {
            queryHint = getString(R.string.questions_search_hint)
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    view.hideSoftKeyboard()
                    // Submit carries no text; only OnSearchQueryChanged events deliver the query
                    // to the view model.
                    dispatchEvent(Event.OnSearchSubmitClick)
                    return true
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // A null text is sent as an empty query.
                    dispatchEvent(Event.OnSearchQueryChanged(newText.orEmpty()))
                    return true
                }
            })
        }
        with(viewBinding.questionsList) {
            // The scroll listener casts the layout manager to LinearLayoutManager, so it must stay
            // one.
            layoutManager = LinearLayoutManager(context)
            adapter = questionsAdapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only a downward scroll that shows the last row asks for the next page.
                    if (dy <= 0) return
                    val lastPosition = (recyclerView.layoutManager as LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition()
                    // While the last row stays fully visible, every further downward scroll
                    // dispatches OnLoadNewPage again.
                    if (questionsAdapter.isLastElementVisible(lastPosition)) {
                        dispatchEvent(Event.OnLoadNewPage)
                    }
                }
            })
        }
    }

    /**
     * An expression when must be exhaustive, so a new News case does not compile until it is
     * handled here.
     */
    override fun renderNews(news: News) = when (news) {
        is News.ShowError -> showSnackbarError(news.message)
        News.ScrollUpList -> viewBinding.questionsList.scrollToPosition(0)
        News.GoToAuthScreen -> flowCoordinator.goToAccountFeature()
        News.GoToMakeQuestionScreen -> flowCoordinator.goToMakeQuestionScreen(null)
    }
}
