/*
 * Reducer that puts the new address into every Email model; it maps the models from
 * viewModel.stateValue, not from the state passed in, and keeps that state's other fields.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

internal class BookingViewModelOnEmailChanged(
    private val viewModel: BookingViewModel,
    private val email: String,
) : (BookingViewModel.ViewState) -> BookingViewModel.ViewState {

    override fun invoke(it: BookingViewModel.ViewState): BookingViewModel.ViewState {
        return it.copy(
            models = viewModel.stateValue.models.map { model ->
                if (model is BookingUi.Email) {
                    model.copy(email = email)
                } else {
                    model
                }
            },
        )
    }
}
