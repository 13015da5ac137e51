/*
 * Runs the user account screen as an MVI pipeline. UI events become commands, and ActorImpl turns
 * each command into use case calls that report back as effects. ReducerImpl folds effects into
 * ViewState, and NewsPublisherImpl turns the one-shot effects into News. BootstrapperImpl issues
 * the first two commands, which load the account and then subscribe to it. Deleting the account
 * needs two user events, a delete click and then a confirm click.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.useraccount

import com.telvilor.feature.account.impl.R
import com.telvilor.feature.account.impl.presentation.mapper.UserAccountMapper
import com.telvilor.feature.account.impl.presentation.model.UserAccountViewModel
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.DeleteUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.handleResults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Only the actor is injected, because it holds the use cases. The transformer, reducer, publisher
 * and bootstrapper are stateless and built here. The screen starts from ViewState() with blank
 * fields and isLoading false.
 */
class UserAccountMviViewModel(
    actor: ActorImpl,
) : MviViewModel<UserAccountMviViewModel.ViewState,
        UserAccountMviViewModel.Event,
        UserAccountMviViewModel.Command,
        UserAccountMviViewModel.Effect,
        UserAccountMviViewModel.News>(
    ViewState(),
    actor = actor,
    uiEventTransformer = UiEventTransformer(),
    reducer = ReducerImpl(),
    newsPublisher = NewsPublisherImpl(),
    bootstrapper = BootstrapperImpl(),
) {

    /**
     * The three text fields stay as empty strings until a SetUserAccount effect arrives. isLoading
     * changes only through StartLoading and StopLoading.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val login: String = "",
        val email: String = "",
        val phone: String = "",
    )

    /**
     * Each event maps to exactly one command in UiEventTransformer.
     */
    sealed class Event {
        object OnExitClick : Event()
        object OnDeleteClick : Event()
        object OnConfirmDeleteClick : Event()
    }

    /**
     * GetUserAccount and SubscribeOnUserAccount have no matching Event, so only BootstrapperImpl
     * ever sends them.
     */
    sealed class Command {
        object ConfirmDeleteAccount : Command()
        object DeleteAccount : Command()
        object SubscribeOnUserAccount : Command()
        object GetUserAccount : Command()
        object ExitAccount : Command()
    }

    /**
     * StartLoading, StopLoading and SetUserAccount change state through ReducerImpl. The other
     * four effects change no state and are republished as News.
     */
    sealed class Effect {
        class ShowError(val message: String) : Effect()
        object AccountDeleted : Effect()
        object ConfirmDeleteAccount : Effect()
        object Exit : Effect()
        class SetUserAccount(val model: UserAccountViewModel) : Effect()
        object StartLoading : Effect()
        object StopLoading : Effect()
    }

    /**
     * Mirrors the four effects that NewsPublisherImpl forwards.
     */
    sealed class News {
        class ShowError(val message: String) : News()
        object AccountDeleted : News()
        object ConfirmDeleteAccount : News()
        object Exit : News()
    }

    class BootstrapperImpl : ((Command) -> Unit) -> Unit {

        /**
         * The one-shot fetch, which shows the loading flag, is sent before the subscription.
         */
        override fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.GetUserAccount)
            sendCommand(Command.SubscribeOnUserAccount)
        }
    }

    class UiEventTransformer : (Event) -> Command {
        /**
         * A delete click only asks for confirmation. Deletion runs only after
         * OnConfirmDeleteClick.
         */
        override fun invoke(event: Event): Command = when (event) {
            Event.OnDeleteClick -> Command.ConfirmDeleteAccount
            Event.OnExitClick -> Command.ExitAccount
            Event.OnConfirmDeleteClick -> Command.DeleteAccount
        }
    }

    class NewsPublisherImpl : (
        ViewState,
        Effect
    ) -> News? {
        /**
         * The state argument is ignored, so the result depends only on the effect.
         */
        override fun invoke(
            state: ViewState,
            effect: Effect
        ): News? = when (effect) {
            is Effect.ShowError -> News.ShowError(effect.message)
            Effect.AccountDeleted -> News.AccountDeleted
            Effect.ConfirmDeleteAccount -> News.ConfirmDeleteAccount
            Effect.Exit -> News.Exit
            else -> null
        }
    }

    class ReducerImpl : (ViewState, Effect) -> ViewState {
        override fun invoke(
            state: ViewState,
            effect: Effect
        ): ViewState = when (effect) {
            // For example, ViewState() with StartLoading gives isLoading true and leaves login,
            // email and phone empty.
            Effect.StartLoading -> state.copy(isLoading = true)
            Effect.StopLoading -> state.copy(isLoading = false)
            is Effect.SetUserAccount -> state.copy(
                login = effect.model.login,
                email = effect.model.email,
                phone = effect.model.phone,
            )
            else -> state
        }
    }

    /**
     * Runs commands by calling use cases in viewModelScope. Each use case callback result is
     * passed through handleResults, and every outcome is reported through sendEffect.
     */
    class ActorImpl @Inject constructor(
        private val getUserAccountUseCase: GetUserAccountUseCase,
        private val getAccountFlowUseCase: GetAccountFlowUseCase,
        private val deleteUserAccountUseCase: DeleteUserAccountUseCase,
        private val exitAccountUseCase: ExitAccountUseCase,
        private val userAccountMapper: UserAccountMapper,
        private val resourceProvider: ResourceProvider,
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {
        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit,
        ) {
            when (command) {
                // This branch calls no use case. It only asks the UI to show a confirmation.
                Command.ConfirmDeleteAccount -> sendEffect(Effect.ConfirmDeleteAccount)
                Command.GetUserAccount -> {
                    // StartLoading is sent before the call. Both callback branches send
                    // StopLoading first, so the flag is cleared whether the call succeeds or
                    // fails.
                    sendEffect(Effect.StartLoading)
                    getUserAccountUseCase(viewModelScope, GetUserAccountUseCase.Params(false)) {
                        // On failure, the error is replaced by the generic
                        // something_went_wrong_error string, so the cause never reaches the UI.
                        it.handleResults(
                            onFailure = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(
                                    Effect.ShowError(
                                        resourceProvider.getString(
                                            R.string.something_went_wrong_error
                                        )
                                    )
                                )
                            },
                            onSuccess = {
                                sendEffect(Effect.StopLoading)
                                sendAccountResult(it, sendEffect)
                            },
                        )
                    }
                }
                // This command is sent only from OnConfirmDeleteClick. It follows the same loading
                // pattern as GetUserAccount.
                Command.DeleteAccount -> {
                    sendEffect(Effect.StartLoading)
                    deleteUserAccountUseCase(
                        viewModelScope,
                        Unit
                    ) {
                        it.handleResults(
                            onFailure = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(
                                    Effect.ShowError(
                                        resourceProvider.getString(
                                            R.string.something_went_wrong_error
                                        )
                                    )
                                )
                            },
                            onSuccess = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(Effect.AccountDeleted)
                            },
                        )
                    }
                }
                // Signs the user out of the account with the same loading pattern and error text
                // as the other use case calls.
                Command.ExitAccount -> {
                    sendEffect(Effect.StartLoading)
                    exitAccountUseCase(
                        viewModelScope,
                        ExitAccountUseCase.Params(false)
                    ) {
                        it.handleResults(
                            onFailure = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(
                                    Effect.ShowError(
                                        resourceProvider.getString(
                                            R.string.something_went_wrong_error
                                        )
                                    )
                                )
                            },
                            onSuccess = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(Effect.Exit)
                            },
                        )
                    }
                }
                // Sends no StartLoading or StopLoading, so results arriving here never change
                // isLoading.
                Command.SubscribeOnUserAccount -> {
                    getAccountFlowUseCase(viewModelScope, GetAccountFlowUseCase.Params(true)) {
                        it.handleResults(
                            onFailure = {
                                sendEffect(
                                    Effect.ShowError(
                                        resourceProvider.getString(
                                            R.string.something_went_wrong_error
                                        )
                                    )
                                )
                            },
                            onSuccess = { sendAccountResult(it, sendEffect) },
                        )
                    }
                }
            }
        }

        /**
         * Shared by GetUserAccount and the subscription. It maps the domain UserAccount into
         * UserAccountViewModel and wraps the result in SetUserAccount for the reducer.
         */
        private fun sendAccountResult(
            userAccount: UserAccount,
            sendEffect: (Effect) -> Unit
        ) = userAccountMapper
            .map(userAccount)
            .run { sendEffect(Effect.SetUserAccount(this)) }
    }
}
