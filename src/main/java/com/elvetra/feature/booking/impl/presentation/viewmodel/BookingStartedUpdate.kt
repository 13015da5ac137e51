/*
 * Stateless reducer that marks booking as started by setting isLoading to true and copying every
 * other field unchanged.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModel.ViewState

/** Обновление факта о начале бронирования. */
internal object BookingStartedUpdate : (ViewState) -> ViewState {

    override fun invoke(it: ViewState) = it.copy(
        isLoading = true
    )

}
