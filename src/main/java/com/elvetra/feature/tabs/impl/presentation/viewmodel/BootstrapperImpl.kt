/*
 * At start, sends the two subscription commands: screens first, then tabs.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

class BootstrapperImpl : ((Command) -> Unit) -> Unit {
    override fun invoke(sendCommand: (Command) -> Unit) {
        sendCommand.invoke(Command.OpenScreenSubscriber)
        sendCommand.invoke(Command.OpenTabSubscriber)
    }
}
