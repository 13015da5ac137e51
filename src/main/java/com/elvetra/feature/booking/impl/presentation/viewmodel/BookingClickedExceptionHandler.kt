/*
 * Coroutine exception handler, installed under a key chosen by the caller, that turns any uncaught
 * failure into one ShowError event with the generic localized something_went_wrong_error text; the
 * exception and its context are never inspected.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import com.elvetra.core.ui.R
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModel.Event
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

/**
 * Перехват исключения при попытке забронировать медикаменты.
 *
 * @param key       Ключ
 * @param viewModel [BookingViewModel] */
class BookingClickedExceptionHandler(
    key: CoroutineContext.Key<*>,
    private val viewModel: BookingViewModel
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // handleException cannot suspend, so sending the event is moved into a new coroutine in
        // viewModelScope.
        viewModel.viewModelScope.launch {
            viewModel.sendEvent(
                Event.ShowError(
                    viewModel.resourceProvider
                        .getString(R.string.something_went_wrong_error)
                )
            )
        }
    }

}
