/*
 * Exception handler that loadPage and fetchData install on the coroutine they launch. Any uncaught
 * throwable there, whatever its type, becomes an ErrorGetDrugs effect with the generic
 * something-went-wrong string.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal class SendErrorEffectHandler(
    private val sendEffect: (PharmacyAssortMviViewModel.Effect) -> Unit,
    private val impl: PharmacyAssortMviViewModel.ActorImpl
) : AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
    CoroutineExceptionHandler {

    override fun handleException(
        context: CoroutineContext,
        exception: Throwable
    ) {
        sendEffect(
            PharmacyAssortMviViewModel.Effect.ErrorGetDrugs(
                message = impl.resourceProvider.getString(
                    com.elvetra.by.R.string.something_went_wrong_error
                )
            )
        )
    }
}
