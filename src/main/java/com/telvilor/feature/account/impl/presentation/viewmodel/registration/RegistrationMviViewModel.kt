/*
 * Runs a registration form as a one-way loop: UI events become commands, the actor turns commands
 * into effects, the reducer folds effects into a new ViewState, and the news publisher lifts some
 * effects into one-off News for the screen. All stages are function objects passed to the
 * MviViewModel constructor, and only the actor holds dependencies. Field edits map straight to a
 * matching effect, while sign-up calls a use case and sends its effects later from a callback.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.registration

import com.telvilor.feature.account.impl.extensions.handleExceptions
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.handleResults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Only the actor comes in from outside, since it needs the injected use case and resource
 * provider; every other stage is built here with no arguments, starting from a ViewState with
 * empty fields and both flags false.
 */
class RegistrationMviViewModel(
    actor: ActorImpl
) : MviViewModel<
    RegistrationMviViewModel.ViewState,
    RegistrationMviViewModel.Event,
    RegistrationMviViewModel.Command,
    RegistrationMviViewModel.Effect,
    RegistrationMviViewModel.News,
    >(
    initialState = ViewState(),
    uiEventTransformer = UiEventTransformer(),
    actor = actor,
    reducer = ReducerImpl(),
    postProcessor = PostProcessorImpl(),
    newsPublisher = NewsPublisherImpl(),
    bootstrapper = BootstrapperImpl()
) {

    /**
     * Holds the raw text of all four fields; nothing in this class validates them, and sign-up
     * reads them from here rather than from events.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val isAcceptCondition: Boolean = false,
        val isEnabledRegButton: Boolean = false,
        val name: String = "",
        val email: String = "",
        val password: String = "",
        val confirmPassword: String = ""
    )

    /**
     * Each subclass carries the new value of one field; OnSignUpClick carries nothing because the
     * values are already in state.
     */
    sealed class Event {
        class OnNameChange(val name: String): Event()
        class OnEmailChange(val email: String): Event()
        class OnPasswordChange(val password: String): Event()
        class OnConfirmPasswordChange(val confirmPassword: String): Event()
        class OnAcceptConditionClick(val isAcceptCondition: Boolean): Event()
        object OnSignUpClick: Event()
    }

    sealed class Command {
        class UpdateName(val name: String): Command()
        class UpdateEmail(val email: String): Command()
        class UpdatePassword(val password: String): Command()
        class UpdateConfirmPassword(val confirmPassword: String): Command()
        class UpdateAcceptCondition(val isAcceptCondition: Boolean): Command()
        object SignUpUser: Command()
    }

    /**
     * The loading, error and completion effects come only from the sign-up branch of the actor.
     */
    sealed class Effect {
        class UpdateName(val name: String): Effect()
        class UpdateEmail(val email: String): Effect()
        class UpdatePassword(val password: String): Effect()
        class UpdateConfirmPassword(val confirmPassword: String): Effect()
        class UpdateAcceptCondition(val isAcceptCondition: Boolean): Effect()
        class ShowError(val message: String): Effect()
        object StartLoading: Effect()
        object StopLoading: Effect()
        object SignUpCompleted: Effect()
    }

    /**
     * Only the outcomes of sign-up reach the screen this way; loading is exposed through ViewState
     * instead.
     */
    sealed class News {
        class ShowError(val message: String): News()
        object SignUpCompleted: News()
    }

    /**
     * Maps each event to the command for the same field with no checks; the when is exhaustive
     * over the sealed Event, so a new event without a branch fails to compile.
     */
    class UiEventTransformer: (Event) -> Command {
        override fun invoke(event: Event): Command {
            return when (event) {
                is Event.OnEmailChange -> Command.UpdateEmail(event.email)
                is Event.OnNameChange -> Command.UpdateName(event.name)
                is Event.OnPasswordChange -> Command.UpdatePassword(event.password)
                is Event.OnConfirmPasswordChange -> Command.UpdateConfirmPassword(event.confirmPassword)
                is Event.OnAcceptConditionClick -> Command.UpdateAcceptCondition(event.isAcceptCondition)
                Event.OnSignUpClick -> Command.SignUpUser
            }
        }
    }

    class PostProcessorImpl: (ViewState, Effect) -> Command? {
        override fun invoke(state: ViewState, effect: Effect): Command? {
            return null
        }
    }

    /**
     * Returns a copy with at most two fields changed, or the same state; for example,
     * Effect.UpdateEmail("a") on the initial state yields email "a" and isEnabledRegButton true,
     * with all else unchanged.
     */
    class ReducerImpl: (ViewState, Effect) -> ViewState {
        override fun invoke(state: ViewState, effect: Effect): ViewState {
            return when (effect) {
                Effect.StartLoading -> state.copy(isLoading = true)
                Effect.StopLoading -> state.copy(isLoading = false)
                is Effect.UpdateAcceptCondition -> {
                    state.copy(
                        isAcceptCondition = effect.isAcceptCondition
                    )
                }
                is Effect.UpdateConfirmPassword -> {
                    // Each of the four text-field effects stores its value and sets
                    // isEnabledRegButton to true; the accept-condition effect leaves that flag as
                    // it was.
                    state.copy(
                        isEnabledRegButton = true,
                        confirmPassword = effect.confirmPassword
                    )
                }
                is Effect.UpdateEmail -> {
                    state.copy(
                        isEnabledRegButton = true,
                        email = effect.email
                    )
                }
                is Effect.UpdateName -> {
                    state.copy(
                        isEnabledRegButton = true,
                        name = effect.name
                    )
                }
                is Effect.UpdatePassword -> {
                    state.copy(
                        isEnabledRegButton = true,
                        password = effect.password
                    )
                }
                // Completion and errors leave the state as it is and matter only through
                // NewsPublisherImpl.
                Effect.SignUpCompleted -> state
                is Effect.ShowError -> state
            }
        }
    }

    /**
     * Passes the error text through unchanged; null for every other effect means nothing is
     * published.
     */
    class NewsPublisherImpl: (ViewState, Effect) -> News? {
        override fun invoke(state: ViewState, effect: Effect): News? {
            return when (effect) {
                Effect.SignUpCompleted -> News.SignUpCompleted
                is Effect.ShowError -> News.ShowError(effect.message)
                else -> null
            }
        }
    }

    class BootstrapperImpl: (((Command) -> Unit) -> Unit) {
        override fun invoke(sendCommand: (Command) -> Unit) {}
    }

    /**
     * Forwards each field command at once as the matching effect and runs sign-up asynchronously
     * in the given scope, reporting back only through sendEffect.
     */
    class ActorImpl @Inject constructor(
        private val signUpUserUseCase: SignUpUserUseCase,
        private val resourceProvider: ResourceProvider
    ): (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {
        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) {
            when(command) {
                is Command.UpdateAcceptCondition -> sendEffect(Effect.UpdateAcceptCondition(command.isAcceptCondition))
                is Command.UpdateConfirmPassword -> sendEffect(Effect.UpdateConfirmPassword(command.confirmPassword))
                is Command.UpdateEmail -> sendEffect(Effect.UpdateEmail(command.email))
                is Command.UpdateName -> sendEffect(Effect.UpdateName(command.name))
                is Command.UpdatePassword -> sendEffect(Effect.UpdatePassword(command.password))
                Command.SignUpUser -> {
                    // Params are read from the state at the moment the command runs, so sign-up
                    // sends whatever fields the reducer last stored. Even unaccepted conditions go
                    // through as isAcceptCondition = false.
                    val params = SignUpUserUseCase.Params(
                        name = state.name,
                        email = state.email,
                        password = state.password,
                        confirmPassword = state.confirmPassword,
                        isAcceptCondition = state.isAcceptCondition
                    )

                    // Sent before the use case starts, so isLoading is true while the request
                    // runs.
                    sendEffect(Effect.StartLoading)
                    // Both branches send StopLoading first, so the loading flag is cleared before
                    // the error or completion effect follows; a failure is turned into a message
                    // string through resourceProvider and sent as ShowError, which the publisher
                    // turns into News.ShowError.
                    signUpUserUseCase(viewModelScope, params) { result ->
                        result.handleResults(
                            onFailure = { failure ->
                                sendEffect(Effect.StopLoading)
                                val message = failure.handleExceptions(resourceProvider)

                                sendEffect(Effect.ShowError(message))
                            },
                            onSuccess = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(Effect.SignUpCompleted)
                            }
                        )
                    }

                }
            }
        }
    }
}
