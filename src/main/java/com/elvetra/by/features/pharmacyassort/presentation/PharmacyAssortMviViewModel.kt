/*
 * Drives a pharmacy assortment screen as a one-way loop. UI events become commands, the actor runs
 * each command against the current state and emits effects, and the reducer folds those effects
 * into an immutable ViewState. Two further functions turn some effects into follow-up commands or
 * into one-off news for the screen. The bootstrapper starts with StartLoad, and each search, sort
 * or filter change travels as an effect that the reducer stores and the post-processor answers
 * with another StartLoad. The reducer replaces the list on ViewModelsChanged and appends to it on
 * LoadNewViewModelsChanged.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import com.elvetra.by.features.pharmacyassort.core.repository.PharmacyAssortRepository
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.ui.R
import com.elvetra.core.ui.SortBottomSheetModel
import com.elvetra.presentation.mvi.MviViewModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Only the actor is supplied from outside, because it alone needs repositories and the pharmacy
 * id; the other stages have no fields and are built in place.
 */
class PharmacyAssortMviViewModel(
    actor: ActorImpl,
) : MviViewModel<
    PharmacyAssortMviViewModel.ViewState,
    PharmacyAssortMviViewModel.Event,
    PharmacyAssortMviViewModel.Command,
    PharmacyAssortMviViewModel.Effect,
    PharmacyAssortMviViewModel.News,
    >(
    ViewState(),
    UiEventTransformer(),
    actor,
    ReducerImpl(),
    PostProcessorImpl(),
    NewsPublisherImpl(),
    BootstrapperImpl(),
) {

    /** Passes the typed search text on as a SearchTextChanged event. */
    fun onSearchDrugs(search: String) {
        dispatchEvent(Event.SearchTextChanged(search))
    }

    /**
     * Maps each UI event to exactly one command. The when is exhaustive over the sealed Event
     * class, so a new Event subtype will not compile until it is mapped here. No event yields
     * StartLoad, which comes only from the bootstrapper and the post-processor.
     */
    class UiEventTransformer : (Event) -> Command {
        override fun invoke(event: Event): Command = when (event) {
            Event.RefreshList -> Command.RefreshList
            Event.OnLoadNewPage -> Command.LoadNewPage
            is Event.OnDrugClicked -> Command.ProcessDrugClick(event.viewModel)
            is Event.SearchTextChanged -> Command.SearchByText(event.search)
            Event.SortClicked -> Command.ProcessSortClick
            Event.FilterClicked -> Command.ProcessFilterClick
            is Event.OnFilterItemClicked -> Command.ProcessFilterItemClick(event.model)
        }
    }

    /**
     * The defaults are the state before the first load finishes: no items, an empty search, the
     * System filter and the Name sort. search holds either an empty string or text of at least
     * MIN_SEARCH_SIZE characters, because the actor sends SearchTextChanged with nothing else.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val filterDrugs: FilterDrugs = FilterDrugs.System,
        val viewModels: List<PharmacyAssortViewModel> = listOf(),
        val search: String = "",
        val sort: Sort = Sort.Name,
    ) {
        /**
         * id is what a filter sheet row carries back and what ProcessFilterItemClick matches with
         * firstOrNull, so ids must stay unique; sheet rows follow declaration order.
         */
        enum class FilterDrugs(val id: Int, val titleResId: Int) {
            System(0, R.string.drug_position_title),
            NotSystem(1, R.string.not_drug_position_title),
        }

        /**
         * Same id rule as FilterDrugs, matched in the SORT_REQUEST_CODE branch; ProcessSortClick
         * lists these entries in declaration order.
         */
        enum class Sort(val value: String, val id: Int, val titleResId: Int) {
            Name("name", 0, R.string.sort_by_name),
            Price("price", 1, R.string.sort_by_price),
            MNF("mnf", 2, R.string.sort_by_factory),
            FORM("form", 3, R.string.sort_by_form),
        }
    }

    sealed class Event {
        object RefreshList : Event()
        object OnLoadNewPage : Event()
        data class OnDrugClicked(val viewModel: PharmacyAssortViewModel) : Event()
        data class SearchTextChanged(val search: String) : Event()
        object SortClicked : Event()
        object FilterClicked : Event()
        data class OnFilterItemClicked(val model: SortBottomSheetModel.SortModel) : Event()
    }

    sealed class Command {
        data class ProcessDrugClick(val viewModel: PharmacyAssortViewModel) : Command()
        data class SearchByText(val search: String) : Command()
        data class ProcessFilterItemClick(val model: SortBottomSheetModel.SortModel) : Command()
        object RefreshList : Command()
        object StartLoad : Command()
        object LoadNewPage : Command()
        object ProcessSortClick : Command()
        object ProcessFilterClick : Command()
    }

    /**
     * Effects are the only input to the reducer, post-processor and news publisher. ShowFilter,
     * ErrorGetDrugs and OpenDrugPharmaciesScreen leave the state as it is and matter only as news.
     */
    sealed class Effect {
        data class SearchTextChanged(val search: String) : Effect()
        data class OpenDrugPharmaciesScreen(val drugId: Int, val regionId: Int) : Effect()
        data class ViewModelsChanged(val viewModels: List<PharmacyAssortViewModel>) : Effect()
        data class LoadNewViewModelsChanged(val viewModels: List<PharmacyAssortViewModel>) : Effect()
        object LoadingStarted : Effect()
        object LoadingStopped : Effect()
        object RefreshingStarted : Effect()
        object RefreshingStopped : Effect()
        data class ErrorGetDrugs(val message: String) : Effect()
        data class ShowFilter(val model: SortBottomSheetModel) : Effect()
        data class SortChanged(val sort: ViewState.Sort) : Effect()
        data class FilterChanged(val filter: ViewState.FilterDrugs) : Effect()
    }

    /**
     * One-off messages for the screen, each copied field for field from the matching effect by
     * NewsPublisherImpl.
     */
    sealed class News {
        data class ShowError(val message: String) : News()
        data class ShowFilter(val model: SortBottomSheetModel) : News()
        data class OpenDrugPharmaciesScreen(val drugId: Int, val regionId: Int) : News()
    }

    /**
     * Starts the first load with StartLoad, which turns on the loading indicator rather than the
     * refreshing one.
     */
    class BootstrapperImpl : ((Command) -> Unit) -> Unit {
        override fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.StartLoad)
        }
    }

    /**
     * A null result means the effect leads to no further command; any change of search, sort or
     * filter leads to a fresh StartLoad.
     */
    class PostProcessorImpl : (ViewState, Effect) -> Command? {
        override fun invoke(state: ViewState, effect: Effect): Command? = when (effect) {
            is Effect.SearchTextChanged -> Command.StartLoad
            is Effect.SortChanged -> Command.StartLoad
            is Effect.FilterChanged -> Command.StartLoad
            else -> null
        }
    }

    /**
     * Effects not listed here publish no news.
     */
    class NewsPublisherImpl : (ViewState, Effect) -> News? {
        override fun invoke(state: ViewState, effect: Effect): News? = when (effect) {
            is Effect.ErrorGetDrugs -> News.ShowError(effect.message)
            is Effect.ShowFilter -> News.ShowFilter(effect.model)
            is Effect.OpenDrugPharmaciesScreen -> News.OpenDrugPharmaciesScreen(effect.drugId, effect.regionId)
            else -> null
        }
    }

    /**
     * Pure function of state and effect; every branch returns a new ViewState through copy.
     */
    class ReducerImpl : (ViewState, Effect) -> ViewState {
        override fun invoke(state: ViewState, effect: Effect): ViewState = when (effect) {
            Effect.LoadingStopped -> state.copy(isLoading = false)
            Effect.LoadingStarted -> state.copy(isLoading = true)
            is Effect.ViewModelsChanged -> {
                state.copy(
                    viewModels = effect.viewModels,
                )
            }
            is Effect.LoadNewViewModelsChanged -> {
                // Appends to a copy so the previous state's list is never mutated: with 50 items
                // held and 50 arriving, the new state holds 100.
                val viewModels = state.viewModels.toMutableList()
                viewModels.addAll(effect.viewModels)
                state.copy(
                    viewModels = viewModels,
                )
            }

            is Effect.SearchTextChanged -> {
                state.copy(
                    search = effect.search,
                )
            }

            is Effect.SortChanged -> {
                state.copy(
                    sort = effect.sort,
                )
            }

            is Effect.FilterChanged -> {
                state.copy(
                    filterDrugs = effect.filter,
                )
            }

            Effect.RefreshingStarted -> {
                state.copy(
                    isRefreshing = true,
                )
            }

            Effect.RefreshingStopped -> {
                state.copy(
                    isRefreshing = false,
                )
            }

            else -> {
                // News-only effects land here and return an equal copy of the state.
                state.copy()
            }
        }
    }

    /**
     * Handles each command using the state passed in with it. Asynchronous work is launched on the
     * given scope and reports back only through sendEffect.
     */
    class ActorImpl(
        internal val repository: PharmacyAssortRepository,
        internal val resourceProvider: ResourceProvider,
        internal val pharmacyId: Int,
        internal val mapper: PharmacyAssortViewModelMapper,
        private val pharmaciesRepository: PharmaciesRepository,
    ) : (
        ViewState,
        Command,
        CoroutineScope,
        (Effect) -> Unit,
    ) -> Unit {

        companion object {
            /**
             * LIMIT is the page size that the paging check divides by, and MIN_SEARCH_SIZE is the
             * shortest query that starts a search. The two request codes tag sheet rows so that a
             * click can be routed back to sort or to filter.
             */
            const val LIMIT = 50
            const val MIN_SEARCH_SIZE = 3
            const val FILTER_REQUEST_CODE = 101
            const val SORT_REQUEST_CODE = 102
        }

        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit,
        ) {
            when (command) {
                // Pull-to-refresh path: turns on the refreshing indicator, not the loading one.
                Command.RefreshList -> {
                    loadData(state, viewModelScope, sendEffect, true, false)
                }

                // Initial load and the reload after any search, sort or filter change.
                Command.StartLoad -> {
                    loadData(state, viewModelScope, sendEffect, false, true)
                }

                Command.LoadNewPage -> {
                    // Only a list whose length is a whole multiple of LIMIT asks for more. With
                    // 100 items held, 100 % 50 == 0 and page 3 is requested. With 120 items the
                    // last page came back short and nothing is requested. An empty list passes too
                    // and asks for page 1.
                    if (state.viewModels.size % LIMIT == 0) {
                        val page = state.viewModels.size / LIMIT + 1
                        // Sent before launching, so the indicator appears at once.
                        sendEffect(Effect.LoadingStarted)
                        // The filter and state are captured now, so the page is fetched for the
                        // filter that was active when paging began.
                        val isSystem = state.filterDrugs == ViewState.FilterDrugs.System
                        viewModelScope.launch {
                            loadPage(sendEffect, isSystem, this@ActorImpl, state, page)
                        }
                    }
                }

                is Command.ProcessDrugClick -> {
                    // Only items with isClass open the pharmacies screen; clicks on other items
                    // are ignored.
                    if (command.viewModel.isClass) {
                        // Any exception thrown in the block is reported as ErrorGetDrugs with the
                        // throwable's message, or with an empty string when it has none.
                        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
                            sendEffect(Effect.ErrorGetDrugs(throwable.message.orEmpty()))
                        }) {
                            // The region comes from this screen's pharmacy and is sent together
                            // with the clicked drug's id.
                            val model = pharmaciesRepository.getPharmacy(pharmacyId)!!
                            sendEffect(Effect.OpenDrugPharmaciesScreen(command.viewModel.drugId, model.regionId))
                        }
                    }
                }

                is Command.SearchByText -> {
                    // With MIN_SEARCH_SIZE 3: typing "asp" stores and searches it. Deleting back
                    // to "as" sends an empty search, so the stored query is cleared and a reload
                    // follows. Typing "a" or "as" while no search is stored sends nothing.
                    when {
                        command.search.length >= MIN_SEARCH_SIZE -> sendEffect(Effect.SearchTextChanged(command.search))
                        state.search.length >= MIN_SEARCH_SIZE -> sendEffect(Effect.SearchTextChanged(""))
                        else -> {
                            // No Update
                        }
                    }
                }

                is Command.ProcessFilterItemClick -> {
                    // Any request code other than SORT_REQUEST_CODE is treated as a filter pick.
                    // An id that matches no entry emits nothing, so the state and the list stay as
                    // they are.
                    when (command.model.requestCode) {
                        SORT_REQUEST_CODE -> {
                            val sort = ViewState.Sort.entries.firstOrNull {
                                it.id == command.model.id
                            }
                            sort?.let { sendEffect(Effect.SortChanged(it)) }
                        }

                        else -> {
                            val filterDrugs = ViewState.FilterDrugs.entries.firstOrNull {
                                it.id == command.model.id
                            }
                            filterDrugs?.let { sendEffect(Effect.FilterChanged(it)) }
                        }
                    }
                }

                Command.ProcessFilterClick -> {
                    // One row per FilterDrugs entry, with the current filter marked selected and
                    // FILTER_REQUEST_CODE attached, so a click comes back as OnFilterItemClicked
                    // and lands in the filter branch above.
                    val result = mutableListOf<SortBottomSheetModel.SortModel>()
                    ViewState.FilterDrugs.entries.forEach {
                        result.add(
                            SortBottomSheetModel.SortModel(
                                id = it.id,
                                title = resourceProvider.getString(it.titleResId),
                                isSelected = it == state.filterDrugs,
                                requestCode = FILTER_REQUEST_CODE,
                            ),
                        )
                    }
                    // The sheet reaches the screen as ShowFilter news; the reducer leaves the
                    // state unchanged.
                    sendEffect(
                        Effect.ShowFilter(
                            SortBottomSheetModel(
                                title = resourceProvider.getString(com.elvetra.core.ui.R.string.all_pharmacies__filter_title),
                                sortModels = result,
                            ),
                        ),
                    )
                }

                Command.ProcessSortClick -> {
                    // Same shape as the filter sheet, but built over the Sort entries and tagged
                    // with SORT_REQUEST_CODE, so both sheets share one model and one click event.
                    val result = mutableListOf<SortBottomSheetModel.SortModel>()
                    ViewState.Sort.entries.forEach {
                        result.add(
                            SortBottomSheetModel.SortModel(
                                id = it.id,
                                title = resourceProvider.getString(it.titleResId),
                                isSelected = it == state.sort,
                                requestCode = SORT_REQUEST_CODE,
                            ),
                        )
                    }
                    sendEffect(
                        Effect.ShowFilter(
                            SortBottomSheetModel(
                                title = resourceProvider.getString(com.elvetra.core.ui.R.string.all_pharmacies__sort_title),
                                sortModels = result,
                            ),
                        ),
                    )
                }
            }
        }

        /**
         * Shared by RefreshList and StartLoad, which pass opposite flags, so each caller turns on
         * exactly one indicator before fetching.
         */
        private fun loadData(
            state: ViewState,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit,
            isRefreshing: Boolean,
            isLoading: Boolean,
        ) {
            // Resolved from the state passed in, before the coroutine starts.
            val isSystem = state.filterDrugs == ViewState.FilterDrugs.System
            if (isRefreshing) {
                sendEffect(Effect.RefreshingStarted)
            }
            if (isLoading) {
                sendEffect(Effect.LoadingStarted)
            }
            // The indicator effects above are sent synchronously, so they reach the reducer before
            // anything the launched fetchData sends.
            viewModelScope.launch {
                fetchData(isRefreshing, sendEffect, isLoading, isSystem, this@ActorImpl, state)
            }
        }
    }
}
