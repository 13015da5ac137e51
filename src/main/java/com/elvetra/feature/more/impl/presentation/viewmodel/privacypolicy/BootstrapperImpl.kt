/*
 * When invoked by the view model, issues UpdateData as the first command.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy

internal class BootstrapperImpl : ((Command) -> Unit) -> Unit {

    override fun invoke(sendCommand: (Command) -> Unit) {
        sendCommand(Command.UpdateData)
    }
}
