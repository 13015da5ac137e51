/*
 * Starts the sync screen by sending three commands in a fixed order: the password check, then
 * progress watching, then the sync itself.
 */
package com.elvetra.feature.sync.impl.presentation.mvi

class BootstrapperImpl : ((Command) -> Unit) -> Unit {
    override fun invoke(sendCommand: (Command) -> Unit) {
        sendCommand.invoke(Command.CheckSavePassword)
        sendCommand.invoke(Command.StartCheckSynchronizeData)
        sendCommand.invoke(Command.StartSynchronizeData)
    }
}
