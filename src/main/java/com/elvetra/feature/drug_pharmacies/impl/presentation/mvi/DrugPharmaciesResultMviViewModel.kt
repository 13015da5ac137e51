/*
 * Runs the screen that lists the pharmacies stocking one drug, as an MVI loop. UiEventTransformer
 * turns each UI Event into a Command, and ActorImpl runs it and reports Effects. ReducerImpl folds
 * the Effects into an immutable ViewState, NewsPublisherImpl turns some of them into one-shot News
 * for dialogs and navigation, and PostProcessorImpl answers others with a follow-up Command.
 * BootstrapperImpl queues the startup Commands. A change of sort, search text, filters or account
 * leads to ReloadCacheData, which refetches the list and applies the state's search, filters and
 * sort again. Booking and map actions need drugInfoViewModel, which only a DrugInfoChanged effect
 * sets.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.ui.SortBottomSheetModel
import com.elvetra.core.ui.filters.Filter
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.feature.drug_pharmacies.impl.R
import com.elvetra.feature.drug_pharmacies.impl.domain.usecase.druginfo.GetDrugInfoUseCaseImpl
import com.elvetra.feature.drug_pharmacies.impl.domain.usecase.pharmacy.GetDrugPharmaciesUseCaseImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mapper.DrugInfoItemsMapper
import com.elvetra.feature.drug_pharmacies.impl.presentation.mapper.DrugPharmacyMapper
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.DrugPharmaciesParams
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.drugs.DrugInfoItemViewModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugInfoViewModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugPharmaciesMarker
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugPharmacyViewModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.HeaderDrugPharmacyViewModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.sort.Sort
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.fold
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import com.elvetra.core.ui.R as CoreR

/**
 * Drug pharmacies screen mvi view model
 */
class DrugPharmaciesResultMviViewModel(
    actorImpl: ActorImpl,
    resourceProvider: ResourceProvider,
) : MviViewModel<DrugPharmaciesResultMviViewModel.ViewState, DrugPharmaciesResultMviViewModel.Event, DrugPharmaciesResultMviViewModel.Command, DrugPharmaciesResultMviViewModel.Effect, DrugPharmaciesResultMviViewModel.News>(
    initialState = ViewState(
        sortTitle = resourceProvider.getString(R.string.sort_by_price),
    ),
    bootstrapper = BootstrapperImpl(),
    actor = actorImpl,
    reducer = ReducerImpl(),
    newsPublisher = NewsPublisherImpl(),
    uiEventTransformer = UiEventTransformer(),
    postProcessor = PostProcessorImpl(),
) {

    /**
     * User actions sent by the screen. UiEventTransformer maps each one to exactly one Command,
     * and its exhaustive when forces a branch there for any new Event.
     */
    sealed class Event {
        object LoadNewPage : Event()

        object RefreshList : Event()

        /**
         * Carries the row whose current isFavorite is inverted when the favourite request is
         * built.
         */
        data class AddToFavorite(
            val viewModel: DrugPharmacyViewModel,
        ) : Event()

        object SortClicked : Event()

        /**
         * The chosen entry of the sort sheet. Its id must equal the id of one Sort value, or the
         * actor's lookup throws.
         */
        data class NewSortClicked(
            val model: SortBottomSheetModel.SortModel,
        ) : Event()

        /**
         * Raw text from the search field. It reaches the state only when it has at least
         * MIN_SEARCH_SIZE characters, or when it clears a search that was applied before.
         */
        data class SearchTextChanged(
            val search: String,
        ) : Event()

        object DrugInfoClicked : Event()

        object FilterClicked : Event()

        data class FilterChanged(
            val filters: List<Filter>,
        ) : Event()

        /**
         * Ignored until drug info has loaded, because the booking parameters combine that info
         * with this row.
         */
        data class AppBookingClick(
            val viewModel: DrugPharmacyViewModel,
        ) : Event()

        data class GoToMapClick(
            val viewModel: DrugPharmacyViewModel,
        ) : Event()

        /**
         * Opens the map with every pharmacy row currently displayed, not only one tapped row.
         */
        object AllMapClicked : Event()
    }

    /**
     * Results reported by ActorImpl. ReducerImpl applies the ones that change state,
     * NewsPublisherImpl forwards the one-shot ones, and PostProcessorImpl answers some with
     * ReloadCacheData.
     */
    sealed class Effect {
        /**
         * StartLoading and StopLoading only toggle isLoading. A search result sends StopLoading
         * and StopRefreshing together, whichever indicator was started.
         */
        object StartLoading : Effect()
        object StopLoading : Effect()

        /**
         * Set by the RefreshList branch and cleared by the search result, together with isLoading.
         */
        object StartRefreshing : Effect()
        object StopRefreshing : Effect()

        data class ShowError(
            val message: String,
        ) : Effect()

        /**
         * Despite its name, carries the region label shown on screen: a fixed placeholder when all
         * regions are searched, otherwise the name of the stored default region.
         */
        data class LastSearchChanged(
            val region: String,
        ) : Effect()

        /**
         * Rows that are already searched, filtered, sorted and prefixed with the header row.
         */
        data class DrugPharmaciesChanged(
            val drugPharmacies: List<DrugPharmaciesMarker>,
        ) : Effect()

        /**
         * Besides updating the state, triggers a reload. The title is the resolved string of
         * sort.titleResId.
         */
        data class SortChanged(
            val sort: Sort,
            val title: String,
        ) : Effect()

        data class ShowDrugPharmaciesSort(
            val model: SortBottomSheetModel,
        ) : Effect()

        data class SearchTextSelected(
            val search: String,
        ) : Effect()

        data class ShowDrugInfo(
            val list: List<DrugInfoItemViewModel>,
        ) : Effect()

        /**
         * Carries no data. PostProcessorImpl answers it with ReloadCacheData, so the rows are
         * fetched again with fresh favourite states.
         */
        object AccountUpdated : Effect()

        data class DrugInfoChanged(
            val model: DrugInfoViewModel,
        ) : Effect()

        /**
         * Opens the filter screen with the current state.filters and leaves the state unchanged.
         */
        data class ShowFilters(
            val filters: List<Filter>,
        ) : Effect()

        /**
         * Stores the new filters in state. Through PostProcessorImpl it also causes a reload,
         * which sends the filters to the use case and applies them locally as well.
         */
        data class FilterChanged(
            val filters: List<Filter>,
        ) : Effect()

        /**
         * Built from the drug info plus one row, and published as News.ShowDrugBookingScreen.
         */
        data class GotDrugBookingInfo(
            val model: DrugInfoParams,
        ) : Effect()

        /**
         * Holds the same parameters as GotDrugBookingInfo but is published as
         * News.ShowDrugPharmacyMapScreen.
         */
        data class GotDrugInfoForMap(
            val model: DrugInfoParams,
        ) : Effect()

        /**
         * drugList has one entry per displayed pharmacy row, while pharmaciesIdList holds each
         * pharmacy id once.
         */
        data class GoToMapPharmaciesScreen(
            val drugList: List<DrugInfoParams>,
            val pharmaciesIdList: List<Int>,
        ) : Effect()
    }

    /**
     * One-shot outputs for dialogs and navigation. Only NewsPublisherImpl produces them, from the
     * matching Effect, and they never change ViewState.
     */
    sealed class News {
        data class ShowError(
            val message: String,
        ) : News()

        data class ShowDrugPharmaciesSort(
            val model: SortBottomSheetModel,
        ) : News()

        data class ShowDrugInfo(
            val list: List<DrugInfoItemViewModel>,
        ) : News()

        data class ShowDrugBookingScreen(
            val model: DrugInfoParams,
        ) : News()

        data class ShowDrugPharmacyMapScreen(
            val model: DrugInfoParams,
        ) : News()

        data class ShowFilters(
            val filters: List<Filter>,
        ) : News()

        data class GoToMapPharmaciesScreen(
            val drugList: List<DrugInfoParams>,
            val pharmaciesIdList: List<Int>,
        ) : News()
    }

    /**
     * Executes one Command against the ViewState passed in, uses viewModelScope for asynchronous
     * work and reports every outcome through sendEffect. Its fields are only dependencies, so
     * anything that must last between commands has to live in ViewState.
     */
    class ActorImpl(
        internal val params: DrugPharmaciesParams,
        internal val resourceProvider: ResourceProvider,
        private val localRegionDataSource: LocalRegionDataSource,
        private val getDrugPharmaciesUseCase: GetDrugPharmaciesUseCaseImpl,
        internal val drugPharmacyMapper: DrugPharmacyMapper,
        internal val drugInfoItemsMapper: DrugInfoItemsMapper,
        private val checkUpdateAccountFlowUseCase: CheckUpdateAccountFlowUseCase,
        private val addRemoveFavoritePharmacyUseCase: AddRemoveFavoritePharmacyUseCase,
        private val getDrugInfoUseCaseImpl: GetDrugInfoUseCaseImpl,
        internal val permissionProvider: PermissionProvider,
    ) : Function4<ViewState, Command, CoroutineScope, (Effect) -> Unit, Unit> {

        override operator fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit,
        ) {
            // Exhaustive over Command, so any new Command needs a branch here too.
            when (command) {
                Command.StartLoadScreenNameData -> {
                    // Fills regionName. For all regions this completes at once; otherwise it
                    // completes later in a coroutine.
                    loadLastSearchDrugsUseCase(
                        params = params,
                        uiListener = sendEffect,
                        coroutineScope = viewModelScope,
                    )
                }

                // StartSearch, RefreshList and ReloadCacheData run the same search and differ only
                // in the indicator they turn on. StartLoading is used here and for
                // ReloadCacheData, StartRefreshing for RefreshList, and the search result clears
                // both.
                Command.StartSearch -> {
                    sendEffect.invoke(Effect.StartLoading)
                    searchDrugPharmacies(
                        drugId = params.drugId,
                        regionId = params.regionId,
                        uiListener = sendEffect,
                        coroutineScope = viewModelScope,
                        state = state,
                    )
                }

                Command.LoadNewPage -> {}

                // Turns on the refresh indicator instead of the loading one; the same search
                // result turns it off.
                Command.RefreshList -> {
                    sendEffect.invoke(Effect.StartRefreshing)
                    searchDrugPharmacies(
                        drugId = params.drugId,
                        regionId = params.regionId,
                        uiListener = sendEffect,
                        coroutineScope = viewModelScope,
                        state = state,
                    )
                }

                is Command.AddToFavorite -> {
                    // On success loading stays on: AccountUpdated leads to ReloadCacheData, and
                    // that search's result sends StopLoading. On failure no reload follows, so
                    // StopLoading is sent here instead.
                    sendEffect.invoke(Effect.StartLoading)
                    // Requests the opposite of the row's current flag, so a favourite row is
                    // removed and any other row is added.
                    addRemoveFavoritePharmacyUseCase.invoke(
                        launchScope = viewModelScope,
                        params = AddRemoveFavoritePharmacyUseCase.Param(
                            pharmacyId = command.viewModel.pharmacyId,
                            isFavorite = !command.viewModel.isFavorite
                        ),
                        result = { result ->
                            result.fold(
                                ifRight = { sendEffect.invoke(Effect.AccountUpdated) },
                                ifLeft = {
                                    sendEffect.invoke(Effect.StopLoading)
                                    sendEffect.invoke(
                                        Effect.ShowError(
                                            message = resourceProvider.getString(
                                                CoreR.string.something_went_wrong_error
                                            )
                                        )
                                    )
                                },
                            )
                        }
                    )
                }

                Command.CheckUpdateAccount -> {
                    // Every emission of the account flow sends AccountUpdated, and each one
                    // reloads the list. The bootstrapper starts this watcher once at startup.
                    checkUpdateAccountFlowUseCase.invoke(
                        scope = viewModelScope,
                        params = Unit,
                        onEach = {
                            sendEffect.invoke(Effect.AccountUpdated)
                        }
                    )
                }

                Command.SortClicked -> {
                    // Builds one sheet entry per Sort option in a fixed order and marks as
                    // selected only the entry equal to the current sort.
                    val sort = state.sort
                    val list = mutableListOf(
                        SortBottomSheetModel.SortModel(
                            id = Sort.Name.id,
                            title = resourceProvider.getString(Sort.Name.titleResId),
                            isSelected = Sort.Name == sort,
                        ),
                        SortBottomSheetModel.SortModel(
                            id = Sort.Address.id,
                            title = resourceProvider.getString(Sort.Address.titleResId),
                            isSelected = Sort.Address == sort,
                        ),
                        SortBottomSheetModel.SortModel(
                            id = Sort.Price.id,
                            title = resourceProvider.getString(Sort.Price.titleResId),
                            isSelected = Sort.Price == sort,
                        ),
                        SortBottomSheetModel.SortModel(
                            id = Sort.Count.id,
                            title = resourceProvider.getString(Sort.Count.titleResId),
                            isSelected = Sort.Count == sort,
                        ),
                        SortBottomSheetModel.SortModel(
                            id = Sort.Distance.id,
                            title = resourceProvider.getString(Sort.Distance.titleResId),
                            isSelected = Sort.Distance == sort,
                        ),
                    )
                    // Reaches the screen only through News.ShowDrugPharmaciesSort; the state stays
                    // the same.
                    sendEffect.invoke(
                        Effect.ShowDrugPharmaciesSort(
                            model = SortBottomSheetModel(
                                title = resourceProvider.getString(CoreR.string.all_pharmacies__sort_title),
                                sortModels = list,
                            )
                        )
                    )
                }

                // Reached through PostProcessorImpl after an account, sort, search or filter
                // change. The search reads the state that comes with this command.
                Command.ReloadCacheData -> {
                    sendEffect.invoke(Effect.StartLoading)
                    searchDrugPharmacies(
                        drugId = params.drugId,
                        regionId = params.regionId,
                        uiListener = sendEffect,
                        coroutineScope = viewModelScope,
                        state = state,
                    )
                }

                is Command.NewSortClicked -> {
                    // Picking the sort that is already active sends nothing, so no reload happens.
                    if (state.sort.id != command.model.id) {
                        // first throws when no Sort has the sheet's id. The ids therefore have to
                        // come from Sort values, as the SortClicked branch builds them.
                        val sort = Sort.values().first { it.id == command.model.id }
                        sendEffect.invoke(
                            Effect.SortChanged(
                                sort = sort,
                                title = resourceProvider.getString(sort.titleResId),
                            )
                        )
                    }
                }

                is Command.SearchTextSelected -> {
                    // Text with at least MIN_SEARCH_SIZE characters becomes the search. For
                    // example, with the minimum of 3, "abc" is applied and the list reloads.
                    if (command.search.length >= MIN_SEARCH_SIZE) {
                        sendEffect.invoke(
                            Effect.SearchTextSelected(
                                search = command.search,
                            )
                        )
                    } else {
                        // Shorter text clears an active search only once. If state.search is
                        // "abcd" and the new text is "ab", the search becomes empty and the list
                        // reloads without a text filter. If state.search is already short, nothing
                        // is sent and nothing reloads.
                        if (state.search.length >= MIN_SEARCH_SIZE) {
                            sendEffect.invoke(
                                Effect.SearchTextSelected(
                                    search = "",
                                )
                            )
                        }
                    }
                }

                // Failure shows the generic error; the drug info stays null and the booking and map
                // actions do nothing until it loads.
                Command.StartLoadDrugInfo -> {
                    getDrugInfoUseCaseImpl.invoke(
                        launchScope = viewModelScope,
                        params = GetDrugInfoUseCaseImpl.DrugInfoParams(
                            drugId = params.drugId
                        ),
                        result = DrugInfoResultHandler(sendEffect, this)
                    )
                }

                Command.DrugInfoClicked -> {
                    // isRemote is false for this request, unlike the initial drug info load. A
                    // failure shows the generic error.
                    getDrugInfoUseCaseImpl.invoke(
                        launchScope = viewModelScope,
                        params = GetDrugInfoUseCaseImpl.DrugInfoParams(
                            drugId = params.drugId,
                            isRemote = false
                        ),
                        result = DrugInfoItemsResultHandler(sendEffect, this)
                    )
                }

                Command.FilterClicked -> {
                    // Hands the current state.filters to News.ShowFilters; nothing is reloaded
                    // here.
                    sendEffect.invoke(Effect.ShowFilters(state.filters))
                }

                is Command.FilterChanged -> {
                    // Only records the new filters. The reload comes from PostProcessorImpl when
                    // it answers the resulting FilterChanged effect.
                    sendEffect.invoke(Effect.FilterChanged(command.filters))
                }

                is Command.GetDrugBookingInfo -> {
                    // Does nothing while drug info is null, so a tap before it loads is dropped
                    // without any message.
                    state.drugInfoViewModel?.let {
                        sendEffect.invoke(
                            Effect.GotDrugBookingInfo(
                                getDrugBookingParams(
                                    drugInfoViewModel = it,
                                    viewModel = command.viewModel,
                                )
                            )
                        )
                    }
                }

                is Command.GetDrugBookingInfoForMap -> {
                    // Builds the same parameters as the booking branch; only the effect differs,
                    // and with it the News destination.
                    state.drugInfoViewModel?.let {
                        sendEffect.invoke(
                            Effect.GotDrugInfoForMap(
                                getDrugBookingParams(
                                    drugInfoViewModel = it,
                                    viewModel = command.viewModel,
                                )
                            )
                        )
                    }
                }

                Command.GetInfoForAllMap -> {
                    // A set, so a pharmacy id appears only once even when several rows share it,
                    // while drugList still gets one entry per row.
                    val pharmaciesIdSet = mutableSetOf<Int>()
                    // Unlike the single-row branches, missing drug info here shows the generic
                    // error instead of doing nothing.
                    if (state.drugInfoViewModel != null) {
                        // filterIsInstance keeps only the DrugPharmacyViewModel rows of the
                        // displayed list, so the map gets the result of the current search,
                        // filters and sort.
                        val list = state.drugPharmacies
                            .filterIsInstance<DrugPharmacyViewModel>()
                            .map {
                                // This side effect inside map fills the id set in the same pass
                                // that builds the parameters.
                                pharmaciesIdSet.add(it.pharmacyId)
                                getDrugBookingParams(
                                    drugInfoViewModel = state.drugInfoViewModel,
                                    viewModel = it,
                                )
                            }
                        sendEffect.invoke(
                            Effect.GoToMapPharmaciesScreen(
                                drugList = list,
                                pharmaciesIdList = pharmaciesIdSet.toList(),
                            )
                        )
                    } else {
                        sendEffect.invoke(
                            Effect.ShowError(
                                message =
                                resourceProvider.getString(CoreR.string.something_went_wrong_error)
                            )
                        )
                    }
                }
            }
        }

        /**
         * Applies the state's search text and filters to the fetched rows, then sorts them by
         * state.sort. Rows flagged isTurnedOff always come after the others, because false sorts
         * before true. The search matches name, address or region name without regard to case, and
         * an empty search keeps every row.
         */
        internal fun List<DrugPharmacyDataModel>.setSortAndFilters(
            state: ViewState,
        ): List<DrugPharmacyDataModel> {
            val search = state.search
            val filters = state.filters
            // Each selected filter requires its flag to equal true exactly, and the conditions are
            // joined with AND. With filters [Online, Delivery], a row with isOpen true and
            // isDelivery false is dropped.
            val list = filter {
                (
                    search.isEmpty() || it.name.contains(search, ignoreCase = true) ||
                        it.address.contains(search, ignoreCase = true) ||
                        it.regionName.contains(search, ignoreCase = true)
                    ) &&
                    (
                        !filters.contains(Filter.Online) ||
                            it.isOpen == true
                        ) &&
                    (
                        !filters.contains(Filter.OnlineReserve) ||
                            it.isReservation == true
                        ) &&
                    (
                        !filters.contains(Filter.PreferentialLeave) ||
                            it.isPreferentialOrder == true
                        ) &&
                    (
                        !filters.contains(Filter.Delivery) ||
                            it.isDelivery == true
                        )
            }
            // isTurnedOff is the first key in every branch, so the second key only orders rows
            // within the active group and within the turned-off group.
            return when (state.sort) {
                Sort.Name -> list.sortedWith(
                    comparator = compareBy(
                        { it.isTurnedOff },
                        { it.name }
                    )
                )
                Sort.Address -> list.sortedWith(
                    comparator = compareBy(
                        { it.isTurnedOff },
                        { it.address }
                    )
                )
                // price is the first price entry, and a missing or unparsable one counts as 0, so
                // such rows come first among the active ones.
                Sort.Price -> list.sortedWith(
                    comparator = compareBy<DrugPharmacyDataModel> { it.isTurnedOff }
                        .thenBy { it.price }
                )
                // The largest total stock, summed over all price entries, comes first.
                Sort.Count -> list.sortedWith(
                    comparator = compareBy<DrugPharmacyDataModel> { it.isTurnedOff }
                        .thenByDescending { it.count }
                )
                // Known distances ascend, and unknown ones follow them. Rows A (active, 2.5 km), B
                // (active, unknown) and C (turned off, 1.0 km) sort as A, B, C.
                Sort.Distance -> list.sortedWith(
                    comparator = compareBy(
                        { it.isTurnedOff },
                        { it.distanceInKilometer == null },
                        { it.distanceInKilometer }
                    )
                )
            }.toMutableList()
        }

        /**
         * Merges drug-level details with the chosen pharmacy row into one parameter object.
         */
        private fun getDrugBookingParams(
            drugInfoViewModel: DrugInfoViewModel,
            viewModel: DrugPharmacyViewModel,
        ) = DrugInfoParams(
            drugId = drugInfoViewModel.drugId,
            pharmacyId = viewModel.pharmacyId,
            drugTitle = drugInfoViewModel.title,
            drugGroupName = drugInfoViewModel.groupName,
            drugReleaseForm = drugInfoViewModel.releaseForm,
            drugRecipe = drugInfoViewModel.recipe,
            isRecipe = drugInfoViewModel.isRecipe,
            drugCount = viewModel.drugCount,
            update = viewModel.update,
            price = viewModel.price,
            maxCount = viewModel.fullDrugCount.toInt(),
            priceOneDrug = viewModel.oneDrugPrice,
            reservationUrl = viewModel.reservationUrl,
            isCanReservationInApp = viewModel.isCanReservationInApp
        )

        /**
         * Resolves the region label. When params.isAllRegions is set, the placeholder string is
         * sent at once. Otherwise a coroutine looks up the stored default region id in the stored
         * region list and sends its name, or an empty string if none matches. It reads
         * localRegionDataSource.defaultRegion rather than params.regionId.
         */
        private fun loadLastSearchDrugsUseCase(
            params: DrugPharmaciesParams,
            uiListener: (Effect) -> Unit,
            coroutineScope: CoroutineScope,
        ) {
            if (params.isAllRegions) {
                uiListener.invoke(
                    Effect.LastSearchChanged(
                        region = resourceProvider.getString(
                            CoreR.string.search__all_region_dummy
                        )
                    )
                )
            } else {
                coroutineScope.launch {
                    val regionId = localRegionDataSource.defaultRegion
                    val regions = localRegionDataSource.getRegions()
                    val region = regions.firstOrNull {
                        it.regionId == regionId
                    }
                    uiListener.invoke(
                        Effect.LastSearchChanged(
                            region = region?.name ?: ""
                        )
                    )
                }
            }
        }

        /**
         * Fetches the pharmacies for the drug and region with the state's filters, applies
         * setSortAndFilters with the same state, and maps each row for display. The state is the
         * one captured when the command ran, so changes made while the request runs are not seen
         * by this result.
         */
        private fun searchDrugPharmacies(
            drugId: Int,
            regionId: Int,
            uiListener: (Effect) -> Unit,
            coroutineScope: CoroutineScope,
            state: ViewState,
        ) {
            // Both indicators are cleared before the result is checked. A failure therefore leaves
            // the previous list in place and only shows the generic error.
            getDrugPharmaciesUseCase.invoke(
                launchScope = coroutineScope,
                params = GetDrugPharmaciesUseCaseImpl.GetDrugPharmaciesParams(
                    drugId = drugId,
                    regionId = regionId,
                    filters = state.filters,
                ),
                result = { result ->
                    uiListener.invoke(Effect.StopLoading)
                    uiListener.invoke(Effect.StopRefreshing)
                    result.fold(
                        ifRight = { pharmacies ->
                            val drugPharmacies = pharmacies.setSortAndFilters(state).map {
                                // Each row is mapped with true and the location permission flag,
                                // which is read when the result arrives.
                                drugPharmacyMapper.map(it, true, permissionProvider.hasLocationPermissions)
                            }.toMutableList<DrugPharmaciesMarker>()
                            uiListener.invoke(Effect.DrugPharmaciesChanged(drugPharmacies.addHeader()))
                        },
                        ifLeft = {
                            uiListener.invoke(
                                Effect.ShowError(
                                    message = resourceProvider.getString(CoreR.string.something_went_wrong_error)
                                )
                            )
                        },
                    )
                }
            )
        }

        /**
         * Inserts the header row at index 0 of this same list and returns that list, so even an
         * empty result shows the header.
         */
        internal fun MutableList<DrugPharmaciesMarker>.addHeader(): MutableList<DrugPharmaciesMarker> {
            add(
                0,
                HeaderDrugPharmacyViewModel(
                    pharmacyId = -101,
                    type = DrugPharmaciesMarker.Type.Header,
                    backgroundColor = CoreR.color.header_red_bg,
                    textColor = CoreR.color.red,
                    title = resourceProvider.getString(CoreR.string.drug_pharmacy_header_title),
                    msg = resourceProvider.getString(R.string.drug_pharmacy_header_msg),
                )
            )
            return this
        }

        companion object {
            /**
             * Minimum search length in characters, used both for applying a search and for
             * clearing one.
             */
            const val MIN_SEARCH_SIZE = 3
        }
    }

    /**
     * Queues the startup commands in this order: region label, drug info load, first search, then
     * the account watcher, whose updates trigger reloads.
     */
    class BootstrapperImpl : Function1<(Command) -> Unit, Unit> {

        override fun invoke(
            sendCommand: (Command) -> Unit,
        ) {
            sendCommand.invoke(Command.StartLoadScreenNameData)
            sendCommand.invoke(Command.StartLoadDrugInfo)
            sendCommand.invoke(Command.StartSearch)
            sendCommand.invoke(Command.CheckUpdateAccount)
        }
    }

    /**
     * A pure one-to-one mapping. Payloads pass through unchanged, while SearchTextChanged,
     * AppBookingClick, GoToMapClick and AllMapClicked become Commands with different names.
     */
    class UiEventTransformer : Function1<Event, Command> {
        override fun invoke(event: Event): Command {
            return when (event) {
                Event.LoadNewPage -> Command.LoadNewPage
                Event.RefreshList -> Command.RefreshList
                is Event.AddToFavorite -> Command.AddToFavorite(
                    viewModel = event.viewModel,
                )
                is Event.SortClicked -> Command.SortClicked
                is Event.NewSortClicked -> Command.NewSortClicked(
                    model = event.model,
                )
                is Event.SearchTextChanged -> Command.SearchTextSelected(
                    search = event.search,
                )
                is Event.DrugInfoClicked -> Command.DrugInfoClicked
                is Event.FilterClicked -> Command.FilterClicked
                is Event.FilterChanged -> Command.FilterChanged(
                    filters = event.filters,
                )
                is Event.AppBookingClick -> Command.GetDrugBookingInfo(
                    viewModel = event.viewModel,
                )
                is Event.GoToMapClick -> Command.GetDrugBookingInfoForMap(
                    viewModel = event.viewModel,
                )
                is Event.AllMapClicked -> Command.GetInfoForAllMap
            }
        }
    }

    /**
     * Only the listed effects change the state, each by copying with the named fields. Every other
     * effect yields an equal copy and acts only through News or the post-processor.
     */
    class ReducerImpl : Function2<ViewState, Effect, ViewState> {
        override fun invoke(state: ViewState, effect: Effect): ViewState {
            return when (effect) {
                Effect.StartLoading -> state.copy(
                    isLoading = true
                )
                Effect.StopLoading -> state.copy(
                    isLoading = false,
                )
                Effect.StartRefreshing -> state.copy(
                    isRefreshing = true
                )
                Effect.StopRefreshing -> state.copy(
                    isRefreshing = false,
                )
                is Effect.LastSearchChanged -> state.copy(
                    regionName = effect.region,
                )
                is Effect.DrugPharmaciesChanged -> state.copy(
                    drugPharmacies = effect.drugPharmacies,
                )
                is Effect.SortChanged -> state.copy(
                    sort = effect.sort,
                    sortTitle = effect.title,
                )
                is Effect.SearchTextSelected -> state.copy(
                    search = effect.search,
                )
                is Effect.DrugInfoChanged -> state.copy(
                    drugInfoViewModel = effect.model,
                )
                is Effect.FilterChanged -> state.copy(
                    filters = effect.filters,
                )
                else -> state.copy()
            }
        }
    }

    /**
     * Answers AccountUpdated, SortChanged, SearchTextSelected and FilterChanged with
     * ReloadCacheData, so the list is fetched, filtered and sorted again. Any other effect asks
     * for nothing further.
     */
    class PostProcessorImpl : Function2<ViewState, Effect, Command?> {
        override fun invoke(state: ViewState, effect: Effect): Command? {
            return when (effect) {
                is Effect.AccountUpdated -> {
                     Command.ReloadCacheData
                }
                is Effect.SortChanged -> {
                     Command.ReloadCacheData
                }
                is Effect.SearchTextSelected -> {
                    Command.ReloadCacheData
                }
                is Effect.FilterChanged -> {
                    Command.ReloadCacheData
                }
                else -> null
            }
        }
    }

    /**
     * Forwards the dialog and navigation effects as News, and turns GotDrugBookingInfo and
     * GotDrugInfoForMap into the screens they open. Any other effect returns null and publishes
     * nothing.
     */
    class NewsPublisherImpl : Function2<ViewState, Effect, News?> {
        override fun invoke(state: ViewState, effect: Effect): News? {
            return when (effect) {
                is Effect.ShowError -> News.ShowError(effect.message)
                is Effect.ShowDrugPharmaciesSort -> {
                    News.ShowDrugPharmaciesSort(effect.model)
                }
                is Effect.ShowDrugInfo -> {
                    News.ShowDrugInfo(effect.list)
                }
                is Effect.ShowFilters -> {
                    News.ShowFilters(effect.filters)
                }
                is Effect.GotDrugBookingInfo -> {
                    News.ShowDrugBookingScreen(effect.model)
                }
                is Effect.GotDrugInfoForMap -> {
                    News.ShowDrugPharmacyMapScreen(effect.model)
                }
                is Effect.GoToMapPharmaciesScreen -> {
                    News.GoToMapPharmaciesScreen(
                        drugList = effect.drugList,
                        pharmaciesIdList = effect.pharmaciesIdList
                    )
                }
                else -> null
            }
        }
    }

    /**
     * Immutable screen state. sortTitle has no default, so the initial state supplies the title
     * for the default Sort.Price. drugPharmacies holds the display rows, header included, as sent
     * by DrugPharmaciesChanged.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isRefreshing: Boolean = false,
        val drugName: String = "",
        val regionName: String = "",
        val drugPharmacies: List<DrugPharmaciesMarker> = listOf(),
        val filters: List<Filter> = listOf(),
        val sort: Sort = Sort.Price,
        val sortTitle: String,
        val search: String = "",
        val drugInfoViewModel: DrugInfoViewModel? = null,
    )

    /**
     * Work for ActorImpl, coming from UiEventTransformer, BootstrapperImpl or PostProcessorImpl.
     * StartLoadScreenNameData, StartSearch, ReloadCacheData, CheckUpdateAccount and
     * StartLoadDrugInfo have no Event counterpart.
     */
    sealed class Command {
        object StartLoadScreenNameData : Command()

        object LoadNewPage : Command()

        object RefreshList : Command()

        object StartSearch : Command()

        /**
         * Runs the same search as StartSearch and is issued only by PostProcessorImpl.
         */
        object ReloadCacheData : Command()

        data class AddToFavorite(
            val viewModel: DrugPharmacyViewModel,
        ) : Command()

        object SortClicked : Command()

        object CheckUpdateAccount : Command()

        data class NewSortClicked(
            val model: SortBottomSheetModel.SortModel,
        ) : Command()

        object StartLoadDrugInfo : Command()

        data class SearchTextSelected(
            val search: String,
        ) : Command()

        object DrugInfoClicked : Command()

        object FilterClicked : Command()

        data class FilterChanged(
            val filters: List<Filter>,
        ) : Command()

        /**
         * Produced from AppBookingClick and handled only when drug info is present.
         */
        data class GetDrugBookingInfo(
            val viewModel: DrugPharmacyViewModel,
        ) : Command()

        data class GetDrugBookingInfoForMap(
            val viewModel: DrugPharmacyViewModel,
        ) : Command()

        /**
         * Has no payload, because the actor reads every row from the state.
         */
        object GetInfoForAllMap : Command()
    }
}

/** Warehouses, entries without an address and Apteka.by itself, sorted after the pharmacies. */
private val DrugPharmacyDataModel.isTurnedOff: Boolean
    get() = address.isBlank() || address.contains("склад", ignoreCase = true) || name.contains("Apteka.by", ignoreCase = true)

/** The first price; a missing or unparsable one counts as 0. */
private val DrugPharmacyDataModel.price: Float
    get() = priceList.firstOrNull()?.price?.toFloatOrNull() ?: 0f

/** Units in stock over every price entry. */
private val DrugPharmacyDataModel.count: Float
    get() = priceList.fold(0f) { sum, price -> sum + price.amount.toFloat() }

/** The distance, or null when it is unknown (not positive). */
private val DrugPharmacyDataModel.distanceInKilometer: Float?
    get() = distance.takeIf { it > 0f }
