/*
 * Reducer that writes the total from the fullAmount ref, formatted with toCurrencyFormat, into
 * every FullAmount model. The ref is read when the reducer runs, not when it is built, so later
 * writes to it show up.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import com.elvetra.tools.extension.toCurrencyFormat

import kotlin.jvm.internal.Ref

internal class BookingViewModelUpdateFullAmount(private val viewModel: BookingViewModel, private val fullAmount: Ref.FloatRef) :
    (BookingViewModel.ViewState) -> BookingViewModel.ViewState {
    override fun invoke(it: BookingViewModel.ViewState): BookingViewModel.ViewState {
        return it.copy(
            models = viewModel.stateValue.models.map { model ->
                if (model is BookingUi.FullAmount) {
                    model.copy(
                        amount = fullAmount.element.toCurrencyFormat(),
                    )
                } else {
                    model
                }
            },
        )
    }
}
