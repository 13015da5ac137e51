/*
 * Builds the state of a "more" start screen from the locally stored user account. The bootstrapper
 * issues a one-off read and a subscription as commands. The actor runs each through an account use
 * case in the view-model scope and splits every successful account into four effects. The reducer
 * folds each effect into an immutable ViewState by copying one field at a time.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.start

import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.handleSuccessResult
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Only the actor is supplied from outside, with its injected use cases; the transformer, reducer
 * and bootstrapper are created here with no dependencies.
 */
class MoreStartMviViewModel(
    actor: ActorImpl
) : MviViewModel<MoreStartMviViewModel.ViewState, MoreStartMviViewModel.Event, MoreStartMviViewModel.Command, MoreStartMviViewModel.Effect, MoreStartMviViewModel.News>(
    initialState = ViewState(),
    uiEventTransformer = UiEventTransformer(),
    actor = actor,
    reducer = ReducerImpl(),
    bootstrapper = BootstrapperImpl()
) {

    /**
     * The defaults describe a signed-out user with empty text fields until the first successful
     * account is reduced in.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isAuth: Boolean = false,
        val userName: String = "",
        val email: String = "",
        val phone: String = ""
    )

    sealed class Event

    sealed class Command {
        object GetUserAccount : Command()
        object SubscribeOnUserAccount : Command()
    }

    sealed class Effect {
        class UpdateAuthStatus(val isAuth: Boolean) : Effect()
        class UpdateUserName(val userName: String) : Effect()
        class UpdateEmail(val email: String) : Effect()
        class UpdatePhone(val phone: String) : Effect()
    }

    sealed class News

    /**
     * Implements the actor function type so the base class can call it as a plain function; it
     * ignores the incoming state and lets only the command choose the work.
     */
    class ActorImpl @Inject constructor(
        private val getAccountUseCase: GetAccountUseCase,
        private val getAccountFlowUseCase: GetAccountFlowUseCase
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {

        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) {
            when (command) {
                Command.GetUserAccount -> {
                    // isLocal = true reads the stored account; only successful results reach the
                    // state, failures leave the previous values untouched.
                    getAccountUseCase.invoke(viewModelScope, GetAccountUseCase.Params(isLocal = true)) { result ->
                        result.handleSuccessResult { sendAccountResult(it, sendEffect) }
                    }
                }

                Command.SubscribeOnUserAccount -> {
                    // Follows the stored account; only success values are turned into effects.
                    getAccountFlowUseCase.invoke(
                        viewModelScope,
                        GetAccountFlowUseCase.Params(isLocal = true)
                    ) { result -> result.handleSuccessResult { sendAccountResult(it, sendEffect) } }
                }
            }
        }

        /**
         * Emits four effects in a fixed order. Each effect becomes its own state copy, so an
         * account is applied field by field rather than in one step.
         */
        private fun sendAccountResult(userAccount: UserAccount, sendEffect: (Effect) -> Unit) {
            sendEffect(Effect.UpdateAuthStatus(userAccount.isAuth))
            sendEffect(Effect.UpdatePhone(userAccount.phone))
            sendEffect(Effect.UpdateEmail(userAccount.email))
            sendEffect(Effect.UpdateUserName(userAccount.username))
        }
    }

    class UiEventTransformer : (Event) -> Nothing {
        override fun invoke(event: Event): Nothing {
            throw NotImplementedError()
        }
    }

    /**
     * Sends the one-off read before the subscription; if both deliver the same account, the
     * reducer simply writes equal values again.
     */
    class BootstrapperImpl : ((Command) -> Unit) -> Unit {
        override fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.GetUserAccount)
            sendCommand(Command.SubscribeOnUserAccount)
        }
    }

    class ReducerImpl : (ViewState, Effect) -> ViewState {

        /**
         * The when is exhaustive over the sealed Effect, so a new effect type needs a branch here.
         * For example, UpdateEmail("a@b") on the default state gives email "a@b" with isAuth still
         * false.
         */
        override fun invoke(state: ViewState, effect: Effect): ViewState = when (effect) {
            is Effect.UpdateAuthStatus -> state.copy(isAuth = effect.isAuth)
            is Effect.UpdateUserName -> state.copy(userName = effect.userName)
            is Effect.UpdateEmail -> state.copy(email = effect.email)
            is Effect.UpdatePhone -> state.copy(phone = effect.phone)
        }
    }
}
