/*
 * Outcomes that ActorImpl reports. NewsPublisherImpl forwards only SyncFinished and ShowNoInternet
 * as News.
 */
package com.elvetra.feature.sync.impl.presentation.mvi

sealed class Effect {

    object StartSync : Effect()

    object FailureSync : Effect()

    object SyncFinished : Effect()

    data class StateLoadChanged(val title: String) : Effect()

    data class ShowNoInternet(val message: String) : Effect()
}
