/*
 * Commands the actor handles; each starts one subscription in ActorImpl.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

sealed class Command {
    object OpenTabSubscriber : Command()
    object OpenScreenSubscriber : Command()
}
