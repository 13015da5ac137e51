/*
 * User input on the sync screen, made up of a single retry click.
 */
package com.elvetra.feature.sync.impl.presentation.mvi

sealed class Event {

    object RetryRequestClicked : Event()
}
