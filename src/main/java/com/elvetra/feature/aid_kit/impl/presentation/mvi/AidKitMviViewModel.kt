/*
 * Runs the aid kit screen as an MVI loop. UI events map to commands, and the actor runs those
 * commands against account, kit, drug and pharmacy use cases, emitting effects. The reducer folds
 * each effect into ViewState, and the news publisher turns the error and navigation effects into
 * one-off News. At startup the bootstrapper requests the account once and then subscribes to it.
 * Every successful account result updates the auth status and pharmacy set and then reloads the
 * drugs and pharmacies. Later deletes and refreshes reuse the isAuth and pharmaciesSet values
 * stored in the state.
 */
package com.elvetra.feature.aid_kit.impl.presentation.mvi

import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase
import com.elvetra.core.account.api.domain.usecase.DeleteDrugUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.core.ui.R.string as StringCoreUiResource
import com.elvetra.feature.aid_kit.impl.domain.usecase.GetKitDrugsUseCase
import com.elvetra.feature.aid_kit.impl.domain.usecase.GetKitDrugsUseCaseImpl
import com.elvetra.feature.aid_kit.impl.presentation.mapper.KitDrugsMapper
import com.elvetra.feature.aid_kit.impl.presentation.mapper.PharmacyMapper
import com.elvetra.feature.aid_kit.impl.presentation.model.KitDrugViewModel
import com.elvetra.feature.aid_kit.impl.presentation.model.PharmacyViewModel
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.handleResults

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

/**
 * Only the actor is injected. The transformer, reducer, news publisher and bootstrapper have no
 * dependencies, so they are created inline, and the state starts empty and not loading.
 */
class AidKitMviViewModel(
    actor: AidKitMviViewModel.ActorImpl
) : MviViewModel<
        AidKitMviViewModel.ViewState,
        AidKitMviViewModel.Event,
        AidKitMviViewModel.Command,
        AidKitMviViewModel.Effect,
        AidKitMviViewModel.News,
        >(
    initialState = ViewState(),
    uiEventTransformer = UiEventTransformer(),
    actor = actor,
    reducer = ReducerImpl(),
    newsPublisher = NewsPublisherImpl(),
    bootstrapper = BootstrapperImpl(),
) {

    /**
     * pharmaciesSet holds the account kit's pharmacy keys as given by UpdateAuthStatus and is what
     * loadData receives on reloads, while pharmacies is the sorted, mapped list for display.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isAuth: Boolean = false,
        val drugs: List<KitDrugViewModel.Drug> = listOf(),
        val notSaleDrugs: List<KitDrugViewModel.Drug> = listOf(),
        val pharmacies: List<PharmacyViewModel> = listOf(),
        val pharmaciesSet: Set<String> = setOf(),
    )

    sealed class Event {
        data class OnDrugItemDeleteClick(val drugId: Int) : Event()
        class OnDrugItemSelectClick(val drugViewModel: KitDrugViewModel.Drug) : Event()
        data class OnPendingDrugItemDeleteClick(val drugId: Int) : Event()
        data class OnPharmacyItemDeleteClick(val pharmacyId: Int) : Event()
        object OnRefreshClick : Event()
        object OnFindDrugsClick : Event()
    }

    sealed class Command {
        object GetUserAccount : Command()
        object SubscribeOnUserAccount : Command()
        data class DeleteDrugItem(val drugId: Int) : Command()
        data class PendingDrugItemDelete(val drugId: Int) : Command()
        data class OnPharmacyItemDelete(val pharmacyId: Int) : Command()
        data class SelectDrugItem(val drugViewModel: KitDrugViewModel.Drug) : Command()
        object ProcessFindDrugsClick : Command()
        object RefreshData : Command()
    }

    sealed class Effect {
        data class ShowError(val message: String) : Effect()
        object StartLoading : Effect()
        object StopLoading : Effect()
        data class UpdateDrugs(val drugs: List<KitDrugViewModel.Drug>) : Effect()
        data class UpdateNoSaleDrugs(val drugs: List<KitDrugViewModel.Drug>) : Effect()
        data class UpdatePharmacies(val pharmacies: List<PharmacyViewModel>) : Effect()
        data class UpdateAuthStatus(
            val isAuth: Boolean,
            val pharmacies: Set<String>,
        ) : Effect()
        data class SelectDrugItem(val drugViewModel: KitDrugViewModel.Drug) : Effect()
        data class GoToMultiSearch(val drugIdsList: List<Int>) : Effect()
    }

    sealed class News {
        data class ShowError(val message: String) : News()
        data class GoToMultiSearch(val drugIdsList: List<Int>) : News()
    }


    /**
     * Maps each event to exactly one command. GetUserAccount and SubscribeOnUserAccount have no
     * matching event and are sent only by the bootstrapper.
     */
    class UiEventTransformer : (Event) -> Command {

        override fun invoke(event: Event): Command = when (event) {
            is Event.OnDrugItemDeleteClick -> Command.DeleteDrugItem(event.drugId)
            is Event.OnDrugItemSelectClick -> Command.SelectDrugItem(event.drugViewModel)
            is Event.OnRefreshClick -> Command.RefreshData
            is Event.OnPendingDrugItemDeleteClick -> Command.PendingDrugItemDelete(event.drugId)
            is Event.OnPharmacyItemDeleteClick -> Command.OnPharmacyItemDelete(event.pharmacyId)
            is Event.OnFindDrugsClick -> Command.ProcessFindDrugsClick
        }
    }

    /**
     * Runs side effects for each command. It reports outcomes solely through sendEffect and never
     * touches the state directly; the state it gets is the one current when the command arrived.
     */
    class ActorImpl @Inject constructor(
        private val getKitDrugsUseCase: GetKitDrugsUseCase,
        private val getAccountFlowUseCase: GetAccountFlowUseCase,
        private val getAccountUseCase: GetAccountUseCase,
        private val deleteDrugUseCase: DeleteDrugUseCase,
        private val kitDrugsMapper: KitDrugsMapper,
        private val pharmacyMapper: PharmacyMapper,
        private val resourceProvider: ResourceProvider,
        private val addRemoveReservedDrugUseCase: AddRemoveReservedDrugUseCase,
        private val addRemoveFavoritePharmacyUseCase: AddRemoveFavoritePharmacyUseCase,
        private val permissionProvider: PermissionProvider,
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {

        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) = when (command) {
            is Command.GetUserAccount -> {
                // A one-shot account fetch. On success it publishes the auth status first and then
                // loads kit data with the account's own auth flag and pharmacies, not those in the
                // state.
                getAccountUseCase(viewModelScope, GetAccountUseCase.Params(true)) { result ->
                    handleResults(
                        result = result,
                        onFailure = {
                            sendEffect(Effect.ShowError(resourceProvider.getString(StringCoreUiResource.something_went_wrong_error)))
                        },
                        onSuccess = { account ->
                            sendAccountResult(account, sendEffect)
                            loadData(viewModelScope, sendEffect, account.isAuth, account.kit.pharmacies)
                        }
                    )
                }
            }
            is Command.SubscribeOnUserAccount -> {
                // The subscription callback can run for every account emission, and each success
                // repeats the auth update and a full data reload.
                getAccountFlowUseCase(
                    viewModelScope,
                    GetAccountFlowUseCase.Params(true)
                ) { result ->
                    handleResults(
                        result = result,
                        onFailure = {
                            sendEffect(Effect.ShowError(resourceProvider.getString(StringCoreUiResource.something_went_wrong_error)))
                        },
                        onSuccess = { account ->
                            sendAccountResult(account, sendEffect)
                            loadData(viewModelScope, sendEffect, account.isAuth, account.kit.pharmacies)
                        }
                    )
                }
            }
            is Command.DeleteDrugItem -> {
                // Loading starts before the delete call, and StopLoading is sent as soon as the
                // result arrives. This clears the spinner on failure as well as on success.
                sendEffect(Effect.StartLoading)
                deleteDrugUseCase(viewModelScope, DeleteDrugUseCase.Params(command.drugId)) { result ->
                    sendEffect(Effect.StopLoading)
                    handleResults(
                        result = result,
                        onFailure = {
                            sendEffect(Effect.ShowError(resourceProvider.getString(StringCoreUiResource.something_went_wrong_error)))
                        },
                        onSuccess = {
                            loadData(viewModelScope, sendEffect, state.isAuth, state.pharmaciesSet)
                        }
                    )
                }
            }
            is Command.PendingDrugItemDelete -> {
                // Removes the reservation by passing false. No loading, error or update effect is
                // sent, and this actor ignores the call's outcome.
                addRemoveReservedDrugUseCase(
                    viewModelScope,
                    AddRemoveReservedDrugUseCase.Param(command.drugId, false)
                )
            }
            is Command.OnPharmacyItemDelete -> {
                // Removes the pharmacy from favorites by passing false. As with reserved drugs, no
                // effect is emitted here.
                addRemoveFavoritePharmacyUseCase(
                    viewModelScope,
                    AddRemoveFavoritePharmacyUseCase.Param(command.pharmacyId, false)
                )
            }
            is Command.RefreshData -> {
                // A refresh does not refetch the account; it reloads with the auth flag and
                // pharmacy set already in the state.
                loadData(viewModelScope, sendEffect, state.isAuth, state.pharmaciesSet)
            }
            is Command.SelectDrugItem -> {
                sendEffect(Effect.SelectDrugItem(command.drugViewModel))
            }
            is Command.ProcessFindDrugsClick -> {
                // Only the checked entries of drugs count, and notSaleDrugs are ignored. For
                // example, drugs 1 (checked), 2 (unchecked) and 3 (checked) give [1, 3]. If
                // nothing is checked, the navigation still fires with an empty list.
                val drugsIds = state.drugs.filter { it.isChecked }.map { it.drugId }
                sendEffect(Effect.GoToMultiSearch(drugsIds))
            }
        }

        /**
         * Sends the auth flag together with the kit's pharmacy set so the reducer stores both in
         * one copy.
         */
        private fun sendAccountResult(account: UserAccount, sendEffect: (Effect) -> Unit) {
            sendEffect(Effect.UpdateAuthStatus(account.isAuth, account.kit.pharmacies))
        }

        /**
         * Shared loader for account results, deletes and refreshes. It emits StartLoading and
         * then, once the kit use case responds, StopLoading and either an error or three list
         * updates.
         */
        private fun loadData(
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit,
            isAuth: Boolean,
            pharmacies: Set<String>
        ) {
            sendEffect(Effect.StartLoading)
            // The first parameter receives the negated auth flag.
            getKitDrugsUseCase(viewModelScope, GetKitDrugsUseCaseImpl.Params(!isAuth, pharmacies)) { result ->
                sendEffect(Effect.StopLoading)
                handleResults(result,
                    onFailure = { sendEffect(Effect.ShowError(resourceProvider.getString(StringCoreUiResource.something_went_wrong_error))) },
                    onSuccess = { kitData ->
                        sendEffect(Effect.StopLoading)
                        val kitModel = kitDrugsMapper.map(kitData.kit)
                        sendEffect(Effect.UpdateDrugs(kitModel.kit.drugs))
                        sendEffect(Effect.UpdateNoSaleDrugs(kitModel.kit.list.notSale))
                        val pharmacies = kitData.pharmacies
                            .sortedWith(compareBy({ it.isOnlineOnly }, PharmacyModel::distance))
                            .map { pharmacy -> pharmacyMapper.map(pharmacy, permissionProvider.hasLocationPermissions) }
                        sendEffect(Effect.UpdatePharmacies(pharmacies))
                    }
                )
            }
        }
    }

    /**
     * Pure state transition. ShowError and GoToMultiSearch fall through to the else branch, so
     * they leave the state unchanged and act only through News.
     */
    class ReducerImpl : (ViewState, Effect) -> ViewState {

        override fun invoke(state: ViewState, effect: Effect): ViewState = when (effect) {
            is Effect.StartLoading -> state.copy(isLoading = true)
            is Effect.StopLoading -> state.copy(isLoading = false)
            is Effect.UpdateDrugs -> state.copy(drugs = effect.drugs)
            is Effect.UpdateNoSaleDrugs -> state.copy(notSaleDrugs = effect.drugs)
            is Effect.UpdatePharmacies -> state.copy(pharmacies = effect.pharmacies)
            is Effect.UpdateAuthStatus -> {
                state.copy(
                    isAuth = effect.isAuth,
                    pharmaciesSet = effect.pharmacies
                )
            }
            is Effect.SelectDrugItem -> {
                // Matches drugs by drugId and copies only isChecked from the incoming drug,
                // keeping the stored drug's other fields. If no id matches, the list comes back
                // unchanged.
                val updatedDrugList = state.drugs.map { drug ->
                    if (drug.drugId == effect.drugViewModel.drugId) {
                        drug.copy(isChecked = effect.drugViewModel.isChecked)
                    } else drug
                }
                state.copy(drugs = updatedDrugList)
            }
            else -> state
        }
    }

    /**
     * Only ShowError and GoToMultiSearch produce news, each carrying its payload unchanged; every
     * other effect returns null.
     */
    class NewsPublisherImpl : (ViewState, Effect) -> News? {

        override fun invoke(state: ViewState, effect: Effect): News? = when (effect) {
            is Effect.ShowError -> News.ShowError(effect.message)
            is Effect.GoToMultiSearch -> News.GoToMultiSearch(effect.drugIdsList)
            else -> null
        }
    }

    class BootstrapperImpl : (((Command) -> Unit) -> Unit) {

        /**
         * The one-shot fetch is sent before the subscription, so the account can be loaded twice
         * at startup: once from each command.
         */
        override fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.GetUserAccount)
            sendCommand(Command.SubscribeOnUserAccount)
        }
    }

}
