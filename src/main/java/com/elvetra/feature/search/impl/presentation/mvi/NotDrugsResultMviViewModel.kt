/*
 * Drives a search results screen for items that are not drugs through an MVI loop: view events
 * become commands, the actor runs use cases and emits effects, the reducer folds effects into a
 * ViewState, and the news publisher turns errors and navigation into one-off news. On start the
 * bootstrapper asks for the last search text and the first page. Pull-to-refresh clears the list
 * and reloads it, and scrolling asks for further pages that are appended after the current rows. A
 * token field in the actor keeps one next-page load at a time and discards one made stale by a
 * refresh.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.ui.R
import com.elvetra.feature.search.impl.domain.usecase.notdrugs.CanLoadNewPageSearchNotDrugsUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.notdrugs.GetSearchNotDrugsFirstPageUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.notdrugs.GetSearchNotDrugsNextPageUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.search.GetLastSearchDrugsUseCaseImpl
import com.elvetra.feature.search.impl.presentation.mapper.NotDrugToDrugInfoParamsMapper
import com.elvetra.feature.search.impl.presentation.mapper.SearchNotDrugMapper
import com.elvetra.feature.search.impl.presentation.model.drugs.HeaderDrugsViewModel
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsMarker
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchNotDrugViewModel
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.handleResults
import com.elvetra.tools.handleSuccessResult
import com.elvetra.tools.errors.Failure
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Every collaborator except the injected actor is created here, so only the actor holds
 * dependencies and mutable state.
 */
class NotDrugsResultMviViewModel @Inject constructor(
    actor: ActorImpl
) : MviViewModel<
        NotDrugsResultMviViewModel.ViewState,
        NotDrugsResultMviViewModel.Event,
        NotDrugsResultMviViewModel.Command,
        NotDrugsResultMviViewModel.Effect,
        NotDrugsResultMviViewModel.News>(
    initialState = ViewState(),
    uiEventTransformer = UiEventTransformer(),
    actor = actor,
    reducer = ReducerImpl(),
    newsPublisher = NewsPublisherImpl(),
    bootstrapper = BootstrapperImpl(),
) {
    // View state of MVI, to transfer all UI components states to the view.
    data class ViewState(
        val drugName: String = "",
        val region: String = "",
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val isNewPageLoading: Boolean = false,
        val searchDrugsViewModel: List<SearchDrugsMarker> = emptyList()
    )
    // Events from View level.
    sealed class Event {
        object RefreshList : Event()
        object LoadNewPage : Event()
        /**
         * Carries the tapped row so the actor can map it to navigation parameters without reading
         * state.
         */
        data class OnDrugClicked(val viewModel: SearchNotDrugViewModel) : Event()
    }
    // Commands that should be sent to Actor from Bootstrapper or UiEventTransformer.
    sealed class Command {
        /**
         * Produced by RefreshList; unlike StartLoadData it also empties the list and drops any
         * pending next page.
         */
        object ReloadData : Command()
        object StartLoadData : Command()
        /**
         * Sent only by the bootstrapper, just before StartLoadData.
         */
        object StartLoadScreenNameData : Command()
        object TryLoadNewPage : Command()
        data class GetDrugInfoParams(val viewModel: SearchNotDrugViewModel) : Command()
    }
    // Effects are fired by Actor and transferred to  Reducer.
    sealed class Effect {
        object StartRefreshing : Effect()
        object StopRefreshing : Effect()

        object StartLoading : Effect()
        object StopLoading : Effect()

        /**
         * The next-page flag is set only after the use case reports that another page exists.
         */
        object StartNewPageLoading : Effect()
        object StopNewPageLoading : Effect()

        data class LastSearchChanged(val drugName: String, val region: String) : Effect()
        data class SearchDrugsChanged(val searchDrugsList: List<SearchDrugsMarker>) : Effect()
        data class ShowError(val message: String) : Effect()
        data class GoToPharmacy(val param: DrugInfoParams) : Effect()
    }
    // News for the View level.
    sealed class News {
        data class ShowError(val message: String) : News()
        data class GoToPharmacyScreen(val params: DrugInfoParams) : News()
    }
    // Maps UiEvents to Commands.
    class UiEventTransformer : (Event) -> Command {
        override fun invoke(event: Event): Command = when (event) {
            is Event.RefreshList -> Command.ReloadData
            is Event.LoadNewPage -> Command.TryLoadNewPage
            is Event.OnDrugClicked -> Command.GetDrugInfoParams(viewModel = event.viewModel)
        }
    }
    // Maps Effects to News, if applicable.
    class NewsPublisherImpl : (ViewState, Effect) -> News? {

        /**
         * Only ShowError and GoToPharmacy become news, copying their payload; every other effect
         * returns null, so loading flags and list changes reach the view only through state.
         */
        override fun invoke(state: ViewState, effect: Effect): News? = when (effect) {
            is Effect.ShowError -> News.ShowError(message = effect.message)
            is Effect.GoToPharmacy -> News.GoToPharmacyScreen(params = effect.param)
            else -> null
        }
    }
    // Reduces Effects to new ViewState.
    class ReducerImpl : (ViewState, Effect) -> ViewState {

        override fun invoke(state: ViewState, effect: Effect): ViewState {

            // The when covers every Effect subtype, so a new effect will not compile until it is
            // handled here; ShowError and GoToPharmacy return an equal copy because they act only
            // through news.
            return when (effect) {
                is Effect.LastSearchChanged -> state.copy(drugName = effect.drugName, region = effect.region)
                is Effect.StartLoading -> state.copy(isLoading = true)
                is Effect.StopLoading -> state.copy(isLoading = false)
                is Effect.StartRefreshing -> state.copy(isRefreshing = true)
                is Effect.StopRefreshing -> state.copy(isRefreshing = false)
                is Effect.StartNewPageLoading -> state.copy(isNewPageLoading = true)
                is Effect.StopNewPageLoading -> state.copy(isNewPageLoading = false)
                is Effect.SearchDrugsChanged -> state.copy(searchDrugsViewModel = effect.searchDrugsList)
                is Effect.ShowError,
                is Effect.GoToPharmacy -> state.copy()

            }
        }
    }
    // The bootstrapper is a place where you can convert external events into commands.
    // These commands are passed to the Actor and are executed inside it.
    class BootstrapperImpl : ((Command) -> Unit) -> Unit {
        /**
         * Runs with the dispatch function; the screen name is requested first, then the list with
         * the full-screen loading flag.
         */
        override fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.StartLoadScreenNameData)
            sendCommand(Command.StartLoadData)
        }
    }
    // It's a place where the business logic of the screen is located.
    // Commands are executed in the Actor and send Effects.
    class ActorImpl @Inject constructor(
        private val getLastSearchDrugsUseCase: GetLastSearchDrugsUseCaseImpl,
        private val getSearchNotDrugsFirstPageUseCase: GetSearchNotDrugsFirstPageUseCaseImpl,
        private val canLoadNewPageSearchNotDrugsUseCase: CanLoadNewPageSearchNotDrugsUseCaseImpl,
        private val getSearchNotDrugsNextPageUseCase: GetSearchNotDrugsNextPageUseCaseImpl,
        private val resourceProvider: ResourceProvider,
        private val searchNotDrugMapper: SearchNotDrugMapper,
        private val notDrugToDrugInfoParamsMapper: NotDrugToDrugInfoParamsMapper,
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {

        // The next-page load in flight. Its list is built from the state when it was asked for, so
        // a second load waits for it, and a refresh drops it.
        private var newPageLoad: Any? = null

        /**
         * Called for each command with the state at that moment; use cases get viewModelScope and
         * report through callbacks, so effects can be sent after this method has returned.
         */
        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) {
            when (command) {
                is Command.StartLoadScreenNameData -> loadLastSearchDrugsUseCase(sendEffect, viewModelScope)
                is Command.ReloadData -> {
                    // Emptying the list before refreshing, then clearing newPageLoad, makes any
                    // next-page callback still pending fail its identity check and drop a page
                    // that was built from the old list.
                    sendEffect(Effect.SearchDrugsChanged(emptyList()))
                    sendEffect(Effect.StartRefreshing)
                    newPageLoad = null
                    firstLoadData(sendEffect, viewModelScope)
                }
                is Command.StartLoadData -> {
                    // The initial load shows the full-screen loader rather than the refresh
                    // indicator; firstLoadData stops both either way.
                    sendEffect(Effect.StartLoading)
                    firstLoadData(sendEffect, viewModelScope)
                }
                is Command.TryLoadNewPage -> {
                    // While newPageLoad is set, a further scroll command returns at once and is
                    // not kept for later.
                    if (newPageLoad != null) return
                    // A fresh object per attempt, compared by identity, lets each callback tell
                    // whether its attempt is still the current one.
                    val load = Any().also { newPageLoad = it }
                    canLoadNewPageSearchNotDrugsUseCase(viewModelScope, Unit) { result ->
                        if (newPageLoad === load && (result !is ResultWrapper.Success || !result.data)) newPageLoad = null
                        result.handleSuccessResult { canLoadNewPage ->
                            if (canLoadNewPage) {
                                sendEffect(Effect.StartNewPageLoading)

                                getSearchNotDrugsNextPageUseCase(viewModelScope, Unit) { pageResult ->
                                    sendEffect(Effect.StopNewPageLoading)
                                    // A refresh or a newer attempt replaced the token, so this
                                    // page belongs to an outdated list and is ignored.
                                    if (newPageLoad !== load) return@getSearchNotDrugsNextPageUseCase
                                    newPageLoad = null
                                    // On success the new items are appended to the list captured
                                    // in state when the command arrived, with ids continuing after
                                    // the last row: a last drugId of 9 and three items give 10, 11
                                    // and 12. An empty list has no last row, so nothing is sent.
                                    pageResult.handleResults(onFailure = { failure ->
                                        when (failure) {
                                            is Failure.NetworkFailure.ServerError -> {
                                                // Code "471" is ignored on next pages, while the
                                                // first page shows the not-found message for it;
                                                // every other failure shows the generic error.
                                                when (failure.code) {
                                                    "471" -> {}
                                                    else -> sendEffect(Effect.ShowError(message = resourceProvider.getString(R.string.something_went_wrong_error)))
                                                }
                                            }
                                            else -> sendEffect(Effect.ShowError(message = resourceProvider.getString(R.string.something_went_wrong_error)))
                                        }
                                    }, onSuccess = { drugList ->
                                        val list = state.searchDrugsViewModel.toMutableList()
                                        val id = list.lastOrNull()?.drugId ?: return@handleResults
                                        drugList.forEachIndexed { index, item ->
                                            list.add(searchNotDrugMapper.map(item, id + index + 1))
                                        }
                                        sendEffect(Effect.StopNewPageLoading)
                                        sendEffect(Effect.SearchDrugsChanged(list))
                                    })
                                }

                            }
                        }
                    }
                }
                is Command.GetDrugInfoParams -> {
                    // Navigation goes out as an effect so the news publisher can turn it into
                    // GoToPharmacyScreen; state is left unchanged.
                    sendEffect(
                        Effect.GoToPharmacy(
                            param = notDrugToDrugInfoParamsMapper.map(viewModel = command.viewModel)
                        )
                    )
                }
            }
        }
        /**
         * Loads page one and replaces the whole list: a header row first, then items numbered from
         * 0, so after ten items the last drugId is 9 and the next page continues at 10.
         */
        private fun firstLoadData(sendEffect: (Effect) -> Unit, viewModelScope: CoroutineScope) {
            // On failure both StopLoading and StopRefreshing are sent, so a failed pull-to-refresh
            // clears the refresh indicator.
            getSearchNotDrugsFirstPageUseCase(viewModelScope, Unit) { result ->
                result.handleResults(onFailure = { failure ->
                    sendEffect(Effect.StopLoading)
                    sendEffect(Effect.StopRefreshing)
                    when (failure) {
                        is Failure.NetworkFailure.ServerError -> {
                            when (failure.code) {
                                "471" -> {
                                    // Code "471" is the only failure with its own message, the
                                    // not-found string; all other failures share the generic
                                    // error.
                                    sendEffect(Effect.ShowError(message = resourceProvider.getString(R.string.Nothing_was_found)))
                                }

                                else -> {
                                    sendEffect(Effect.ShowError(message = resourceProvider.getString(R.string.something_went_wrong_error)))
                                }
                            }
                        }

                        else -> sendEffect(Effect.ShowError(message = resourceProvider.getString(R.string.something_went_wrong_error)))
                    }
                }, onSuccess = { drugList ->
                    val list = mutableListOf<SearchDrugsMarker>().addHeaderDrugs()
                    drugList.forEachIndexed { index, item ->
                        list.add(searchNotDrugMapper.map(item, index))
                    }
                    sendEffect(Effect.StopLoading)
                    sendEffect(Effect.StopRefreshing)
                    sendEffect(Effect.SearchDrugsChanged(list))
                })
            }
        }
        /**
         * Failures are dropped without any effect, leaving drugName and region at their empty
         * defaults.
         */
        private fun loadLastSearchDrugsUseCase(sendEffect: (Effect) -> Unit, viewModelScope: CoroutineScope) {
            getLastSearchDrugsUseCase(viewModelScope, Unit) { response ->
                response.handleSuccessResult { lastSearch ->
                    sendEffect(Effect.LastSearchChanged(drugName = lastSearch.search, region = lastSearch.regionName))
                }
            }
        }
        /**
         * Returns the same list so it can start a chain; the header's fixed drugId of -101 is
         * below every item id, since those start at 0.
         */
        private fun MutableList<SearchDrugsMarker>.addHeaderDrugs(): MutableList<SearchDrugsMarker> {
            add(
                element = HeaderDrugsViewModel(
                    drugId = -101,
                    type = SearchDrugsMarker.Type.Header,
                    backgroundColor = R.color.brand,
                    textColor = R.color.white,
                    title = resourceProvider.getString(R.string.not_drug_position_title)
                )
            )
            return this
        }
    }

}
