/*
 * Coroutine exception handler stored under the key the caller gives; handleException only calls
 * hashCode on the exception, so nothing is logged or rethrown.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler

class BookingViewModelExceptionHandler(key: CoroutineContext.Key<*>) :
    AbstractCoroutineContextElement(key),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.hashCode()
    }
}
