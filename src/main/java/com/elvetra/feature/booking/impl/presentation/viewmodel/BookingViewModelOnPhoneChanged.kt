package com.elvetra.feature.booking.impl.presentation.viewmodel

/**
 * Reducer that writes the new number into every Phone model, mapping models from
 * viewModel.stateValue rather than the state passed in and keeping that state's other fields.
 */
internal class BookingViewModelOnPhoneChanged(
    private val viewModel: BookingViewModel,
    private val phone: String,
) : (BookingViewModel.ViewState) -> BookingViewModel.ViewState {

    override fun invoke(it: BookingViewModel.ViewState): BookingViewModel.ViewState {
        return it.copy(
            models = viewModel.stateValue.models.map { model ->
                if (model is BookingUi.Phone) {
                    model.copy(phone = phone)
                } else {
                    model
                }
            },
        )
    }
}
