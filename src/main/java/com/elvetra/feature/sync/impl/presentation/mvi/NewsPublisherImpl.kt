/*
 * Maps an Effect to News: SyncFinished gives GoToDashboard, ShowNoInternet passes its message on,
 * and any other effect returns null.
 */
package com.elvetra.feature.sync.impl.presentation.mvi

class NewsPublisherImpl : (ViewState, Effect) -> News? {

    override fun invoke(state: ViewState, effect: Effect): News? {
        return when (effect) {
            Effect.SyncFinished -> News.GoToDashboard
            is Effect.ShowNoInternet -> News.ShowNoInternet(effect.message)
            else -> null
        }
    }
}
