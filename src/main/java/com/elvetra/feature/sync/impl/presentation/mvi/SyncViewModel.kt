package com.elvetra.feature.sync.impl.presentation.mvi

import com.elvetra.presentation.mvi.MviViewModel

/**
 * The actor is injected; the bootstrapper starts the sync as soon as the view model exists.
 */
class SyncViewModel(
    actor: ActorImpl
) : MviViewModel<ViewState, Event, Command, Effect, News>(
    initialState = ViewState(),
    uiEventTransformer = UiEventTransformer(),
    actor = actor,
    reducer = ReducerImpl(),
    newsPublisher = NewsPublisherImpl(),
    bootstrapper = BootstrapperImpl()
)
