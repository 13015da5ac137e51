package com.elvetra.presentation.mvi

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Short read of the current state value.
 */
internal fun <T> MutableStateFlow<T>.state(): T = value

/**
 * Event -> command (uiEventTransformer) -> effects (actor, run in viewModelScope) -> for each
 * effect: new state (reducer), optional news (newsPublisher), optional follow-up command for the
 * actor (postProcessor). The bootstrapper sends its commands once, when the view model is created.
 * Each news item is delivered to one collector once.
 */
abstract class MviViewModel<VS, Event, Command, Effect, News>(
    initialState: VS,
    private val uiEventTransformer: (Event) -> Command,
    private val actor: (VS, Command, CoroutineScope, (Effect) -> Unit) -> Unit,
    private val reducer: (VS, Effect) -> VS,
    private val postProcessor: ((VS, Effect) -> Command?)? = null,
    private val newsPublisher: (VS, Effect) -> News? = { _, _ -> null },
    bootstrapper: ((Command) -> Unit) -> Unit = {}
) : ViewModel() {

    private val mutableViewState = MutableStateFlow(initialState)
    private val news = Channel<News>(Channel.UNLIMITED)

    val viewState: StateFlow<VS> = mutableViewState.asStateFlow()
    val singleEvent: Flow<News> = news.receiveAsFlow()

    init {
        bootstrapper(::executeCommand)
    }

    fun dispatchEvent(event: Event) {
        executeCommand(uiEventTransformer(event))
    }

    private fun executeCommand(command: Command) {
        actor(mutableViewState.state(), command, viewModelScope, ::handleEffect)
    }

    private fun handleEffect(effect: Effect) {
        val state = reducer(mutableViewState.state(), effect)
        mutableViewState.value = state
        newsPublisher(state, effect)?.let { news.trySend(it) }
        postProcessor?.invoke(state, effect)?.let(::executeCommand)
    }

    override fun onCleared() {
        news.close()
        super.onCleared()
    }
}
