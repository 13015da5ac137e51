/*
 * Work requests that ActorImpl handles, all three sent at startup by BootstrapperImpl.
 */
package com.elvetra.feature.sync.impl.presentation.mvi

sealed class Command {

    object StartSynchronizeData : Command()

    object StartCheckSynchronizeData : Command()

    object CheckSavePassword : Command()
}
