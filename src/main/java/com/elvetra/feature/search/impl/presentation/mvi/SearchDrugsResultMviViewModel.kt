/*
 * Runs the drug search results screen as an MVI loop. UI events map one-to-one onto commands. The
 * actor runs use cases for each command and emits effects. The reducer folds those effects into
 * ViewState, the post-processor turns some of them into follow-up commands, and the news publisher
 * turns others into one-off news for the screen. On start the bootstrapper sends
 * StartLoadScreenNameData and then CheckUpdateAccount; the last-search result leads to
 * LastSearchChanged, which chains into StartLoadData. Analog, sale-type and account changes chain
 * into ReloadData.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.domain.SearchDrugsStatus
import com.elvetra.feature.search.impl.domain.model.Drug
import com.elvetra.feature.search.impl.domain.model.SearchDrugsState
import com.elvetra.feature.search.impl.domain.usecase.notdrugs.GetSearchNotDrugsResultUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.search.GetLastSearchDrugsUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsResultUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsStatusImpl
import com.elvetra.feature.search.impl.presentation.mapper.NotDrugToDrugInfoParamsMapper
import com.elvetra.feature.search.impl.presentation.mapper.SearchDrugMapper
import com.elvetra.feature.search.impl.presentation.mapper.SearchNotDrugMapper
import com.elvetra.feature.search.impl.presentation.model.drugs.DrugSaleTypeViewModel
import com.elvetra.feature.search.impl.presentation.model.drugs.HeaderDrugsViewModel
import com.elvetra.feature.search.impl.presentation.model.drugs.HeaderNotDrugsViewModel
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsMarker
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsViewModel
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchNotDrugViewModel
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.onFailure
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import com.elvetra.core.ui.R as CoreR

/**
 * Wires the five MVI parts and the bootstrapper into the base view model; only the actor is
 * injected, and every other part is created here without dependencies.
 */
class SearchDrugsResultMviViewModel(actor: ActorImpl) : MviViewModel<SearchDrugsResultMviViewModel.ViewState, SearchDrugsResultMviViewModel.Event, SearchDrugsResultMviViewModel.Command, SearchDrugsResultMviViewModel.Effect, SearchDrugsResultMviViewModel.News>(
    initialState = ViewState(),
    uiEventTransformer = UiEventTransformer(),
    actor = actor,
    reducer = ReducerImpl(),
    postProcessor = PostProcessorImpl(),
    newsPublisher = NewsPublisherImpl(),
    bootstrapper = BootstrapperImpl()
) {

    /**
     * Defaults give an empty screen on the Sale view with analogs hidden. canShowAnalog starts
     * true and changes only through CanShowAnalogChanged.
     */
    data class ViewState(
        val drugName: String = "",
        val regionName: String = "",
        val analogFilterTitle: String = "",
        val saleFilterTitle: String = "",
        val searchDrugsViewModel: List<SearchDrugsMarker> = emptyList(),
        val drugViewType: DrugViewType = DrugViewType.Sale,
        val showAnalog: Boolean = false,
        val canShowAnalog: Boolean = true
    ) {
        /**
         * Picks which marker type filteringDrugs keeps when the status is HasInDirectoryByRegion,
         * and which title toSaleTitle returns.
         */
        enum class DrugViewType {
            Sale, NotSale, OtherRegion
        }
    }

    /**
     * User actions from the screen; UiEventTransformer turns each one into a command.
     */
    sealed class Event {
        data class DrugClicked(val viewModel: SearchDrugsViewModel) : Event()
        data class NotDrugClicked(val viewModel: SearchNotDrugViewModel) : Event()
        data class AddToFavorite(val viewModel: SearchDrugsViewModel) : Event()
        data class ShowAnalogChanged(val isChecked: Boolean) : Event()
        object ShowDrugSaleTypes : Event()
        data class ChangedDrugsType(val model: DrugSaleTypeViewModel) : Event()
    }

    /**
     * StartLoadScreenNameData, CheckUpdateAccount, StartLoadData and ReloadData never come from a
     * UI event. Only the bootstrapper or the post-processor issues them.
     */
    sealed class Command {
        object StartLoadScreenNameData : Command()
        object CheckUpdateAccount : Command()
        object StartLoadData : Command()
        object ReloadData : Command()
        object ShowDrugSaleTypes : Command()
        data class AddToFavorite(val viewModel: SearchDrugsViewModel) : Command()
        data class ShowAnalogChanged(val isChecked: Boolean) : Command()
        data class HandleSelectDrug(val viewModel: SearchDrugsViewModel) : Command()
        data class HandleSelectNotDrug(val viewModel: SearchNotDrugViewModel) : Command()
        data class ChangedDrugsType(val model: DrugSaleTypeViewModel) : Command()
    }

    /**
     * Results of commands. Some change state, some trigger a follow-up command through
     * PostProcessorImpl, and some become News; AccountUpdated only triggers a reload.
     */
    sealed class Effect {
        object AccountUpdated : Effect()
        data class SearchDrugsChanged(val searchDrugsList: List<SearchDrugsMarker>) : Effect()
        data class LastSearchChanged(val drugName: String, val region: String) : Effect()
        data class FiltersTitleChanged(
            val saleFilterTitle: String,
            val analogFilterTitle: String
        ) : Effect()

        data class CanShowAnalogChanged(val canShowAnalog: Boolean) : Effect()
        data class ShowAnalogChanged(val isChecked: Boolean) : Effect()
        data class ShowError(val message: String) : Effect()
        data class ShowDrugSaleTypes(val list: List<DrugSaleTypeViewModel>) : Effect()
        data class ChangedDrugsType(
            val type: ViewState.DrugViewType,
            val saleFilterTitle: String
        ) : Effect()

        data class GoToDrugsInfo(val drugId: Int, val regionId: Int) : Effect()
        data class GoToPharmacy(val param: DrugInfoParams) : Effect()
    }

    /**
     * One-off signals for the screen (error, sale-type picker, navigation) that are kept out of
     * ViewState.
     */
    sealed class News {
        data class ShowError(val message: String) : News()
        data class ShowDrugSaleTypes(val list: List<DrugSaleTypeViewModel>) : News()
        data class GoToDrugsInfo(val drugId: Int, val regionId: Int) : News()
        data class GoToPharmacyScreen(val params: DrugInfoParams) : News()
    }

    /**
     * Maps each event to a command without looking at state; the when must cover every Event
     * subclass because it is used as an expression.
     */
    class UiEventTransformer : (Event) -> Command {

        override fun invoke(event: Event): Command = when (event) {
            is Event.ShowAnalogChanged -> Command.ShowAnalogChanged(event.isChecked)
            is Event.ShowDrugSaleTypes -> Command.ShowDrugSaleTypes
            is Event.ChangedDrugsType -> Command.ChangedDrugsType(event.model)
            is Event.AddToFavorite -> Command.AddToFavorite(event.viewModel)
            is Event.DrugClicked -> Command.HandleSelectDrug(event.viewModel)
            is Event.NotDrugClicked -> Command.HandleSelectNotDrug(event.viewModel)
        }
    }

    /**
     * Chains work. Once the last search is known, the first load starts. After the analog toggle,
     * a sale-type change or an account update, the list is fetched again. Every other effect ends
     * the chain with null.
     */
    class PostProcessorImpl : (ViewState, Effect) -> Command? {

        override fun invoke(state: ViewState, effect: Effect): Command? {
            return when (effect) {
                is Effect.LastSearchChanged -> Command.StartLoadData
                is Effect.ShowAnalogChanged -> Command.ReloadData
                is Effect.ChangedDrugsType -> Command.ReloadData
                is Effect.AccountUpdated -> Command.ReloadData
                else -> null
            }
        }
    }

    /**
     * Only the error, the sale-type list and the two navigation effects reach the screen as news;
     * state-only effects return null.
     */
    class NewsPublisherImpl : (ViewState, Effect) -> News? {

        override fun invoke(state: ViewState, effect: Effect): News? {
            return when (effect) {
                is Effect.ShowError -> News.ShowError(effect.message)
                is Effect.ShowDrugSaleTypes -> News.ShowDrugSaleTypes(effect.list)
                is Effect.GoToDrugsInfo -> News.GoToDrugsInfo(effect.drugId, effect.regionId)
                is Effect.GoToPharmacy -> News.GoToPharmacyScreen(effect.param)
                else -> null
            }
        }

    }

    /**
     * Pure state fold. Effects with no case here (AccountUpdated, ShowError, ShowDrugSaleTypes,
     * GoToDrugsInfo, GoToPharmacy) fall to the else branch, which returns an equal copy.
     */
    class ReducerImpl : (ViewState, Effect) -> ViewState {

        override fun invoke(state: ViewState, effect: Effect): ViewState {
            return when (effect) {
                is Effect.SearchDrugsChanged -> {
                    state.copy(searchDrugsViewModel = effect.searchDrugsList)
                }
                is Effect.LastSearchChanged -> {
                    state.copy(drugName = effect.drugName, regionName = effect.region)
                }
                is Effect.FiltersTitleChanged -> {
                    state.copy(
                        saleFilterTitle = effect.saleFilterTitle,
                        analogFilterTitle = effect.analogFilterTitle
                    )
                }
                is Effect.CanShowAnalogChanged -> {
                    state.copy(canShowAnalog = effect.canShowAnalog)
                }
                is Effect.ShowAnalogChanged -> {
                    state.copy(showAnalog = effect.isChecked)
                }
                is Effect.ChangedDrugsType -> {
                    // A sale-type change sets the view type and the sale filter title together, so
                    // the chip text always matches the filter used on the next reload.
                    state.copy(saleFilterTitle = effect.saleFilterTitle, drugViewType = effect.type)
                }
                else -> state.copy()
            }
        }
    }

    /**
     * Send order: the last-search request goes out before the account check.
     */
    class BootstrapperImpl : ((Command) -> Unit) -> Unit {

        override fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.StartLoadScreenNameData)
            sendCommand(Command.CheckUpdateAccount)
        }
    }

    /**
     * Does all side effects. Use cases take a scope, a parameter and a result callback, so results
     * come back through handlers given sendEffect, and most are also given the actor and the
     * current state. Members marked internal can be reached from outside this class, unlike the
     * private ones.
     */
    class ActorImpl @Inject constructor(
        private val getSearchDrugsResultUseCase: GetSearchDrugsResultUseCaseImpl,
        private val getSearchNotDrugsResultUseCase: GetSearchNotDrugsResultUseCaseImpl,
        private val getLastSearchDrugsUseCase: GetLastSearchDrugsUseCaseImpl,
        internal val getSearchDrugsStatus: GetSearchDrugsStatusImpl,
        internal val resourceProvider: ResourceProvider,
        private val searchDrugMapper: SearchDrugMapper,
        internal val searchNotDrugMapper: SearchNotDrugMapper,
        private val addRemoveFavoriteDrugUseCase: AddRemoveFavoriteDrugUseCase,
        private val addRemoveReservedDrugUseCase: AddRemoveReservedDrugUseCase,
        private val checkUpdateAccountFlowUseCase: CheckUpdateAccountFlowUseCase,
        private val notDrugToDrugInfoParamsMapper: NotDrugToDrugInfoParamsMapper,
        internal val serverErrorHandler: ServerErrorHandler,
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {

        /**
         * Each command starts at most one use case or sends effects directly; nothing here blocks,
         * and results arrive later through handlers.
         */
        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) {

            when (command) {
                is Command.CheckUpdateAccount -> {
                    // Each account update the use case reports turns into AccountUpdated, which
                    // the post-processor maps to ReloadData.
                    checkUpdateAccountFlowUseCase(
                        viewModelScope,
                        Unit,
                        { sendEffect(Effect.AccountUpdated) }
                    )
                }

                is Command.ShowAnalogChanged -> {
                    // Only echoes the flag as an effect. The reducer stores it and the
                    // post-processor asks for a reload, so the filtering sees the new value only
                    // through that reload.
                    sendEffect(Effect.ShowAnalogChanged(command.isChecked))
                }

                is Command.StartLoadScreenNameData -> {
                    loadLastSearchDrugsUseCase(sendEffect, viewModelScope)
                }

                is Command.StartLoadData -> {
                    // First load after the last search is known; it differs from ReloadData only
                    // in the handler type passed.
                    getSearchDrugsResultUseCase(
                        viewModelScope,
                        Unit,
                        InitDrugsResultHandler(sendEffect, this, state, viewModelScope)
                    )
                }

                is Command.ReloadData -> getSearchDrugsResultUseCase(
                    viewModelScope,
                    Unit,
                    DrugsListResultHandler(sendEffect, this, state, viewModelScope)
                )

                is Command.ShowDrugSaleTypes -> {
                    // Fetches the search status to build the sale-type picker; the result goes to
                    // SearchStateResultHandler.
                    getSearchDrugsStatus(
                        viewModelScope,
                        Unit,
                        SearchStateResultHandler(sendEffect, this, state)
                    )
                }

                is Command.ChangedDrugsType -> {
                    // Takes the view type and title from the picked item and lets the reducer and
                    // post-processor apply and reload them.
                    sendEffect(
                        Effect.ChangedDrugsType(
                            command.model.type,
                            command.model.title
                        )
                    )
                }

                is Command.AddToFavorite -> {
                    // The bookmark action depends on the marker type. NoSale drugs toggle a
                    // reservation, while Sale and Analog drugs toggle a favorite. Any other type
                    // shows a generic error.
                    when (command.viewModel.type) {
                        SearchDrugsMarker.Type.NoSale -> {
                            // Sends the inverse of the current flag, so isReserved true asks for
                            // removal and false asks for adding.
                            addRemoveReservedDrugUseCase(
                                viewModelScope,
                                AddRemoveReservedDrugUseCase.Param(
                                    command.viewModel.drugId,
                                    !command.viewModel.isReserved
                                ),
                                AnyResultWithAuthHandler(sendEffect, this)
                            )
                        }
                        SearchDrugsMarker.Type.Sale, SearchDrugsMarker.Type.Analog -> {
                            // Same toggle for favorites: isFavorite true sends false. Success
                            // sends no effect, so the list changes only if something else reloads
                            // it.
                            addRemoveFavoriteDrugUseCase(
                                viewModelScope,
                                AddRemoveFavoriteDrugUseCase.Param(
                                    command.viewModel.drugId,
                                    !command.viewModel.isFavorite
                                ),
                                { result ->
                                    result.onFailure {
                                        // Turns the failure into user text through
                                        // serverErrorHandler and shows it as an error.
                                        sendEffect(Effect.ShowError(serverErrorHandler.handleExceptions(it)))
                                    }
                                }
                            )
                        }
                        else -> {
                            // Any marker type other than NoSale, Sale or Analog cannot be
                            // bookmarked, so the user gets the generic error text.
                            sendEffect(
                                Effect.ShowError(
                                    resourceProvider.getString(CoreR.string.something_went_wrong_error)
                                )
                            )
                        }
                    }
                }

                is Command.HandleSelectDrug -> {
                    // Fetches the last search again before navigating; the handler receives the
                    // whole command, including the clicked drug.
                    getLastSearchDrugsUseCase(
                        viewModelScope,
                        Unit,
                        HandleSelectDrugResponseHandler(command, sendEffect)
                    )
                }

                is Command.HandleSelectNotDrug -> {
                    // Non-drug items skip any fetch and navigate straight away with parameters
                    // mapped from the clicked item.
                    sendEffect(
                        Effect.GoToPharmacy(
                            notDrugToDrugInfoParamsMapper.map(command.viewModel)
                        )
                    )
                }
            }
        }

        /**
         * Reads the stored last search; its handler is given only sendEffect, not the actor or
         * state.
         */
        private fun loadLastSearchDrugsUseCase(
            sendEffect: (Effect) -> Unit,
            viewModelScope: CoroutineScope
        ) {
            getLastSearchDrugsUseCase(
                viewModelScope,
                Unit,
                LoadLastSearchDrugsResponseHandler(sendEffect)
            )
        }

        /**
         * Maps raw drugs to list items first, then fetches the search status, because filtering
         * needs it; the mapped list, the initFilter flag and the state go along to the status
         * handler.
         */
        internal fun handleSearchDrugsResult(
            listResponse: List<Drug>,
            initFilter: Boolean,
            state: ViewState,
            sendEffect: (Effect) -> Unit,
            viewModelScope: CoroutineScope,
        ) {
            val list = listResponse.map { searchDrugMapper.map(it) }
            getSearchDrugsStatus(
                viewModelScope,
                Unit,
                HandleSearchDrugsResultHandler(sendEffect, this, initFilter, state, list, viewModelScope)
            )
        }

        /**
         * Fetches non-drug results; the handler gets the already built drug list so it can be
         * combined with them.
         */
        internal fun getSearchNotDrugsResult(
            drugList: List<SearchDrugsMarker>,
            sendEffect: (Effect) -> Unit,
            viewModelScope: CoroutineScope
        ) {
            getSearchNotDrugsResultUseCase(
                viewModelScope,
                Unit,
                SearchNotDrugsResultHandler(sendEffect, drugList, this)
            )
        }

        /**
         * Builds the visible list from the status and the state. Example: items [Sale A, Analog B,
         * NoSale C] with status HasInDirectoryByRegion and view type Sale give [A], or [A, B] when
         * showAnalog is true. With NotSalse and showAnalog false they give [header, C].
         */
        internal fun filteringDrugs(
            list: List<SearchDrugsViewModel>,
            status: SearchDrugsStatus,
            state: ViewState,
        ): List<SearchDrugsMarker> {
            return when (status) {
                SearchDrugsStatus.NotSalse -> {
                    // Copies into a new mutable list before inserting the header, so the caller's
                    // list is never changed.
                    list.filter {
                        it.type == SearchDrugsMarker.Type.NoSale ||
                                (state.showAnalog && it.type == SearchDrugsMarker.Type.Analog)
                    }.toMutableList<SearchDrugsMarker>().addHeaderNoSaleDrugs()
                }
                // No type filter here: every item is kept, analogs too whatever showAnalog says,
                // under an orange header naming the state's region.
                SearchDrugsStatus.HasInDirectoryInOtherRegion -> {
                    list.toMutableList<SearchDrugsMarker>().addHeaderInOtherRegions(state.regionName)
                }
                // The only status where the user's sale-type choice matters; no header is added in
                // this case.
                SearchDrugsStatus.HasInDirectoryByRegion -> {
                    when (state.drugViewType) {
                        ViewState.DrugViewType.Sale -> {
                            list.filter {
                                it.type == SearchDrugsMarker.Type.Sale ||
                                        (state.showAnalog && it.type == SearchDrugsMarker.Type.Analog)
                            }
                        }
                        ViewState.DrugViewType.NotSale -> {
                            list.filter {
                                it.type == SearchDrugsMarker.Type.NoSale ||
                                        (state.showAnalog && it.type == SearchDrugsMarker.Type.Analog)
                            }
                        }
                        ViewState.DrugViewType.OtherRegion -> {
                            list.filter {
                                it.type == SearchDrugsMarker.Type.OtherRegion ||
                                        (state.showAnalog && it.type == SearchDrugsMarker.Type.Analog)
                            }
                        }
                    }
                }
                else -> {
                    // Any other status gives an empty list.
                    listOf()
                }
            }
        }

        /**
         * Sends titles only for the three known statuses; any other status sends nothing, so the
         * titles already in state stay as they are.
         */
        internal fun initFilterTitles(
            response: SearchDrugsState,
            state: ViewState,
            sendEffect: (Effect) -> Unit
        ) {
            when (response.status) {
                // For the regional status, the sale title follows the current view type, while the
                // analog title follows whether the response has analogs.
                SearchDrugsStatus.HasInDirectoryByRegion -> {
                    sendEffect(
                        Effect.FiltersTitleChanged(
                            toSaleTitle(state),
                            toAnalogTitle(response)
                        )
                    )
                }
                // For the other-region and no-sale statuses, the sale title is fixed whatever the
                // current view type is.
                SearchDrugsStatus.HasInDirectoryInOtherRegion -> {
                    sendEffect(
                        Effect.FiltersTitleChanged(
                            resourceProvider.getString(R.string.title_filter_other_regions),
                            toAnalogTitle(response)
                        )
                    )
                }
                SearchDrugsStatus.NotSalse -> {
                    sendEffect(
                        Effect.FiltersTitleChanged(
                            resourceProvider.getString(R.string.title_filter_no_sale),
                            toAnalogTitle(response)
                        )
                    )
                }
                else -> Unit
            }
        }

        /**
         * Exhaustive over DrugViewType, so adding a view type forces a new title here.
         */
        private fun toSaleTitle(viewState: ViewState): String {
            return when (viewState.drugViewType) {
                ViewState.DrugViewType.Sale ->
                    resourceProvider.getString(R.string.title_filter_sale)
                ViewState.DrugViewType.NotSale ->
                    resourceProvider.getString(R.string.title_filter_no_sale)
                ViewState.DrugViewType.OtherRegion ->
                    resourceProvider.getString(R.string.title_filter_other_regions)
            }
        }

        /**
         * The analog title depends only on response.hasAnalogs, not on the showAnalog toggle.
         */
        private fun toAnalogTitle(searchDrugsState: SearchDrugsState): String {
            return if (searchDrugsState.hasAnalogs) {
                resourceProvider.getString(R.string.title_filter_analog)
            } else {
                resourceProvider.getString(R.string.title_filter_no_analog)
            }
        }

        /**
         * Puts a red header at index 0 and returns the same list. Its drugId, -100, is also used
         * by the other-region header.
         */
        private fun MutableList<SearchDrugsMarker>.addHeaderNoSaleDrugs(): List<SearchDrugsMarker> {
            add(
                0,
                HeaderDrugsViewModel(
                    drugId = -100,
                    type = SearchDrugsMarker.Type.Header,
                    backgroundColor = CoreR.color.red,
                    textColor = CoreR.color.white,
                    title = resourceProvider.getString(CoreR.string.drug_no_sale_title)
                )
            )
            return this
        }

        /**
         * Same as the no-sale header but orange, with the region name filled into the title
         * string.
         */
        private fun MutableList<SearchDrugsMarker>.addHeaderInOtherRegions(region: String): List<SearchDrugsMarker> {
            add(
                0,
                HeaderDrugsViewModel(
                    drugId = -100,
                    type = SearchDrugsMarker.Type.Header,
                    backgroundColor = CoreR.color.orange,
                    textColor = CoreR.color.white,
                    title = resourceProvider.getString(
                        R.string.title_search_drugs_has_in_other_regions,
                        region
                    )
                )
            )
            return this
        }

        /**
         * Unlike the two drug headers, this one goes at the end of the given list, changes that
         * list in place and returns it. Its id is -101.
         */
        internal fun addHeaderNotDrugs(list: MutableList<SearchDrugsMarker>): MutableList<SearchDrugsMarker> {
            list.add(
                HeaderNotDrugsViewModel(
                    drugId = -101,
                    type = SearchDrugsMarker.Type.NotDrugsHeader,
                    backgroundColor = CoreR.color.brand,
                    textColor = CoreR.color.white,
                    title = resourceProvider.getString(CoreR.string.not_drug_position_title)
                )
            )
            return list
        }
    }
}
