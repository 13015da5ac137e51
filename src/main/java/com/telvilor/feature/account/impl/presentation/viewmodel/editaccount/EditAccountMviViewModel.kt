/*
 * Drives an account-editing screen as a one-way loop: view events become commands, the actor runs
 * commands and emits effects, the reducer folds effects into ViewState, and the news publisher
 * turns some effects into one-off News for the view. At start the bootstrapper queues a
 * subscription to the account flow and then a one-time load. The load fills name, phone and email,
 * then tells the view to set field listeners and enable saving. Name and phone edits change only
 * state, and a save builds its request from the current state plus the kit kept from the load.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.editaccount

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.handleResults
import com.elvetra.tools.handleSuccessResult
import com.telvilor.feature.account.impl.R
import com.telvilor.feature.account.impl.extensions.handleExceptions
import kotlinx.coroutines.CoroutineScope

/**
 * Hands the nested function objects to the base MVI view model, starting from a default ViewState;
 * only the actor is built outside, as it alone needs use cases and resources.
 */
class EditAccountMviViewModel(
    actor: ActorImpl,
) : MviViewModel<EditAccountMviViewModel.ViewState, EditAccountMviViewModel.Event, EditAccountMviViewModel.Command, EditAccountMviViewModel.Effect, EditAccountMviViewModel.News>(
    ViewState(),
    UiEventTransformer(),
    actor,
    ReducerImpl(),
    null,
    NewsPublisherImpl(),
    BootstrapperImpl(),
) {
    /**
     * Every field starts empty or false, so until the load succeeds the text fields are blank and
     * the phone counts as invalid.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isPhoneValid: Boolean = false,
        val email: String = "",
        val name: String = "",
        val phone: String = ""
    )

    /**
     * Events sent by the view; UiEventTransformer maps each one to exactly one command.
     */
    sealed class Event {
        data class OnPhoneChanged(val phone: String, val isPhoneValid: Boolean) : Event()
        data class OnNameChanged(val name: String) : Event()
        object OnSaveAccountClick : Event()
    }

    /**
     * SubscribeOnUserAccount and GetAccount come only from the bootstrapper; the other three come
     * from view events.
     */
    sealed class Command {
        object SubscribeOnUserAccount : Command()
        object GetAccount : Command()
        object SaveAccount : Command()
        data class UpdatePhone(val phone: String, val isPhoneValid: Boolean) : Command()
        data class UpdateName(val name: String) : Command()
    }

    /**
     * Effects go to both the reducer and the news publisher: loading and Update effects change
     * state only, the Init effects both change state and yield news, and the rest yield news only.
     */
    sealed class Effect {
        object StartLoading : Effect()
        object StopLoading : Effect()
        data class UpdatePhone(val phone: String, val isPhoneValid: Boolean) : Effect()
        data class UpdateName(val name: String) : Effect()
        data class UpdateEmail(val email: String) : Effect()
        data class InitName(val name: String) : Effect()
        data class InitPhone(val phone: String) : Effect()
        data class InitEmail(val email: String) : Effect()
        data class ShowError(val message: String) : Effect()
        object SetListenersForFields : Effect()
        object AccountSaved : Effect()
        object EnableSave : Effect()
        object FinishFeathers : Effect()
    }

    /**
     * One-shot messages for the view, each made by NewsPublisherImpl from the effect of the same
     * name.
     */
    sealed class News {
        class ShowError(val message: String) : News()
        object SetListenersForFields : News()
        object AccountSaved : News()
        object EnableSave : News()

        data class InitName(val name: String) : News()
        data class InitPhone(val phone: String) : News()
        data class InitEmail(val email: String) : News()

        object FinishFeathers : News()
    }

    /**
     * Answers every command only through sendEffect and keeps the loaded kit between GetAccount
     * and SaveAccount, so a save sent before a successful load carries the default empty kit.
     */
    class ActorImpl constructor(
        private val getUserAccountUseCase: GetUserAccountUseCase,
        private val saveUserAccountUseCase: SaveUserAccountUseCase,
        private val getAccountFlowUseCase: GetAccountFlowUseCase,

        val resourceProvider: ResourceProvider,
    ) : Function4<ViewState, Command, CoroutineScope, Function1<@ParameterName(name = "effect") Effect, Unit>, Unit> {
        /** The kit of the loaded account, sent back unchanged with the edited name and phone. */
        private var kit = UserAccount.Kit()

        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) {
            // Use-case results arrive in callbacks, so effects from the subscription, GetAccount
            // and SaveAccount can be sent after invoke has returned.
            when (command) {
                Command.SubscribeOnUserAccount -> {
                    val getAccountFlowParam = GetAccountFlowUseCase.Params(true)
                    // Stays subscribed in viewModelScope; only successful results are looked at,
                    // and each one whose account is not authorised sends FinishFeathers again.
                    getAccountFlowUseCase(viewModelScope, getAccountFlowParam) { result ->
                        result.handleSuccessResult { account ->
                            if(!account.isAuth){
                                sendEffect(Effect.FinishFeathers)
                            }
                        }
                    }
                }

                is Command.UpdateName -> sendEffect(Effect.UpdateName(command.name))
                is Command.UpdatePhone -> {
                    // A blank phone is always treated as valid
                    val isPhoneValid = if(command.phone.isNotBlank()) command.isPhoneValid else true
                    // For example, phone "  " with isPhoneValid false is sent as valid, while "12"
                    // with false stays invalid.
                    sendEffect(Effect.UpdatePhone(command.phone, isPhoneValid))
                }


                Command.GetAccount -> {

                    // StartLoading goes out first, and both result branches send StopLoading
                    // before anything else, so isLoading is reset on success and on failure.
                    sendEffect(Effect.StartLoading)
                    val getAccountUseCaseParams = GetUserAccountUseCase.Params(false)
                    // A failure shows a fixed generic string, not the failure's own text. On
                    // success the kit is stored before the Init effects so a later save reuses it,
                    // and SetListenersForFields and EnableSave follow the three Init effects, so
                    // the view has the values before it is told to set listeners and enable
                    // saving.
                    getUserAccountUseCase(viewModelScope, getAccountUseCaseParams) { result ->

                        result.handleResults(
                            onFailure = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(
                                    Effect.ShowError(
                                        resourceProvider.getString(R.string.something_went_wrong_error)
                                    )
                                )
                            },
                            onSuccess = { account ->
                                sendEffect(Effect.StopLoading)
                                kit = account.kit
                                sendEffect(Effect.InitName(account.username))
                                sendEffect(Effect.InitPhone(account.phone))
                                sendEffect(Effect.InitEmail(account.email))
                                sendEffect(Effect.SetListenersForFields)
                                sendEffect(Effect.EnableSave)
                            }
                        )
                    }
                }

                Command.SaveAccount -> {
                    sendEffect(Effect.StartLoading)
                    // A blank phone is sent as null and counts as valid, so clearing the field
                    // never blocks saving; the kit goes back as loaded because this screen edits
                    // only name and phone.
                    val params = SaveUserAccountUseCase.Params(
                        name = state.name,
                        phone = state.phone.takeIf { it.isNotBlank() },
                        isPhoneValid = state.isPhoneValid || state.phone.isBlank(),
                        drugs = kit.drugs,
                        pharmacies = kit.pharmacies,
                        list = kit.list
                    )


                    // A failed save shows the message that handleExceptions derives from the
                    // failure; success sends only AccountSaved and leaves the edited state as it
                    // is.
                    saveUserAccountUseCase(viewModelScope, params) { result ->
                        result.handleResults(
                            onFailure = { failure ->
                                sendEffect(Effect.StopLoading)
                                sendEffect(
                                    Effect.ShowError(
                                        failure.handleExceptions(resourceProvider)
                                    )
                                )
                            },
                            onSuccess = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(Effect.AccountSaved)

                            }
                        )
                    }

                }
            }
        }
    }

    /**
     * Called with the view model's command sink; the subscription is queued before the one-time
     * load.
     */
    class BootstrapperImpl :
        Function1<@ParameterName(name = "sendCommand") Function1<Command, Unit>, Unit> {
        override fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.SubscribeOnUserAccount)
            sendCommand(Command.GetAccount)
        }
    }

    /**
     * Each effect replaces only the fields it carries, using copy; effects meant only for the view
     * fall through else and return the same state instance.
     */
    class ReducerImpl : Function2<ViewState, Effect, ViewState> {
        override fun invoke(state: ViewState, effect: Effect): ViewState {
            var newState = state
            when (effect) {
                is Effect.UpdateName -> {
                    newState = state.copy(name = effect.name)
                }
                is Effect.UpdatePhone -> {
                    newState = state.copy(phone = effect.phone, isPhoneValid = effect.isPhoneValid)
                }
                is Effect.UpdateEmail -> {
                    newState = state.copy(email = effect.email)
                }
                is Effect.InitName -> {
                    newState = state.copy(name = effect.name)
                }
                is Effect.InitPhone -> {
                    // Only the text is set here; isPhoneValid keeps its current value, which is
                    // false in the default state.
                    newState = state.copy(phone = effect.phone)
                }
                is Effect.InitEmail -> {
                    newState = state.copy(email = effect.email)
                }
                Effect.StartLoading -> {
                    newState = state.copy(isLoading = true)
                }
                Effect.StopLoading -> {
                    newState = state.copy(isLoading = false)
                }
                else -> {}
            }
            return newState
        }
    }

    class NewsPublisherImpl :
        Function2<ViewState, Effect, News?> {
        override fun invoke(state: ViewState, effect: Effect): News? {
            // The when is an expression whose result is returned through also; effects that only
            // change state, such as StartLoading or UpdatePhone, give null, so no news is
            // published for them.
            when (effect) {
                is Effect.ShowError -> News.ShowError(effect.message)
                is Effect.AccountSaved -> News.AccountSaved
                is Effect.SetListenersForFields -> News.SetListenersForFields
                is Effect.EnableSave -> News.EnableSave
                is Effect.InitEmail -> News.InitEmail(effect.email)
                is Effect.InitPhone -> News.InitPhone(effect.phone)
                is Effect.InitName -> News.InitName(effect.name)
                is Effect.FinishFeathers -> News.FinishFeathers
                else -> null
            }.also { return it }

        }
    }

    class UiEventTransformer :
        Function1<@ParameterName(name = "event") Event, Command> {
        override fun invoke(event: Event): Command {
            // The when covers the sealed Event with no else, so adding an Event subclass stops
            // compilation until it is mapped here.
            return when (event) {
                is Event.OnPhoneChanged -> {
                    Command.UpdatePhone(event.phone, event.isPhoneValid)
                }
                is Event.OnNameChanged -> {
                    Command.UpdateName(event.name)
                }
                Event.OnSaveAccountClick -> {
                    Command.SaveAccount
                }
            }
        }
    }
}
