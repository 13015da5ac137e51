/*
 * Runs the question-composing screen as an MVI pipeline. Each UI Event maps one-to-one to a
 * Command. The actor turns a Command into one or more Effects and calls the use case when a
 * question is sent. The reducer folds each Effect into ViewState, and the news publisher turns
 * one-shot Effects into News. The text and the hide flag live only in ViewState, so a send uses
 * whatever earlier TextChange and IsHideChange effects stored there.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.domain.usecase.questions.MakeQuestionUseCaseImpl
import com.elvetra.feature.search.impl.extension.handleExceptions
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.tools.handleResults
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

/**
 * Only the actor is injected; the transformer, reducer and news publisher are created here with no
 * dependencies. The state starts empty, not loading and not hidden.
 */
class MakeQuestionMviViewModel(
    actor: ActorImpl,
) : MviViewModel<MakeQuestionMviViewModel.ViewState,
        MakeQuestionMviViewModel.Event,
        MakeQuestionMviViewModel.Command,
        MakeQuestionMviViewModel.Effect,
        MakeQuestionMviViewModel.News>(
    initialState = ViewState(),
    uiEventTransformer = UiEventTransformer(),
    actor = actor,
    reducer = ReducerImpl(),
    newsPublisher = NewsPublisherImpl()
) {


    sealed class Event {
        class OnTextChanged(val text: String) : Event()
        class OnIsHideClick(val isHide: Boolean) : Event()
        data class OnSendClick(val parentQueryId: Int) : Event()
    }

    sealed class Command {
        class TextChange(val text: String) : Command()
        class IsHideChange(val isHide: Boolean) : Command()
        data class SendQuestion(val parentQueryId: Int) : Command()

    }

    sealed class Effect {
        class TextChange(val text: String) : Effect()
        class IsHideChange(val isHide: Boolean) : Effect()
        object StartLoading : Effect()
        object StopLoading : Effect()
        data class ShowError(val message: String) : Effect()
        data class ShowMessage(val message: String) : Effect()
        object AfterSendQuestion : Effect()
    }

    sealed class News {
        data class ShowError(val message: String) : News()
        data class ShowMessage(val message: String) : News()
        object AfterSendQuestion : News()
    }

    data class ViewState(
        val isLoading: Boolean = false,
        val text: String = "",
        val isHide: Boolean = false
    )

    /**
     * Maps every Event to the Command of the same shape; the when is exhaustive over the sealed
     * class, so adding an Event forces a new branch here.
     */
    class UiEventTransformer : (Event) -> Command {
        override fun invoke(event: Event): Command {
            return when (event) {
                is Event.OnTextChanged -> Command.TextChange(event.text)
                is Event.OnIsHideClick -> Command.IsHideChange(event.isHide)
                is Event.OnSendClick -> Command.SendQuestion(event.parentQueryId)
            }
        }
    }

    class ActorImpl @Inject constructor(
        private val makeQuestionUseCase: MakeQuestionUseCaseImpl,
        private val resourceProvider: ResourceProvider
    ) : (ViewState, Command, CoroutineScope, (Effect) -> Unit) -> Unit {
        /**
         * Text and hide changes pass straight through as effects. Only SendQuestion does work, and
         * it reports every outcome through sendEffect rather than a return value.
         */
        override fun invoke(
            state: ViewState,
            command: Command,
            viewModelScope: CoroutineScope,
            sendEffect: (Effect) -> Unit
        ) {
            when (command) {
                is Command.TextChange -> sendEffect(Effect.TextChange(command.text))
                is Command.IsHideChange -> sendEffect(Effect.IsHideChange(command.isHide))
                is Command.SendQuestion -> {
                    val params = MakeQuestionUseCaseImpl.Params(
                        query = state.text,
                        isHide = state.isHide,
                        parentQueryId = if (command.parentQueryId > 0) command.parentQueryId else null
                    )
                    // Sent before the use case starts, so the reducer sets isLoading before any
                    // result arrives.
                    sendEffect(Effect.StartLoading)
                    // On failure this clears loading and shows the mapped error text. On success
                    // it sends a message and AfterSendQuestion but no StopLoading, so isLoading
                    // stays true in the state.
                    makeQuestionUseCase.invoke(viewModelScope, params) { result ->
                        result.handleResults(
                            onFailure = {
                                sendEffect(Effect.StopLoading)
                                sendEffect(Effect.ShowError(it.handleExceptions(resourceProvider)))
                            },
                            onSuccess = {
                                sendEffect(
                                    Effect.ShowMessage(
                                        resourceProvider.getString(
                                            R.string.make_question_sent
                                        )
                                    )
                                )
                                sendEffect(Effect.AfterSendQuestion)
                            })
                    }
                }
            }
        }
    }

    /**
     * Only text, hide and loading effects change the state; message, error and after-send effects
     * reach the else branch and yield an equal copy.
     */
    class ReducerImpl : (ViewState, Effect) -> ViewState {
        override fun invoke(state: ViewState, effect: Effect): ViewState {
            return when (effect) {
                is Effect.TextChange -> state.copy(text = effect.text)
                is Effect.IsHideChange -> state.copy(isHide = effect.isHide)
                Effect.StartLoading -> state.copy(isLoading = true)
                Effect.StopLoading -> state.copy(isLoading = false)
                else -> state.copy()
            }
        }
    }

    /**
     * Returns null for effects that only change state, so only error, message and after-send
     * effects become News.
     */
    class NewsPublisherImpl : (ViewState, Effect) -> News? {
        override fun invoke(state: ViewState, effect: Effect): News? {
            return when (effect) {
                is Effect.ShowError -> News.ShowError(effect.message)
                is Effect.ShowMessage -> News.ShowMessage(effect.message)
                Effect.AfterSendQuestion -> News.AfterSendQuestion
                else -> null
            }
        }

    }
}
