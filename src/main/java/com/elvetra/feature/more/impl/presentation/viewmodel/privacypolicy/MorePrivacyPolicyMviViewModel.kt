/*
 * Builds the privacy policy screen's MVI view model from a default state and this package's
 * transformer, actor, reducer and bootstrapper.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy

import com.elvetra.presentation.mvi.MviViewModel

internal class MorePrivacyPolicyMviViewModel :
    MviViewModel<ViewState, Event, Command, Effect, News>(
        initialState = ViewState(),
        uiEventTransformer = UiEventTransformer(),
        actor = ActorImpl(),
        reducer = ReducerImpl(),
        bootstrapper = BootstrapperImpl()
    )
