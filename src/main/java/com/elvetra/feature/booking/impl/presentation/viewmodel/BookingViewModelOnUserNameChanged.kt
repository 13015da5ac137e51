package com.elvetra.feature.booking.impl.presentation.viewmodel

/**
 * Reducer that writes the new name into every UserName model, mapping models from
 * viewModel.stateValue rather than the state passed in and keeping that state's other fields.
 */
internal class BookingViewModelOnUserNameChanged(
    private val viewModel: BookingViewModel,
    private val name: String,
) : (BookingViewModel.ViewState) -> BookingViewModel.ViewState {

    override fun invoke(it: BookingViewModel.ViewState): BookingViewModel.ViewState {
        return it.copy(
            models = viewModel.stateValue.models.map { model ->
                if (model is BookingUi.UserName) {
                    model.copy(name = name)
                } else {
                    model
                }
            },
        )
    }
}
