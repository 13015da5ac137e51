/*
 * One-off signals to the screen: open the dashboard, or show a no-internet message.
 */
package com.elvetra.feature.sync.impl.presentation.mvi

sealed class News {

    object GoToDashboard : News()

    data class ShowNoInternet(val message: String) : News()
}
