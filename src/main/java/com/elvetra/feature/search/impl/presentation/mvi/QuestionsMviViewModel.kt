/*
 * Drives a screen that pages through questions, searches them by a typed query and gates question
 * creation on whether the user is signed in. The nested parts are handed to the MviViewModel base:
 * UI events become commands, the actor turns each command into effects (some only after an
 * asynchronous use-case result in the given scope), the reducer folds effects into ViewState, and
 * the news publisher turns other effects into one-off news. At start the bootstrapper loads the
 * first page, reads the account once and then subscribes to account changes. A typed query is
 * stored in state but only applied on submit.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.core.ui.R
import com.elvetra.feature.search.impl.domain.usecase.questions.QuestionsUseCaseImpl
import com.elvetra.feature.search.impl.presentation.mapper.QuestionMapper
import com.elvetra.feature.search.impl.presentation.model.questions.QuestionsViewModel
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.handleResults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class QuestionsMviViewModel(
    actor: ActorImpl,
) : MviViewModel<QuestionsMviViewModel.ViewState, QuestionsMviViewModel.Event, QuestionsMviViewModel.Command, QuestionsMviViewModel.Effect, QuestionsMviViewModel.News>(
    initialState = QuestionsMviViewModel.ViewState(),
    bootstrapper = QuestionsMviViewModel.BootstrapperImpl(),
    uiEventTransformer = QuestionsMviViewModel.UiEventTransformer(),
    actor = actor,
    reducer = QuestionsMviViewModel.ReducerImpl(),
    newsPublisher = QuestionsMviViewModel.NewsPublisherImpl(),
) {
    /**
     * questions carries the accumulated list together with its page and countPage values, which
     * the actor reads to decide which page to request next.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isAuth: Boolean = false,
        val isNothingFound: Boolean = false,
        val searchQuery: String = "",
        val questions: QuestionsViewModel = QuestionsViewModel(),
    )

    sealed class Event {
        class OnSearchQueryChanged(val query: String) : Event()
        object OnLoadNewPage : Event()
        object OnSearchSubmitClick : Event()
        object MakeQuestionClicked : Event()
    }

    sealed class Effect {
        object StartLoading : Effect()
        object StopLoading : Effect()
        class UpdateSearchQuery(val query: String) : Effect()
        object RaiseList : Effect()
        class UpdateAuthStatus(val isAuth: Boolean) : Effect()
        data class ShowError(val message: String) : Effect()
        class ShowQuestionList(val viewModel: QuestionsViewModel, val isFirst: Boolean) : Effect()
        class EmptyResult(val isNothingFound: Boolean) : Effect()
        object GoToAuthScreen : Effect()
        object GoToMakeQuestionScreen : Effect()
    }

    sealed class News {
        data class ShowError(val message: String) : News()
        object ScrollUpList : News()
        object GoToAuthScreen : News()
        object GoToMakeQuestionScreen : News()
    }

    sealed class Command {
        class UpdateSearchQuery(val query: String) : Command()
        class LoadQuestionsPage(val page: Int) : Command()
        object LoadNewPage : Command()
        object ApplySearchQuery : Command()
        object GetUserAccount : Command()
        object SubscribeOnUserAccount : Command()
        object MakeQuestionClicked : Command()
    }

    /**
     * The page number carried by LoadQuestionsPage is never read; the actor treats it as a first
     * load, which requests page 0.
     */
    class BootstrapperImpl : ((Command) -> Unit) -> Unit {
        override operator fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.LoadQuestionsPage(0))
            sendCommand(Command.GetUserAccount)
            sendCommand(Command.SubscribeOnUserAccount)
        }
    }

    /**
     * The when is exhaustive over the sealed Event, so each event maps to exactly one command and
     * a new Event subtype will not compile without a branch here.
     */
    class UiEventTransformer : (Event) -> Command {
        override operator fun invoke(event: Event): Command {
            return when (event) {
                is Event.OnSearchQueryChanged -> {
                    Command.UpdateSearchQuery(event.query)
                }
                is Event.OnLoadNewPage -> {
                    Command.LoadNewPage
                }
                is Event.OnSearchSubmitClick -> {
                    Command.ApplySearchQuery
                }
                is Event.MakeQuestionClicked -> {
                    Command.MakeQuestionClicked
                }
            }
        }
    }

    /**
     * Effects with no branch here (ShowError, RaiseList and both navigation effects) return an
     * equal copy of the state, because they only matter to NewsPublisherImpl.
     */
    class ReducerImpl : (ViewState, Effect) -> ViewState {
        override operator fun invoke(
            state: ViewState,
            effect: Effect
        ): ViewState {
            return when (effect) {
                is Effect.StartLoading -> {
                    state.copy(isLoading = true)
                }
                is Effect.StopLoading -> {
                    state.copy(isLoading = false)
                }
                is Effect.UpdateSearchQuery -> {
                    state.copy(searchQuery = effect.query)
                }
                is Effect.UpdateAuthStatus -> {
                    state.copy(isAuth = effect.isAuth)
                }
                is Effect.ShowQuestionList -> {
                    // The list is copied into a new ArrayList so the previous state's list is not
                    // mutated. With 20 items already shown and a 10-item page, isFirst false
                    // yields 30 items, while isFirst true clears first and yields 10.
                    val currentList = ArrayList(state.questions.questionsData).apply {
                        if (effect.isFirst) {
                            clear()
                        }
                    }
                    currentList.addAll(effect.viewModel.questionsData)
                    state.copy(
                        questions = effect.viewModel.copy(
                            questionsData = currentList,
                            page = effect.viewModel.page
                        )
                    )
                }
                is Effect.EmptyResult -> {
                    state.copy(isNothingFound = effect.isNothingFound)
                }
                else -> state.copy()
            }
        }
    }

    /**
     * Only four effects produce news; every other effect returns null.
     */
    class NewsPublisherImpl : (ViewState, Effect) -> News? {
        override operator fun invoke(state: ViewState, effect: Effect): News? {
            return when (effect) {
                is Effect.ShowError -> {
                    News.ShowError(effect.message)
                }
                is Effect.RaiseList -> {
                    News.ScrollUpList
                }
                is Effect.GoToMakeQuestionScreen -> {
                    News.GoToMakeQuestionScreen
                }
                is Effect.GoToAuthScreen -> {
                    News.GoToAuthScreen
                }
                else -> null
            }
        }
    }

    class ActorImpl @Inject constructor(
        private val questionsUseCaseImpl: QuestionsUseCaseImpl,
        private val getAccountFlowUseCase: GetAccountFlowUseCase,
        private val getAccountUseCase: GetAccountUseCase,
        private val questionMapper: QuestionMapper,
        private val resourceProvider: ResourceProvider,
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {
        override operator fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) {
            when (command) {
                is Command.UpdateSearchQuery -> {
                    sendEffect(Effect.UpdateSearchQuery(command.query))
                }
                is Command.LoadQuestionsPage -> {
                    // isFirst is true here, so the stored page only feeds the guard in
                    // loadQuestionsPage and the request itself is for page 0.
                    loadQuestionsPage(state.questions.page, state, viewModelScope, sendEffect, true)
                }
                is Command.GetUserAccount -> {
                    // GetUserAccount and SubscribeOnUserAccount share the same handling: success
                    // becomes UpdateAuthStatus and failure becomes a generic error message.
                    val params = GetAccountUseCase.Params(true)
                    getAccountUseCase.invoke(viewModelScope, params) { result ->
                        result.handleResults(
                            onFailure = {
                                sendEffect(Effect.ShowError(resourceProvider.getString(R.string.something_went_wrong_error)))
                            },
                            onSuccess = { account ->
                                account.sendAccountResult(sendEffect)
                            }
                        )
                    }
                }
                is Command.SubscribeOnUserAccount -> {
                    val params = GetAccountFlowUseCase.Params(true)
                    getAccountFlowUseCase.invoke(viewModelScope, params) { result ->
                        result.handleResults(
                            onFailure = {
                                sendEffect(Effect.ShowError(resourceProvider.getString(R.string.something_went_wrong_error)))
                            },
                            onSuccess = { account ->
                                account.sendAccountResult(sendEffect)
                            }
                        )
                    }
                }
                is Command.LoadNewPage -> {
                    // Paging stops while searchQuery is non-empty, since search requests carry no
                    // page. searchQuery holds typed text even before submit, so typing alone
                    // already blocks further pages.
                    if (state.searchQuery.isNotEmpty()) return
                    loadQuestionsPage(state.questions.page, state, viewModelScope, sendEffect)
                }
                is Command.ApplySearchQuery -> {
                    // Submitting always restarts from page 0 and replaces the list; with an empty
                    // query this goes back to the unfiltered paged list.
                    loadQuestionsPage(0, state, viewModelScope, sendEffect, true)
                }
                Command.MakeQuestionClicked -> {
                    // isAuth reflects the latest UpdateAuthStatus from either account command, so
                    // before any account result arrives the user is sent to the auth screen.
                    if (state.isAuth) sendEffect(Effect.GoToMakeQuestionScreen)
                    else sendEffect(Effect.GoToAuthScreen)
                }
            }
        }

        /**
         * Reduces an account result to the auth flag kept in ViewState.
         */
        private fun UserAccount.sendAccountResult(
            sendEffect: (Effect) -> Unit
        ) {
            sendEffect(Effect.UpdateAuthStatus(isAuth))
        }

        private fun loadQuestionsPage(
            page: Int,
            state: ViewState,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit,
            isFirst: Boolean = false,
        ) {
            // A first load is skipped when the given page equals countPage and both are non-zero;
            // page 3 with countPage 3 returns, page 0 never does. ApplySearchQuery passes 0, so
            // this only affects the bootstrap load.
            if (isFirst && page == state.questions.countPage && page != 0 && state.questions.countPage != 0) {
                return
            }
            // Paged-on loads ask for the page after the stored one; every first load asks for
            // page 0. With a stored page of 4, LoadNewPage requests 5, while ApplySearchQuery and
            // the bootstrap request 0 whatever the stored page is.
            val tempPage = if (!isFirst) page + 1 else 0
            // An empty query is sent as a null filter, which selects plain paged loading below.
            val searchName = if (state.searchQuery.isNotEmpty()) state.searchQuery
            else null
            // A search request is sent without a page
            val params = QuestionsUseCaseImpl.Params(
                page = if (searchName == null) tempPage else null,
                filter = searchName,
            )
            // StartLoading is sent before the asynchronous call, and both result branches send
            // StopLoading first. On failure, EmptyResult(isFirst) marks nothing found only when
            // the failed load was a first load.
            sendEffect(Effect.StartLoading)
            questionsUseCaseImpl.invoke(viewModelScope, params) { result ->
                result.handleResults(
                    onFailure = {
                        sendEffect(Effect.StopLoading)
                        sendEffect(Effect.ShowError(resourceProvider.getString(R.string.something_went_wrong_error)))
                        sendEffect(Effect.EmptyResult(isFirst))
                    },
                    onSuccess = { questions ->
                        sendEffect(Effect.StopLoading)
                        val viewModel = questionMapper.map(questions)
                        if (isFirst) sendEffect(Effect.RaiseList)
                        if (viewModel.questionsData.isEmpty()) {
                            // An empty first page sets isNothingFound; an empty later page clears
                            // it and leaves the shown list unchanged.
                            sendEffect(Effect.EmptyResult(isFirst))
                        } else {
                            // The flag is cleared before the list is shown, so a result after an
                            // empty search hides the nothing-found state.
                            sendEffect(Effect.EmptyResult(false))
                            // isFirst decides in the reducer whether this page replaces or extends
                            // the current list; RaiseList was already sent for first loads so the
                            // UI scrolls back to the top.
                            sendEffect(Effect.ShowQuestionList(viewModel, isFirst))
                        }
                    }
                )
            }
        }
    }
}
