/*
 * Effects the actor emits and the reducer turns into isLoading.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy

internal sealed class Effect {
    object StartedLoading : Effect()
    object StoppedLoading : Effect()
}
