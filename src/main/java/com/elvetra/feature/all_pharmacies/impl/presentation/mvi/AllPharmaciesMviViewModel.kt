/*
 * Runs the all-pharmacies list screen as a one-way state machine: UI events become commands, an
 * actor runs each command and emits effects, and side-effect-free functions turn each effect into
 * new view state, a follow-up command or one-off news for the screen. The actor alone calls use
 * cases (regions, account updates, favorites, pharmacy search) and passes them result handlers
 * built around sendEffect. The view state holds the query inputs (search, sort, filters, default
 * region) that each pharmacy load reads. The post-processor answers every effect that changes one
 * of those inputs, and also account updates, with ReloadData. At start the bootstrapper asks for
 * regions and then for an account check.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.ui.SortBottomSheetModel
import com.elvetra.domain.GetRegionsUseCaseImpl
import com.elvetra.feature.all_pharmacies.impl.R
import com.elvetra.feature.all_pharmacies.impl.domain.GetAllPharmaciesByFiltersUseCase
import com.elvetra.feature.all_pharmacies.impl.presentation.mapper.PharmacyMapper
import com.elvetra.feature.all_pharmacies.impl.presentation.model.Filter
import com.elvetra.feature.all_pharmacies.impl.presentation.model.PharmacyViewModel
import com.elvetra.feature.all_pharmacies.impl.presentation.model.Sort
import com.elvetra.presentation.model.RegionViewModel
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.BuildConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The base class takes the initial state and the six parts in this order. sortTitle has no default
 * in ViewState, so the first title is read here from the by-distance string, which matches the
 * default Sort.Distance.
 */
class AllPharmaciesMviViewModel(
    actor: ActorImpl,
    resourceProvider: ResourceProvider
) : MviViewModel<AllPharmaciesMviViewModel.ViewState, AllPharmaciesMviViewModel.Event, AllPharmaciesMviViewModel.Command, AllPharmaciesMviViewModel.Effect, AllPharmaciesMviViewModel.News>(
    AllPharmaciesMviViewModel.ViewState(sortTitle = resourceProvider.getString(R.string.sort_by_distance)),
    AllPharmaciesMviViewModel.UiEventTransformer(),
    actor,
    AllPharmaciesMviViewModel.ReducerImpl(),
    AllPharmaciesMviViewModel.PostProcessorImpl(),
    AllPharmaciesMviViewModel.NewsPublisherImpl(),
    AllPharmaciesMviViewModel.BootstrapperImpl()
) {

    /**
     * defaultRegion stays null until a ChangedDefaultRegion effect arrives, and loads then fall
     * back to the all-regions id. isEnabledFilters only ever moves from false to true.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val drugName: String = "",
        val isRefreshing: Boolean = false,
        val regions: List<RegionViewModel> = listOf(),
        val defaultRegion: RegionViewModel? = null,
        val search: String = "",
        val sortTitle: String,
        val sort: Sort = Sort.Distance,
        val filters: List<Filter> = listOf(),
        val pharmacies: List<PharmacyViewModel> = listOf(),
        val isEnabledFilters: Boolean = false
    )

    /**
     * These are the actor's inputs. They come from UI events, from the bootstrapper (LoadRegions,
     * CheckUpdateAccount) and from the post-processor (ReloadData).
     */
    sealed class Command {
        object LoadData : Command()
        object ReloadData : Command()
        object RefreshPharmacies : Command()
        object LoadNewPage : Command()
        object ShowRegions : Command()
        object ClearRegion : Command()
        object CheckUpdateAccount : Command()
        object SortClicked : Command()
        object FilterClicked : Command()
        object LoadRegions : Command()
        data class NewSortClicked(val model: SortBottomSheetModel.SortModel) : Command()
        data class AddToFavorite(val viewModel: PharmacyViewModel) : Command()
        data class SelectRegion(val regionViewModel: RegionViewModel) : Command()
        data class SearchTextSelected(val search: String) : Command()
        data class FilterChanged(val filters: List<Filter>) : Command()
    }

    /**
     * These are raw UI intents. Each one maps to exactly one Command in UiEventTransformer.
     */
    sealed class Event {
        object RegionClicked : Event()
        object SortClicked : Event()
        object FilterClicked : Event()
        object ClearRegion : Event()
        object LoadNewPage : Event()
        object RefreshList : Event()
        data class SearchTextChanged(val search: String) : Event()
        data class AddToFavorite(val viewModel: PharmacyViewModel) : Event()
        data class SelectRegion(val regionViewModel: RegionViewModel) : Event()
        data class NewSortClicked(val model: SortBottomSheetModel.SortModel) : Event()
        data class FilterChanged(val filters: List<Filter>) : Event()
    }

    /**
     * Effects are the only channel from the actor back to state, follow-up commands and news. One
     * effect may feed more than one of these functions.
     */
    sealed class Effect {
        object StartedLoading : Effect()
        object StoppedLoading : Effect()
        object StartRefreshing : Effect()
        object StoppedRefreshing : Effect()
        object AccountUpdated : Effect()
        data class ShowError(val message: String) : Effect()
        data class PharmaciesChanged(val pharmacies: List<PharmacyViewModel>) : Effect()
        data class SearchTextSelected(val search: String) : Effect()
        data class SortChanged(val sort: Sort, val title: String) : Effect()
        data class ChangedDefaultRegion(val regionViewModel: RegionViewModel) : Effect()
        data class FilterChanged(val filters: List<Filter>) : Effect()
        data class ShowPharmaciesSort(val model: SortBottomSheetModel) : Effect()
        data class ShowFilters(val filters: List<Filter>) : Effect()
        data class SetRegions(val regions: List<RegionViewModel>) : Effect()
        data class ShowRegions(val regions: List<RegionViewModel>) : Effect()
    }

    /**
     * One-off signals for the screen, such as showing an error or opening a picker. They are kept
     * out of ViewState.
     */
    sealed class News {
        data class ShowError(val message: String) : News()
        data class GoToSelectRegion(val list: List<RegionViewModel>) : News()
        data class ShowPharmaciesSort(val model: SortBottomSheetModel) : News()
        data class ShowFilters(val filters: List<Filter>) : News()
    }

    class UiEventTransformer : (Event) -> Command {

        /**
         * The when is exhaustive over the sealed Event, so adding an Event needs a branch here.
         * Two names differ across the mapping: RegionClicked becomes ShowRegions and RefreshList
         * becomes RefreshPharmacies.
         */
        override fun invoke(event: Event): Command =
            when (event) {
                is Event.LoadNewPage -> Command.LoadNewPage
                is Event.RefreshList -> Command.RefreshPharmacies
                is Event.AddToFavorite -> Command.AddToFavorite(event.viewModel)
                is Event.SearchTextChanged -> Command.SearchTextSelected(event.search)
                is Event.SortClicked -> Command.SortClicked
                is Event.NewSortClicked -> Command.NewSortClicked(event.model)
                is Event.FilterClicked -> Command.FilterClicked
                is Event.FilterChanged -> Command.FilterChanged(event.filters)
                is Event.RegionClicked -> Command.ShowRegions
                is Event.ClearRegion -> Command.ClearRegion
                is Event.SelectRegion -> Command.SelectRegion(event.regionViewModel)
            }
    }

    class BootstrapperImpl : ((Command) -> Unit) -> Unit {

        override fun invoke(sendCommand: (Command) -> Unit) {
            // Regions are requested before the account check. Neither command loads pharmacies
            // directly.
            sendCommand(Command.LoadRegions)
            sendCommand(Command.CheckUpdateAccount)
        }
    }

    class ReducerImpl : (ViewState, Effect) -> ViewState {

        /**
         * The Show* effects, ShowError and AccountUpdated reach the else branch, which returns an
         * equal copy, so they leave the state unchanged.
         */
        override fun invoke(state: ViewState, effect: Effect): ViewState =
            when (effect) {
                is Effect.StartRefreshing -> state.copy(isRefreshing = true)
                is Effect.StoppedRefreshing -> state.copy(isRefreshing = false)
                is Effect.StartedLoading -> state.copy(isLoading = true)
                is Effect.StoppedLoading -> state.copy(isLoading = false)
                is Effect.PharmaciesChanged -> {
                    // This is the only place isEnabledFilters is set. After the first list result
                    // it stays true for the life of the state.
                    state.copy(
                        pharmacies = effect.pharmacies,
                        isEnabledFilters = true
                    )
                }
                is Effect.SearchTextSelected -> state.copy(search = effect.search)
                is Effect.SortChanged -> {
                    val sort = effect.sort
                    state.copy(sort = sort, sortTitle = effect.title)
                }
                is Effect.FilterChanged -> state.copy(filters = effect.filters)
                is Effect.ChangedDefaultRegion -> state.copy(defaultRegion = effect.regionViewModel)
                is Effect.SetRegions -> state.copy(regions = effect.regions)
                else -> state.copy()
            }
    }

    class PostProcessorImpl : (ViewState, Effect) -> Command? {

        /**
         * Four effects replace a query input in ViewState and get ReloadData back: new search
         * text, new sort, new filters and a new default region. AccountUpdated changes no state
         * but also gets ReloadData. All other effects produce no follow-up.
         */
        override fun invoke(state: ViewState, effect: Effect): Command? =
            when (effect) {
                is Effect.AccountUpdated -> Command.ReloadData
                is Effect.SearchTextSelected -> Command.ReloadData
                is Effect.SortChanged -> Command.ReloadData
                is Effect.FilterChanged -> Command.ReloadData
                is Effect.ChangedDefaultRegion -> Command.ReloadData
                else -> null
            }
    }

    class NewsPublisherImpl : (ViewState, Effect) -> News? {

        /**
         * This is a one-to-one mapping from the four display effects to news. Effect.ShowRegions
         * is published as GoToSelectRegion.
         */
        override fun invoke(state: ViewState, effect: Effect): News? =
            when (effect) {
                is Effect.ShowError -> News.ShowError(effect.message)
                is Effect.ShowPharmaciesSort -> News.ShowPharmaciesSort(effect.model)
                is Effect.ShowFilters -> News.ShowFilters(effect.filters)
                is Effect.ShowRegions -> News.GoToSelectRegion(effect.regions)
                else -> null
            }
    }

    class ActorImpl @Inject internal constructor(
        private val getAllPharmaciesUseCase: GetAllPharmaciesByFiltersUseCase,
        private val checkUpdateAccountFlowUseCase: CheckUpdateAccountFlowUseCase,
        private val addRemoveFavoritePharmacyUseCase: AddRemoveFavoritePharmacyUseCase,
        internal val serverErrorHandler: ServerErrorHandler,
        internal val resourceProvider: ResourceProvider,
        internal val pharmacyMapper: PharmacyMapper,
        private val regionRepository: RegionRepository,
        internal val permissionProvider: PermissionProvider,
        private val getRegionsUseCase: GetRegionsUseCaseImpl,
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {

        companion object {
            /**
             * This is the shortest search text, in characters, that is applied as a query.
             */
            const val MIN_SEARCH_SIZE = 3
        }

        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) {
            when (command) {
                is Command.LoadRegions -> {
                    // The default region id is fetched first inside a coroutine. The regions use
                    // case then runs with a handler that already knows which region id is the
                    // default.
                    viewModelScope.launch {
                        val defaultRegionId = regionRepository.getDefaultRegionId()
                        getRegionsUseCase.invoke(
                            viewModelScope,
                            Unit,
                            RegionsResultHandler(sendEffect, this@ActorImpl, defaultRegionId)
                        )
                    }
                }
                is Command.CheckUpdateAccount -> {
                    checkUpdateAccountFlowUseCase.invoke(
                        viewModelScope,
                        Unit,
                        AccountResultHandler(sendEffect)
                    )
                }
                is Command.ReloadData,
                is Command.LoadData -> {
                    // The refresh indicator is cleared before the loading indicator is set, so a
                    // full reload never shows both. RefreshPharmacies does the reverse.
                    sendEffect(Effect.StoppedRefreshing)
                    sendEffect(Effect.StartedLoading)
                    loadData(state, viewModelScope, sendEffect)
                }
                is Command.RefreshPharmacies -> {
                    sendEffect(Effect.StoppedLoading)
                    sendEffect(Effect.StartRefreshing)
                    loadData(state, viewModelScope, sendEffect)
                }
                is Command.LoadNewPage -> {

                }
                is Command.AddToFavorite -> {
                    // The favorite is toggled by sending the negation of the item's current flag.
                    // For example, a pharmacy with isFavorite = false is sent as Param(pharmacyId,
                    // true).
                    addRemoveFavoritePharmacyUseCase.invoke(
                        viewModelScope,
                        AddRemoveFavoritePharmacyUseCase.Param(
                            command.viewModel.pharmacyId,
                            !command.viewModel.isFavorite
                        ),
                        ServerResultHandler(sendEffect, this)
                    )
                }
                is Command.SearchTextSelected -> {
                    // Short input only matters when it replaces an applied search. With
                    // state.search "" and input "as", nothing is sent. Input "asp" sends "asp".
                    // Deleting back to "as" while "asp" is applied sends "" once, and later short
                    // input sends nothing, so no repeated reloads follow.
                    if (command.search.length >= MIN_SEARCH_SIZE) {
                        sendEffect(Effect.SearchTextSelected(command.search))
                    } else if (state.search.length >= MIN_SEARCH_SIZE) {
                        sendEffect(Effect.SearchTextSelected(""))
                    }
                }
                is Command.SortClicked -> {
                    // The picker always lists Name, Address and Distance in that order. Each row
                    // is marked selected only if it equals the current sort, so at most one row is
                    // selected.
                    val selectedSort = state.sort
                    sendEffect(
                        Effect.ShowPharmaciesSort(
                            SortBottomSheetModel(
                                title = resourceProvider.getString(com.elvetra.core.ui.R.string.all_pharmacies__sort_title),
                                sortModels = mutableListOf(
                                    SortBottomSheetModel.SortModel(
                                        id = Sort.Name.id,
                                        title = resourceProvider.getString(Sort.Name.titleResId),
                                        isSelected = Sort.Name == selectedSort
                                    ),
                                    SortBottomSheetModel.SortModel(
                                        id = Sort.Address.id,
                                        title = resourceProvider.getString(Sort.Address.titleResId),
                                        isSelected = Sort.Address == selectedSort
                                    ),
                                    SortBottomSheetModel.SortModel(
                                        id = Sort.Distance.id,
                                        title = resourceProvider.getString(Sort.Distance.titleResId),
                                        isSelected = Sort.Distance == selectedSort
                                    )
                                )
                            )
                        )
                    )
                }
                is Command.NewSortClicked -> {
                    val selectedSort = state.sort
                    // Picking the sort that is already active emits nothing, so it does not
                    // trigger a reload.
                    if (selectedSort.id != command.model.id) {
                        // The picked id must match one of Sort's values, because first throws
                        // NoSuchElementException when nothing matches.
                        val sort = Sort.values().first { it.id == command.model.id }
                        sendEffect(Effect.SortChanged(sort, resourceProvider.getString(sort.titleResId)))
                    }
                }
                is Command.FilterClicked -> {
                    sendEffect(Effect.ShowFilters(state.filters))
                }
                is Command.FilterChanged -> {
                    sendEffect(Effect.FilterChanged(command.filters))
                }
                is Command.ShowRegions -> {
                    sendEffect(
                        Effect.ShowRegions(
                            regions = state.regions,
                        )
                    )
                }
                is Command.ClearRegion -> {
                    // Every region loses its default mark, and the list is stored first. The
                    // region flagged isAllRegion then becomes defaultRegion. If no region has that
                    // flag, defaultRegion keeps its old value and no reload follows.
                    val regions = state.regions.map { region ->
                        if (region.isDefault) {
                            region.copy(isDefault = false)
                        } else {
                            region
                        }
                    }
                    sendEffect(Effect.SetRegions(regions))
                    // find returns the first all-regions entry, so if several exist, only the
                    // first is used.
                    regions.find { it.isAllRegion }?.let {
                        sendEffect(Effect.ChangedDefaultRegion(it))
                    }
                }
                is Command.SelectRegion -> {
                    // Existing defaults are cleared and the region with the matching id is marked
                    // default. The list is stored before the change of default region is
                    // announced.
                    val regions = state.regions.map { item ->
                        when {
                            (item.isDefault) -> item.copy(isDefault = false)
                            item.regionId == command.regionViewModel.regionId -> item.copy(isDefault = true)
                            else -> item
                        }
                    }
                    sendEffect(Effect.SetRegions(regions))
                    // ChangedDefaultRegion is sent only if a region ends up marked default. The
                    // post-processor answers it with ReloadData.
                    regions.find { it.isDefault }?.let {
                        sendEffect(Effect.ChangedDefaultRegion(it))
                    }
                }
            }
        }

        private fun loadData(
            state: ViewState,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) {
            // All query inputs are read from the state passed in. A new search, sort, filter or
            // region only reaches the request if that state already holds the reduced value. With
            // no default region, the request uses BuildConfig.ALL_REGION_ID.
            val params = GetAllPharmaciesByFiltersUseCase.Params(
                search = state.search,
                sort = state.sort,
                filters = state.filters,
                regionId = state.defaultRegion?.regionId ?: BuildConfig.ALL_REGION_ID
            )

            // The call is made in viewModelScope. Results and errors reach the screen only through
            // the handler, which gets sendEffect, this actor and the scope.
            getAllPharmaciesUseCase.invoke(
                viewModelScope,
                params,
                LoadDataResultHandler(sendEffect, this, viewModelScope)
            )
        }
    }
}
