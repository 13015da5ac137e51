/*
 * Commands the actor handles; the bootstrapper sends UpdateData.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy

internal sealed class Command {
    object UpdateData : Command()
    object StartLoadData : Command()
}
