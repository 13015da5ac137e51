/*
 * Drives a pharmacy search screen for several drugs as a one-way loop. UI events become commands,
 * and the actor runs those commands and emits effects. The handlers below each read those effects:
 * the reducer turns them into new view state, the post-processor may turn them into a follow-up
 * command, and the news publisher may turn them into one-off news for the screen. Within this file
 * only the reducer builds new ViewState, while the actor only reads it. On start the bootstrapper
 * queues the first load, the region name lookup and the account check.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.mvi

import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.ui.R
import com.elvetra.core.ui.SortBottomSheetModel
import com.elvetra.core.ui.filters.Filter
import com.elvetra.feature.multi_drug_search.impl.core.MultiDrugSearchRepository
import com.elvetra.feature.multi_drug_search.impl.presentation.mapper.DrugInfoParamsMapper
import com.elvetra.feature.multi_drug_search.impl.presentation.mapper.PharmacyMapper
import com.elvetra.feature.multi_drug_search.impl.presentation.model.PharmacyViewModel
import com.elvetra.feature.multi_drug_search.impl.presentation.model.Sort
import com.elvetra.presentation.mvi.MviViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The reducer, post-processor, news publisher, bootstrapper and transformer hold no dependencies
 * and are built here; only the actor needs collaborators, so it is passed in.
 */
class MultiDrugSearchMviViewModel(
    actor: ActorImpl
) : MviViewModel<MultiDrugSearchMviViewModel.ViewState, MultiDrugSearchMviViewModel.Event, MultiDrugSearchMviViewModel.Command, MultiDrugSearchMviViewModel.Effect, MultiDrugSearchMviViewModel.News>(
    initialState = ViewState(),
    actor = actor,
    reducer = ReducerImpl(),
    postProcessor = PostProcessorImpl(),
    newsPublisher = NewsPublisherImpl(),
    bootstrapper = BootstrapperImpl(),
    uiEventTransformer = UiEventTransformer()
) {

    /**
     * Raw UI intents; UiEventTransformer maps each one to exactly one command.
     */
    sealed class Event {
        object RefreshList : Event()
        object SortClicked : Event()
        object FilterClicked : Event()
        data class OnSortItemClicked(val model: SortBottomSheetModel.SortModel) : Event()
        data class DrugBookingClick(val model: PharmacyViewModel) : Event()
        data class ExpandableClick(val model: PharmacyViewModel) : Event()
        data class OnItemClick(val model: PharmacyViewModel) : Event()
        data class FiltersChanged(val filters: List<Filter>) : Event()
        data class FavoritePharmacyClick(val model: PharmacyViewModel): Event()
        object AllMapClicked : Event()
    }

    /**
     * Work items for the actor. StartLoadData also comes from the bootstrapper and the
     * post-processor, and CheckUpdateAccount and GetRegionName come only from the bootstrapper.
     */
    sealed class Command {
        object RefreshList : Command()
        object StartLoadData : Command()
        object CheckUpdateAccount : Command()
        object GetRegionName : Command()
        object ProcessSortClick : Command()
        object ProcessFilterClick : Command()
        data class ProcessSortItemClick(val model: SortBottomSheetModel.SortModel) : Command()
        data class FiltersChanged(val filters: List<Filter>) : Command()
        data class ProcessExpandableClick(val model: PharmacyViewModel) : Command()
        data class ProcessItemClick(val model: PharmacyViewModel) : Command()
        data class ProcessDrugBookingClick(val model: PharmacyViewModel) : Command()
        data class ProcessFavoritePharmacyClick(val model: PharmacyViewModel): Command()
        object ProcessAllMapClick: Command()
    }

    /**
     * Results of commands. Some, such as SortChanged, change state and also trigger a reload.
     * Others, such as ShowSort or the GoTo effects, leave state fields unchanged and only become
     * news.
     */
    sealed class Effect {
        object LoadingStarted : Effect()
        object LoadingFinished : Effect()
        object RefreshingStarted : Effect()
        object RefreshingFinished : Effect()
        object AccountUpdated : Effect()
        data class ViewModelsChanged(val viewModels: List<PharmacyViewModel>) : Effect()
        data class SortChanged(val sort: Sort) : Effect()
        data class ShowError(val message: String) : Effect()
        data class ShowEmptyData(val message: String) : Effect()
        data class ShowSort(val model: SortBottomSheetModel) : Effect()
        data class ShowFilters(val filters: List<Filter>) : Effect()
        data class GoToMapScreen(val pharmacyId: Int, val drugList: List<DrugInfoParams>) : Effect()
        data class GoToDrugBookingScreem(val drugList: List<DrugInfoParams>) : Effect()
        data class RegionNameChanged(val regionName: String) : Effect()
        object ShowTopList : Effect()
        data class FiltersChanged(val filters: List<Filter>) : Effect()
        data class GoToMapPharmaciesScreen(val drugList: List<DrugInfoParams>, val pharmaciesIdList: List<Int>): Effect()
    }

    /**
     * One-off signals for the screen, such as navigation, dialogs and messages, kept out of
     * ViewState so they are not replayed as state.
     */
    sealed class News {
        data class ShowError(val message: String) : News()
        data class ShowEmptyData(val message: String) : News()
        data class ShowSort(val model: SortBottomSheetModel) : News()
        data class ShowFilters(val filters: List<Filter>) : News()
        data class GoToMapScreen(val pharmacyId: Int, val drugList: List<DrugInfoParams>) : News()
        data class GoToDrugBookingScreem(val drugList: List<DrugInfoParams>) : News()
        data class GoToMapPharmaciesScreen(val drugList: List<DrugInfoParams>, val pharmaciesIdList: List<Int>): News()
        object ShowTopList : News()
    }

    /**
     * Sort starts as Price; the other fields start false or empty until effects fill them.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val sort: Sort = Sort.Price,
        val viewModels: List<PharmacyViewModel> = listOf(),
        val filters: List<Filter> = listOf(),
        val regionName: String = ""
    )

    /**
     * Loaders receive the whole actor through this@ActorImpl, so they can reach its non-private
     * fields; the two private use cases are only usable inside this class.
     */
    class ActorImpl(
        private val checkUpdateAccountFlowUseCase: CheckUpdateAccountFlowUseCase,
        internal val regionRepository: RegionRepository,
        val repository: MultiDrugSearchRepository,
        val mapper: PharmacyMapper,
        val drugInfoParamsMapper: DrugInfoParamsMapper,
        val serverErrorHandler: ServerErrorHandler,
        val resourceProvider: ResourceProvider,
        val params: List<Int>,
        private val addRemoveFavoritePharmacyUseCase: AddRemoveFavoritePharmacyUseCase,
        internal val permissionProvider: PermissionProvider,
        internal val locationHelper: LocationHelper
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {

        companion object {
            /**
             * The same limit is passed for both the first load and pull-to-refresh.
             */
            private const val PAGE_LIMIT = 10000
        }

        override fun invoke(
            viewState: ViewState,
            command: Command,
            scope: CoroutineScope,
            effect: (Effect) -> Unit
        ) {
            // Most branches emit their effect synchronously. GetRegionName and the two load
            // commands do their work in coroutines on the given scope, so those effects arrive
            // later.
            when (command) {
                is Command.GetRegionName -> scope.launch { RegionNameLoader(effect, this@ActorImpl)() }
                is Command.StartLoadData -> loadData(viewState, PAGE_LIMIT, scope, effect, false)
                is Command.RefreshList -> loadData(viewState, PAGE_LIMIT, scope, effect, true)
                is Command.ProcessSortClick -> {
                    // Builds one entry per Sort value and flags only the entry equal to the
                    // current state sort as selected; with state sort Price, only the Price entry
                    // is true.
                    val list = Sort.values()
                        .map {
                            SortBottomSheetModel.SortModel(
                                it.id,
                                resourceProvider.getString(it.titleResId),
                                it == viewState.sort,
                                0
                            )
                        }
                    // Only builds the sheet model; showing it happens through the ShowSort news.
                    effect(
                        Effect.ShowSort(
                            SortBottomSheetModel(
                                title = resourceProvider.getString(R.string.all_pharmacies__sort_title),
                                sortModels = list
                            )
                        )
                    )
                }
                is Command.ProcessFilterClick -> {
                    // Hands the filters currently held in state to the screen; any edits come back
                    // later as FiltersChanged.
                    effect(Effect.ShowFilters(viewState.filters))
                }
                is Command.ProcessSortItemClick -> {
                    // An id that matches no Sort value emits nothing, so sort and data stay as
                    // they are. A matching id emits SortChanged, which the reducer stores and the
                    // post-processor turns into StartLoadData.
                    Sort.values().find { it.id == command.model.id }?.let {
                        effect(Effect.SortChanged(it))
                    }
                }
                is Command.CheckUpdateAccount -> {
                    // AccountUpdated is sent from the use case callback, and the post-processor
                    // answers it with StartLoadData, so the list reloads after the account check.
                    checkUpdateAccountFlowUseCase(scope, Unit) {
                        effect(Effect.AccountUpdated)
                    }
                }
                is Command.FiltersChanged -> effect(Effect.FiltersChanged(command.filters))
                is Command.ProcessDrugBookingClick -> {
                    // Converts the tapped pharmacy row into the drug parameter list that the
                    // booking screen receives.
                    val drugList = drugInfoParamsMapper.map(command.model)
                    effect(Effect.GoToDrugBookingScreem(drugList))
                }
                is Command.ProcessItemClick -> {
                    // The map screen receives both the tapped pharmacy's id and its drugs.
                    val drugList = drugInfoParamsMapper.map(command.model)
                    effect(Effect.GoToMapScreen(command.model.pharmacyId, drugList))
                }
                is Command.ProcessExpandableClick -> {
                    // Toggles isExpanded on every row whose pharmacyId matches the tapped model
                    // and keeps all other rows as they are. It reads the flag from the row in
                    // state, not from the tapped model; a collapsed row in state becomes expanded.
                    val list = viewState.viewModels.map {
                        if (it.pharmacyId == command.model.pharmacyId)
                            it.copy(isExpanded = !it.isExpanded) else
                            it
                    }
                    effect(Effect.ViewModelsChanged(list))
                }
                is Command.ProcessFavoritePharmacyClick -> {
                    // Requests the inverse of the row's current favorite flag; this branch emits
                    // no effect.
                    addRemoveFavoritePharmacyUseCase(scope, AddRemoveFavoritePharmacyUseCase.Param(command.model.pharmacyId, !command.model.isFavorite))
                }
                is Command.ProcessAllMapClick -> {
                    // Drug params from all rows are concatenated, so repeats are kept. Pharmacy
                    // ids go into a set, so each id appears once, in first-seen order. Rows for
                    // pharmacies 5, 7 and 5 give ids [5, 7], and an empty list gives two empty
                    // lists.
                    val drugList = mutableListOf<DrugInfoParams>()
                    val pharmaciesIdList = mutableSetOf<Int>()
                    viewState.viewModels.forEach { viewModel ->
                        drugList.addAll(drugInfoParamsMapper.map(viewModel))
                        pharmaciesIdList.add(viewModel.pharmacyId)
                    }
                    effect(Effect.GoToMapPharmaciesScreen(drugList, pharmaciesIdList.toList()))
                }
            }
        }

        private fun loadData(
            state: ViewState,
            limit: Int,
            scope: CoroutineScope,
            sendEffect: (Effect) -> Unit,
            withRefresh: Boolean
        ) {
            // The start effect is sent before the coroutine launches, so the reducer raises the
            // flag at once. withRefresh picks isRefreshing rather than isLoading, which keeps
            // pull-to-refresh apart from a full load.
            sendEffect(
                if (withRefresh) Effect.RefreshingStarted
                else Effect.LoadingStarted
            )
            // The loader receives the state this command was handled with, the limit, and the same
            // effect sink it uses to report back.
            scope.launch { PharmacyLoader(withRefresh, sendEffect, this@ActorImpl, limit, state)() }
        }
    }

    /**
     * Only effects that carry state change fields; every other effect returns an equal copy.
     */
    class ReducerImpl : (ViewState, Effect) -> ViewState {
        override fun invoke(state: ViewState, effect: Effect): ViewState {
            return when (effect) {
                is Effect.LoadingStarted -> state.copy(isLoading = true)
                is Effect.LoadingFinished -> state.copy(isLoading = false)
                is Effect.RefreshingStarted -> state.copy(isRefreshing = true)
                is Effect.RefreshingFinished -> state.copy(isRefreshing = false)
                is Effect.ViewModelsChanged -> state.copy(viewModels = effect.viewModels)
                is Effect.SortChanged -> state.copy(sort = effect.sort)
                is Effect.RegionNameChanged -> state.copy(regionName = effect.regionName)
                is Effect.FiltersChanged -> state.copy(filters = effect.filters)
                else -> state.copy()
            }
        }
    }

    /**
     * Follow-up commands: a sort change, an account update and a filter change each lead to a new
     * load. Null means no follow-up.
     */
    class PostProcessorImpl : (ViewState, Effect) -> Command? {
        override fun invoke(viewState: ViewState, effect: Effect): Command? {
            return when (effect) {
                is Effect.SortChanged -> Command.StartLoadData
                is Effect.AccountUpdated -> Command.StartLoadData
                is Effect.FiltersChanged -> Command.StartLoadData
                else -> null
            }
        }
    }

    /**
     * Maps one-off effects to news with the same payload; effects that only change state yield
     * null.
     */
    class NewsPublisherImpl : (ViewState, Effect) -> News? {
        override fun invoke(state: ViewState, action: Effect): News? {
            return when (action) {
                is Effect.ShowError -> News.ShowError(action.message)
                is Effect.ShowSort -> News.ShowSort(action.model)
                is Effect.ShowFilters -> News.ShowFilters(action.filters)
                is Effect.GoToMapScreen -> News.GoToMapScreen(action.pharmacyId, action.drugList)
                is Effect.GoToDrugBookingScreem -> News.GoToDrugBookingScreem(action.drugList)
                is Effect.ShowTopList -> News.ShowTopList
                is Effect.GoToMapPharmaciesScreen -> News.GoToMapPharmaciesScreen(action.drugList, action.pharmaciesIdList)
                is Effect.ShowEmptyData -> News.ShowEmptyData(action.message)
                else -> null
            }
        }
    }

    /**
     * The first load is queued before the region name lookup and the account check. The account
     * check finishes through AccountUpdated, which the post-processor answers with a second
     * StartLoadData.
     */
    class BootstrapperImpl : ((Command) -> Unit) -> Unit {
        override fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.StartLoadData)
            sendCommand(Command.GetRegionName)
            sendCommand(Command.CheckUpdateAccount)
        }
    }

    /**
     * The when is exhaustive over the sealed Event class, so adding an event without a mapping
     * here fails to compile.
     */
    class UiEventTransformer : (Event) -> Command {
        override fun invoke(event: Event): Command {
            return when (event) {
                is Event.RefreshList -> Command.RefreshList
                is Event.SortClicked -> Command.ProcessSortClick
                is Event.FilterClicked -> Command.ProcessFilterClick
                is Event.OnSortItemClicked -> Command.ProcessSortItemClick(event.model)
                is Event.FiltersChanged -> Command.FiltersChanged(event.filters)
                is Event.DrugBookingClick -> Command.ProcessDrugBookingClick(event.model)
                is Event.ExpandableClick -> Command.ProcessExpandableClick(event.model)
                is Event.OnItemClick -> Command.ProcessItemClick(event.model)
                is Event.FavoritePharmacyClick -> Command.ProcessFavoritePharmacyClick(event.model)
                is Event.AllMapClicked -> Command.ProcessAllMapClick
            }
        }
    }
}
