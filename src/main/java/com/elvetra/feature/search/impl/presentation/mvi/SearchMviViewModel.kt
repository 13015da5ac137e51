/*
 * Drives the drug-search screen as a one-way pipeline. UI events become commands. The actor runs
 * each command, often by launching a use case in the view model scope, and reports outcomes as
 * effects. Each effect can change the screen state, trigger a follow-up command or become a
 * one-off news item. At start-up, commands load the regions, read the account once and subscribe
 * to account changes. Clearing or selecting a region succeeds only as RegionCleared or
 * RegionSelected, which the post-processor turns into a full region reload. A three-character
 * minimum on the search text decides both autocomplete requests and whether search is enabled.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.navigation.TabsType
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.core.regions_and_pharmacies.api.domain.ClearDefaultRegionUseCase
import com.elvetra.core.regions_and_pharmacies.api.domain.SetDefaultRegionUseCase
import com.elvetra.core.ui.R
import com.elvetra.domain.GetRegionsUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.history.ClearAllSearchHistoryItemsUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.history.ClearSearchHistoryItemUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.history.GetSearchHistoryItemsUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.navigation.SendOpenTabUseCase
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsStatusImpl
import com.elvetra.feature.search.impl.domain.usecase.search.SearchDrugNamesUseCaseImpl
import com.elvetra.feature.search.impl.domain.usecase.search.SearchDrugsUseCase
import com.elvetra.feature.search.impl.presentation.mapper.SearchRegionMapper
import com.elvetra.feature.search.impl.presentation.model.history.SearchHistoryViewModel
import com.elvetra.presentation.model.RegionViewModel
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.fold
import kotlinx.coroutines.CoroutineScope

/**
 * Creates one instance of each pipeline stage and hands them to MviViewModel. The constructor
 * parameters exist only to be forwarded into ActorImpl, so a new use case must be added both here
 * and to ActorImpl's parameter list. State starts from the defaults of ViewState.
 */
internal class SearchMviViewModel(
    getRegionsUseCase: GetRegionsUseCaseImpl,
    clearDefaultRegionUseCase: ClearDefaultRegionUseCase,
    setDefaultRegionUseCase: SetDefaultRegionUseCase,
    searchDrugNamesUseCase: SearchDrugNamesUseCaseImpl,
    clearSearchHistoryItemUseCase: ClearSearchHistoryItemUseCaseImpl,
    clearAllSearchHistoryItemsUseCase: ClearAllSearchHistoryItemsUseCaseImpl,
    getSearchHistoryItemsUseCase: GetSearchHistoryItemsUseCaseImpl,
    getSearchDrugsStatus: GetSearchDrugsStatusImpl,
    searchDrugsUseCase: SearchDrugsUseCase,
    searchRegionMapper: SearchRegionMapper,
    sendOpenTabUseCase: SendOpenTabUseCase,
    getAccountUseCase: GetAccountUseCase,
    getAccountFlowUseCase: GetAccountFlowUseCase,
    resourceProvider: ResourceProvider,
) : MviViewModel<SearchMviViewModel.ViewState, SearchMviViewModel.Event, SearchMviViewModel.Command, SearchMviViewModel.Effect, SearchMviViewModel.News>(
    initialState = ViewState(),
    uiEventTransformer = UiEventTransformer(),
    actor = ActorImpl(
        getRegionsUseCase = getRegionsUseCase,
        clearDefaultRegionUseCase = clearDefaultRegionUseCase,
        setDefaultRegionUseCase = setDefaultRegionUseCase,
        searchDrugNamesUseCase = searchDrugNamesUseCase,
        clearSearchHistoryItemUseCase = clearSearchHistoryItemUseCase,
        clearAllSearchHistoryItemsUseCase = clearAllSearchHistoryItemsUseCase,
        getSearchHistoryItemsUseCase = getSearchHistoryItemsUseCase,
        getSearchDrugsStatus = getSearchDrugsStatus,
        searchDrugsUseCase = searchDrugsUseCase,
        searchRegionMapper = searchRegionMapper,
        sendOpenTabUseCase = sendOpenTabUseCase,
        getAccountUseCase = getAccountUseCase,
        resourceProvider = resourceProvider,
        getAccountFlowUseCase = getAccountFlowUseCase
    ),
    reducer = ReducerImpl(),
    postProcessor = PostProcessorImpl(),
    newsPublisher = NewsPublisherImpl(),
    bootstrapper = BootstrapperImpl(),
) {
    /**
     * Класс для трансформации входящих из интерфейса событий [Event] в команды для обработки бизнеслогики [Command]
     */
    class UiEventTransformer : (Event) -> Command {
        /**
         * The when is an expression over the sealed Event, so it must be exhaustive: a new Event
         * subtype fails to compile until it is mapped here. Eleven events map one to one.
         * StartLoadData, GetUserAccount and SubscribeOnUserAccount have no event and come only
         * from the bootstrapper or, for StartLoadData, also from the post-processor.
         */
        override fun invoke(event: Event): Command {
            return when (event) {
                is Event.RegionClicked -> Command.ShowRegions
                is Event.ClearRegion -> Command.ClearRegion
                is Event.SelectRegion -> Command.SelectRegion(event.regionViewModel)
                is Event.SearchTextChanged -> Command.SearchDrugsList(event.search)
                is Event.SearchTextSelected -> Command.SearchTextSelected(event.search)
                is Event.SearchDrugsClicked -> Command.SearchDrugs(event.search)
                is Event.ShowHistoryClicked -> Command.ShowHistorySearch
                is Event.ClearSearchHistoryItem -> Command.ClearSearchHistoryItem(event.search)
                is Event.ClearAllSearchHistoryItems -> Command.ClearAllSearchHistoryItems
                is Event.OnAidKitClick -> Command.OpenAidKit
                is Event.OnAllPharmaciesClick -> Command.OpenAllPharmacies
            }
        }
    }

    /**
     * Акто обрабатывающий бизнеслогику полученных команд [Command] из обработчика событий [UiEventTransformer]
     */
    class ActorImpl(
        private val getRegionsUseCase: GetRegionsUseCaseImpl,
        private val clearDefaultRegionUseCase: ClearDefaultRegionUseCase,
        private val setDefaultRegionUseCase: SetDefaultRegionUseCase,
        private val searchDrugNamesUseCase: SearchDrugNamesUseCaseImpl,
        private val clearSearchHistoryItemUseCase: ClearSearchHistoryItemUseCaseImpl,
        private val clearAllSearchHistoryItemsUseCase: ClearAllSearchHistoryItemsUseCaseImpl,
        private val getSearchHistoryItemsUseCase: GetSearchHistoryItemsUseCaseImpl,
        internal val getSearchDrugsStatus: GetSearchDrugsStatusImpl,
        private val searchDrugsUseCase: SearchDrugsUseCase,
        internal val searchRegionMapper: SearchRegionMapper,
        private val sendOpenTabUseCase: SendOpenTabUseCase,
        private val getAccountUseCase: GetAccountUseCase,
        private val getAccountFlowUseCase: GetAccountFlowUseCase,
        internal val resourceProvider: ResourceProvider,
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {

        /**
         * Returns without waiting for results. Asynchronous work is launched in viewModelScope and
         * its outcome comes back later through sendEffect. Branches that read state use the
         * snapshot passed in here.
         */
        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) {
            // A when statement with no else. Every Command subtype has a branch below, but a newly
            // added subtype without one would do nothing. In the branches that fold results
            // inline, a failure lands in an empty ifLeft and sends no effect.
            when {
                command is Command.GetUserAccount -> {
                    // Reads the account once, with the Params flag set to true, as in the
                    // subscription below. Only a successful result updates isAuth, so a failure
                    // keeps the previous value, which is false at start.
                    getAccountUseCase(
                        launchScope = viewModelScope,
                        params = GetAccountUseCase.Params(true),
                        result = { result ->
                            result.fold(
                                ifLeft = {},
                                ifRight = { userAccount -> sendAccountResult(userAccount, sendEffect) }
                            )
                        }
                    )
                }

                command is Command.SubscribeOnUserAccount -> {
                    // Every value from the account flow goes through the same sendAccountResult as
                    // the one-off read, so isAuth is updated on each successful emission. Failed
                    // emissions are dropped.
                    getAccountFlowUseCase(
                        scope = viewModelScope,
                        params = GetAccountFlowUseCase.Params(true),
                        onEach = { result ->
                            result.fold(
                                ifLeft = {},
                                ifRight = { userAccount -> sendAccountResult(userAccount, sendEffect) }
                            )
                        }
                    )
                }

                command is Command.StartLoadData -> {
                    // On success the full list is stored first and then the first region flagged
                    // isDefault, if any, becomes defaultRegion; if none is flagged, defaultRegion
                    // is left empty.
                    getRegionsUseCase(
                        launchScope = viewModelScope,
                        params = Unit,
                        result = { result ->
                            result.fold(
                                ifLeft = {},
                                ifRight = { regions ->
                                    val regionViewModels = regions.map { searchRegionMapper.map(it) }
                                    sendEffect(Effect.SetRegions(regionViewModels))
                                    regionViewModels.firstOrNull { it.isDefault }?.let { region ->
                                        sendEffect(Effect.ChangedDefaultRegion(region))
                                    }
                                }
                            )
                        }
                    )
                }

                // Uses the regions already held in state and does not reload them. Before
                // StartLoadData succeeds the list is empty. The news publisher turns this effect
                // into GoToSelectRegion carrying that list.
                command is Command.ShowRegions -> {
                    sendEffect(Effect.ShowRegions(state.regions))
                }

                command is Command.ClearRegion -> {
                    // On success, RegionCleared leaves state unchanged in the reducer but makes
                    // the post-processor issue StartLoadData. So defaultRegion changes only
                    // through that reload, not here.
                    clearDefaultRegionUseCase(
                        launchScope = viewModelScope,
                        params = Unit,
                        result = { result ->
                            result.fold(
                                ifLeft = {},
                                ifRight = { sendEffect(Effect.RegionCleared) }
                            )
                        }
                    )
                }

                command is Command.SelectRegion -> {
                    // Only the region id is sent; the selected model is not stored directly. On
                    // success, RegionSelected triggers StartLoadData, and defaultRegion becomes
                    // whichever reloaded region carries isDefault.
                    setDefaultRegionUseCase(
                        launchScope = viewModelScope,
                        params = SetDefaultRegionUseCase.Params(command.regionViewModel.regionId),
                        result = { result ->
                            result.fold(
                                ifLeft = {},
                                ifRight = { sendEffect(Effect.RegionSelected) }
                            )
                        }
                    )
                }

                command is Command.SearchDrugsList -> {
                    // Trimming happens before both the length checks and the state update, so the
                    // text this branch stores has no surrounding spaces. Example: "  ab " becomes
                    // "ab" (2 characters), which empties autocomplete and disables search.
                    // "aspirin" (7 characters) starts an autocomplete request and enables search.
                    val search = command.search.trim()
                    sendEffect(Effect.SearchTextSelected(search))
                    when {
                        // Short input clears the suggestion list at once instead of querying. For
                        // longer input, the request's result is passed to
                        // AutocompleteResultHandler.
                        search.length < MIN_SEARCH_SIZE -> {
                            sendEffect(Effect.AutocompleteListChanged(emptyList()))
                        }

                        else -> {
                            searchDrugNamesUseCase(
                                launchScope = viewModelScope,
                                params = search,
                                result = AutocompleteResultHandler(sendEffect)
                            )
                        }
                    }
                    when {
                        // Uses the same boundary as the check above. At exactly 3 characters,
                        // autocomplete is requested and search is enabled.
                        search.length >= MIN_SEARCH_SIZE -> sendEffect(Effect.EnableSearchChanged(true))
                        else -> sendEffect(Effect.EnableSearchChanged(false))
                    }
                }

                command is Command.SearchTextSelected -> {
                    // The suggestion list is cleared first, whatever the length. Through the news
                    // publisher this also emits an AutocompleteListChanged news item with an empty
                    // list.
                    sendEffect(Effect.AutocompleteListChanged(emptyList()))
                    // Unlike SearchDrugsList, the text is not trimmed here, so surrounding spaces
                    // count toward the minimum. Below 3 characters the stored search text is not
                    // replaced; only the button is disabled.
                    when {
                        command.search.length >= MIN_SEARCH_SIZE -> {
                            sendEffect(Effect.SearchTextSelected(command.search))
                            sendEffect(Effect.EnableSearchChanged(true))
                        }

                        else -> sendEffect(Effect.EnableSearchChanged(false))
                    }
                }

                command is Command.SearchDrugs -> {
                    val search = command.search
                    val defaultRegion = state.defaultRegion
                    // The checks run in order. An empty string reports the enter-name message
                    // before the region is looked at, so when both are missing only that message
                    // is shown. A string made only of spaces is not empty and passes this check.
                    when {
                        search.isEmpty() -> sendEffect(
                            Effect.ShowError(
                                resourceProvider.getString(
                                    R.string.search_screen_enter_drugs_name,
                                )
                            )
                        )

                        // defaultRegion is null until a region list with an isDefault entry has
                        // loaded. It is null again after each SetRegions until
                        // ChangedDefaultRegion follows.
                        defaultRegion == null -> {
                            sendEffect(
                                Effect.ShowError(
                                    resourceProvider.getString(R.string.search_screen_select_region)
                                )
                            )
                        }

                        else -> {
                            // isLoading becomes true before the request starts. This branch sends
                            // no StopLoading itself; the result handler receives sendEffect, this
                            // actor and the scope.
                            sendEffect(Effect.StartLoading)
                            searchDrugsUseCase(
                                launchScope = viewModelScope,
                                params = SearchDrugsUseCase.Params(defaultRegion.regionId, search),
                                result = StopLoadingResultHandler(sendEffect, this, viewModelScope)
                            )
                        }
                    }
                }

                command is Command.ShowHistorySearch -> {
                    // History is fetched each time it is requested and is not kept in state.
                    // HistoryResultHandler receives sendEffect and this actor.
                    getSearchHistoryItemsUseCase(
                        launchScope = viewModelScope,
                        params = Unit,
                        result = HistoryResultHandler(sendEffect, this)
                    )
                }

                command is Command.ClearSearchHistoryItem -> {
                    // The item is removed by its name; the history dialog has already dropped the row,
                    // so only a failure is shown.
                    clearSearchHistoryItemUseCase(
                        launchScope = viewModelScope,
                        params = command.search.name,
                        result = UnitFailureHandler(sendEffect, this)
                    )
                }

                command is Command.ClearAllSearchHistoryItems -> {
                    // On success, an empty ShowHistorySearch effect is sent, which the news
                    // publisher forwards as a history news item with an empty list. On failure
                    // nothing is sent.
                    clearAllSearchHistoryItemsUseCase(
                        launchScope = viewModelScope,
                        params = Unit,
                        result = { result ->
                            result.fold(
                                ifLeft = {},
                                ifRight = { sendEffect(Effect.ShowHistorySearch(emptyList())) }
                            )
                        }
                    )
                }

                command is Command.OpenAllPharmacies -> {
                    // Both tab-opening branches ignore the result: the callback is empty, so
                    // neither success nor failure changes state or sends news.
                    sendOpenTabUseCase(
                        launchScope = viewModelScope,
                        params = TabsType.AllPharmacies,
                        result = {}
                    )
                }

                command is Command.OpenAidKit -> {
                    sendOpenTabUseCase(
                        launchScope = viewModelScope,
                        params = TabsType.AidKit,
                        result = {}
                    )
                }
            }
        }

        /**
         * Shared by the one-off read and the flow subscription so both paths update auth status
         * the same way. Only isAuth of the account is used.
         */
        internal fun sendAccountResult(
            userAccount: UserAccount, sendEffect: (Effect) -> Unit,
        ) {
            sendEffect(
                Effect.UpdateAuthStatus(userAccount.isAuth)
            )
        }

        companion object {
            /**
             * Minimum character count for requesting autocomplete and for enabling search. With 3,
             * "ab" is too short and "abc" qualifies. The SearchDrugs branch does not check this
             * value.
             */
            const val MIN_SEARCH_SIZE = 3
        }
    }

    /**
     * Класс для обработки внутренней логики состояний обработчика
     */
    class ReducerImpl : (ViewState, Effect) -> ViewState {
        /**
         * A pure function of the old state and one effect. Each branch replaces only the fields
         * its effect carries.
         */
        override fun invoke(state: ViewState, effect: Effect): ViewState {
            return when {
                effect is Effect.ChangedDefaultRegion -> {
                    state.copy(defaultRegion = effect.regionViewModel)
                }

                effect is Effect.SetRegions -> {
                    // Loading a region list resets defaultRegion to null. ChangedDefaultRegion
                    // must therefore come after SetRegions; in the opposite order the chosen
                    // region would be wiped.
                    state.copy(regions = effect.regions, defaultRegion = null)
                }

                effect is Effect.AutocompleteListChanged -> {
                    state.copy(autocompleteList = effect.autocompleteList)
                }

                effect is Effect.SearchTextSelected -> {
                    state.copy(search = effect.search)
                }

                effect is Effect.EnableSearchChanged -> {
                    state.copy(isEnableSearch = effect.enable)
                }

                effect is Effect.StopLoading -> {
                    state.copy(isLoading = false)
                }

                effect is Effect.StartLoading -> {
                    state.copy(isLoading = true)
                }

                effect is Effect.UpdateAuthStatus -> {
                    state.copy(isAuth = effect.isAuth)
                }

                else -> {
                    // Effects without a branch, such as RegionCleared, ShowRegions, ShowError or
                    // ShowHistorySearch, return an equal copy. They matter only to post-processing
                    // or news.
                    state.copy()
                }
            }
        }
    }

    /**
     * Класс постобработки [Effect], для вызова команд по обновлению информации
     */
    class PostProcessorImpl : (ViewState, Effect) -> Command? {
        override fun invoke(state: ViewState, effect: Effect): Command? {
            // Only the two region-change effects produce a follow-up command. Both reload regions
            // through StartLoadData, so the default region is read back from the reloaded list.
            // Every other effect returns null, meaning no follow-up.
            return when (effect) {
                Effect.RegionCleared,
                Effect.RegionSelected -> Command.StartLoadData

                else -> null
            }
        }
    }

    /**
     * Класс трансформации событий в Навигационные события[News]. Не имеют состояния
     */
    class NewsPublisherImpl : (ViewState, Effect) -> News? {
        override fun invoke(state: ViewState, effect: Effect): News? {
            // Turns effects that are one-off screen actions into news; everything else returns
            // null. AutocompleteListChanged is both published here and stored in state by the
            // reducer.
            return when {
                effect is Effect.GoToSearchDrugsResult -> {
                    News.GoToSearchDrugsResult
                }

                effect is Effect.GoToUnsystematicResult -> {
                    News.GoToUnsystematicResult
                }

                effect is Effect.ShowRegions -> {
                    News.GoToSelectRegion(effect.regions)
                }

                effect is Effect.ShowError -> {
                    News.ShowError(effect.message)
                }

                effect is Effect.ShowMessage -> {
                    News.ShowError(effect.message)
                }

                effect is Effect.ShowHistorySearch -> {
                    News.ShowHistorySearch(effect.searchHistoryList)
                }

                effect is Effect.AutocompleteListChanged -> {
                    News.AutocompleteListChanged(effect.autocompleteList)
                }

                else -> null
            }
        }
    }

    /**
     * Класс для старта загрузки данных при инициализации
     */
    class BootstrapperImpl : ((Command) -> Unit) -> Unit {
        /**
         * The commands are sent in this order: region loading, a one-off account read, then the
         * account subscription. The actor only launches use cases for them, so the order fixes
         * when requests start, not when their results arrive.
         */
        override fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.StartLoadData)
            sendCommand(Command.GetUserAccount)
            sendCommand(Command.SubscribeOnUserAccount)
        }
    }

    /**
     * Команды необходимые для обработки бизнеслогики
     */
    sealed class Command {
        /**
         * Commands without data are objects, so each is a single shared instance. Those with
         * parameters are data classes compared by value.
         */
        object StartLoadData : Command()
        object ShowRegions : Command()
        object ClearRegion : Command()
        data class SelectRegion(val regionViewModel: RegionViewModel) : Command()
        data class SearchDrugsList(val search: String) : Command()
        data class SearchTextSelected(val search: String) : Command()
        data class SearchDrugs(val search: String) : Command()
        object ShowHistorySearch : Command()
        data class ClearSearchHistoryItem(val search: SearchHistoryViewModel) : Command()
        object ClearAllSearchHistoryItems : Command()
        object GetUserAccount : Command()
        object SubscribeOnUserAccount : Command()
        object OpenAllPharmacies : Command()
        object OpenAidKit : Command()
    }

    /**
     * Эффекты определяем жизненный путь событий в итоге которых принимаются решения слиянии состояния
     * или вызова новых событий [Command] через постобработку [PostProcessorImpl]
     */
    sealed class Effect {
        /**
         * Each effect is read by the reducer, the post-processor and the news publisher, and any
         * of them may ignore it. For example, AutocompleteListChanged is used by the reducer and
         * the news publisher, while RegionSelected is used only by the post-processor.
         */
        data class ChangedDefaultRegion(val regionViewModel: RegionViewModel) : Effect()
        object RegionCleared : Effect()
        object RegionSelected : Effect()
        data class SetRegions(val regions: List<RegionViewModel>) : Effect()
        data class ShowRegions(val regions: List<RegionViewModel>) : Effect()
        data class AutocompleteListChanged(val autocompleteList: List<String>) : Effect()
        data class SearchTextSelected(val search: String) : Effect()
        data class EnableSearchChanged(val enable: Boolean) : Effect()
        object GoToSearchDrugsResult : Effect()
        object GoToUnsystematicResult : Effect()
        object StartLoading : Effect()
        object StopLoading : Effect()
        data class ShowError(val message: String) : Effect()
        data class ShowMessage(val message: String) : Effect()
        data class ShowHistorySearch(val searchHistoryList: List<SearchHistoryViewModel>) : Effect()
        class UpdateAuthStatus(val isAuth: Boolean) : Effect()
    }

    /**
     * Класс события навигации, используются для навигации по экранам
     */
    sealed class News {
        /**
         * One-off outputs for the screen rather than stored state. GoToSelectRegion carries the
         * region list that state held when ShowRegions ran.
         */
        data class GoToSelectRegion(val list: List<RegionViewModel>) : News()
        data class AutocompleteListChanged(val autocompleteList: List<String>) : News()
        object GoToSearchDrugsResult : News()
        object GoToUnsystematicResult : News()
        data class ShowError(val message: String) : News()
        data class ShowMessage(val message: String) : News()
        data class ShowHistorySearch(val searchHistoryList: List<SearchHistoryViewModel>) : News()
    }

    /**
     * События, которые будем передавать в обработчик
     */
    sealed class Event {
        /**
         * Raw UI inputs, each mapped to exactly one Command in UiEventTransformer. The
         * text-bearing events pass their string through unchanged, so any trimming is done by the
         * actor.
         */
        object RegionClicked : Event()
        object ClearRegion : Event()
        data class SelectRegion(val regionViewModel: RegionViewModel) : Event()
        data class SearchTextChanged(val search: String) : Event()
        data class SearchTextSelected(val search: String) : Event()
        data class SearchDrugsClicked(val search: String) : Event()
        object ShowHistoryClicked : Event()
        data class ClearSearchHistoryItem(val search: SearchHistoryViewModel) : Event()
        object ClearAllSearchHistoryItems : Event()
        object OnAidKitClick : Event()
        object OnAllPharmaciesClick : Event()
    }

    /**
     * СОстояние окна необходимое для показа информации на экране
     *
     * @param regions - список регионов доступный для выбора
     * @param defaultRegion - выбранный в качестве корректного регион
     * @param autocompleteList - список автозамены
     * @param isLoading - состояние загрузки данных (для показа и скрытия программы ожидания)
     * @param isEnableSearch - состояние кнопки поиска
     * @param isAuth - авторизован ли пользователь
     * @param search - строка для поиска
     */
    data class ViewState(
        val defaultRegion: RegionViewModel? = null,
        val regions: List<RegionViewModel> = listOf(),
        val autocompleteList: List<String> = listOf(),
        val search: String = "",
        val isEnableSearch: Boolean = false,
        val isAuth: Boolean = false,
        val isLoading: Boolean = false,
    )
}
