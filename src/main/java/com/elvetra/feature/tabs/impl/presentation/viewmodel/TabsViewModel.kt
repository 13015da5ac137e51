/*
 * Builds the tabs MVI view model from the injected actor plus new transformer, reducer, publisher
 * and bootstrapper instances, starting from a default ViewState.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

import com.elvetra.presentation.mvi.MviViewModel

class TabsViewModel(
	actor: ActorImpl
) : MviViewModel<ViewState, Event, Command, Effect, News>(
	initialState = ViewState(),
	uiEventTransformer = UiEventTransformer(),
	actor = actor,
	reducer = ReducerImpl(),
	newsPublisher = NewsPublisherImpl(),
	bootstrapper = BootstrapperImpl()
)
