/*
 * Runs an answers screen as an MVI loop: the bootstrapper sends the first commands, the actor
 * turns each command into effects by calling use cases, the reducer folds effects into ViewState,
 * and the news publisher turns some effects into one-off News. UI events reach the actor only
 * through UiEventTransformer, which maps them to commands. The isAuth value held in state decides
 * where the make-question click navigates.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.ui.R
import com.elvetra.feature.search.impl.domain.usecase.questions.QuestionsUseCaseImpl
import com.elvetra.feature.search.impl.presentation.mapper.AnswerMapper
import com.elvetra.feature.search.impl.presentation.model.questions.AnswerViewModel
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.handleResults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class AnswerMviViewModel(
    actor: ActorImpl,
    bootstrapper: BootstrapperImpl,
) : MviViewModel<AnswerMviViewModel.ViewState, AnswerMviViewModel.Event, AnswerMviViewModel.Command, AnswerMviViewModel.Effect, AnswerMviViewModel.News>(
    ViewState(),
    UiEventTransformer(),
    actor,
    ReducerImpl(),
    newsPublisher = NewsPublisherImpl(),
    bootstrapper = bootstrapper,
) {

    class BootstrapperImpl @Inject constructor(
        private val questionId: String,
    ) : ((Command) -> Unit) -> Unit {
        /**
         * Sends three commands in a fixed order: load the answers, read the account once, then
         * subscribe to account changes. Both account commands end in UpdateAuthStatus, so isAuth
         * holds whichever result the reducer applied last.
         */
        override fun invoke(sendCommand: (Command) -> Unit) {
            sendCommand(Command.LoadQuestionById(questionId))
            sendCommand(Command.GetUserAccount)
            sendCommand(Command.SubscribeOnUserAccount)
        }
    }

    class ActorImpl @Inject constructor(
        private val questionsUseCaseImpl: QuestionsUseCaseImpl,
        private val answerMapper: AnswerMapper,
        private val getAccountFlowUseCase: GetAccountFlowUseCase,
        private val getAccountUseCase: GetAccountUseCase,
        private val resourceProvider: ResourceProvider,
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {

        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit,
        ) {
            when (command) {
                is Command.LoadQuestionById -> {
                    // Only page 0 is requested, and the question id passed to the bootstrapper is
                    // sent as qaId.
                    val params = QuestionsUseCaseImpl.Params(qaId = command.questionId, page = 0)
                    // StartLoading goes out before the async call. Both callbacks send StopLoading
                    // first, so isLoading returns to false on success and on failure. After that
                    // comes either the mapped answers or an error message.
                    sendEffect(Effect.StartLoading)
                    questionsUseCaseImpl(viewModelScope, params) { result ->

                        handleResults(result,
                            onFailure = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(Effect.ShowError(resourceProvider.getString(R.string.something_went_wrong_error)))
                            },
                            onSuccess = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(Effect.LoadAnswers(answerMapper.map(it)))
                            })
                    }
                }
                Command.SubscribeOnUserAccount -> {
                    val params = GetAccountFlowUseCase.Params(true)

                    // On failure only ShowError news goes out and isAuth keeps its old value. With
                    // the default false, the make-question click still leads to the auth screen.
                    getAccountFlowUseCase(viewModelScope, params) { result ->
                        handleResults(result,
                            onFailure = {
                                sendEffect(Effect.ShowError(resourceProvider.getString(R.string.something_went_wrong_error)))
                            },
                            onSuccess = {
                                sendEffect(Effect.UpdateAuthStatus(it.isAuth))
                            })
                    }
                }
                Command.GetUserAccount -> {
                    val params = GetAccountUseCase.Params(true)

                    // This is the one-shot read that pairs with the subscription. It feeds the
                    // same UpdateAuthStatus effect, so state gets an auth value even before the
                    // flow emits.
                    getAccountUseCase(viewModelScope, params) { result ->
                        handleResults(result,
                            onFailure = {
                                sendEffect(Effect.ShowError(resourceProvider.getString(R.string.something_went_wrong_error)))
                            },
                            onSuccess = {
                                sendEffect(Effect.UpdateAuthStatus(it.isAuth))
                            })
                    }
                }
                Command.MakeQuestionClicked -> {
                    // Reads isAuth from the state passed in with the command. Until an
                    // UpdateAuthStatus has been reduced, it is false and the user goes to the auth
                    // screen.
                    if (state.isAuth) {
                        sendEffect(Effect.GoToMakeQuestionScreen)
                    } else {
                        sendEffect(Effect.GoToAuthScreen)
                    }
                }
            }
        }
    }

    class UiEventTransformer : (Event) -> Command {
        /**
         * There is only one event, so this exhaustive when maps it straight to the command with
         * the same name.
         */
        override fun invoke(event: Event): Command {
            return when (event) {
                Event.MakeQuestionClicked -> Command.MakeQuestionClicked
            }
        }
    }

    /**
     * Only loading, answers and auth effects change state. ShowError and the two navigation
     * effects fall to else and return an equal copy; their output reaches the UI through
     * NewsPublisherImpl instead.
     */
    class ReducerImpl : (ViewState, Effect) -> ViewState {
        override fun invoke(state: ViewState, effect: Effect): ViewState {
            return when (effect) {
                Effect.StartLoading -> {
                    state.copy(isLoading = true)
                }
                Effect.StopLoading -> {
                    state.copy(isLoading = false)
                }
                is Effect.LoadAnswers -> {
                    // Replaces the whole list and does not append, so the single page-0 load fully
                    // sets what is shown.
                    state.copy(answers = effect.answers)
                }
                is Effect.UpdateAuthStatus -> {
                    state.copy(isAuth = effect.isAuth)
                }
                else -> state.copy()
            }
        }
    }

    class NewsPublisherImpl : (ViewState, Effect) -> News? {
        /**
         * Returns null for effects that only change state, for example StartLoading or
         * LoadAnswers, so no news is published for them.
         */
        override fun invoke(state: ViewState, effect: Effect): News? {
            return when (effect) {
                is Effect.ShowError -> {
                    News.ShowError(effect.message)
                }
                Effect.GoToMakeQuestionScreen -> {
                    News.GoToMakeQuestionScreen
                }
                Effect.GoToAuthScreen -> {
                    News.GoToAuthScreen
                }
                else -> null
            }
        }

    }

    /**
     * The defaults describe the screen before any effect: not loading, no answers and not
     * authenticated.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val answers: List<AnswerViewModel> = emptyList(),
        val isAuth: Boolean = false,
    )

    sealed class Event {
        object MakeQuestionClicked : Event()
    }

    sealed class Command {
        class LoadQuestionById(val questionId: String) : Command()
        object MakeQuestionClicked : Command()
        object GetUserAccount : Command()
        object SubscribeOnUserAccount : Command()
    }

    /**
     * Effects are the actor's only output. Each one is handled by the reducer, the news publisher,
     * or both in the case of none here.
     */
    sealed class Effect {
        class LoadAnswers(val answers: List<AnswerViewModel>) : Effect()
        object StartLoading : Effect()
        object StopLoading : Effect()
        object GoToMakeQuestionScreen : Effect()
        object GoToAuthScreen : Effect()
        class UpdateAuthStatus(val isAuth: Boolean) : Effect()
        data class ShowError(val message: String) : Effect()
    }

    sealed class News {
        object GoToMakeQuestionScreen : News()
        object GoToAuthScreen : News()
        data class ShowError(val message: String) : News()
    }

}
