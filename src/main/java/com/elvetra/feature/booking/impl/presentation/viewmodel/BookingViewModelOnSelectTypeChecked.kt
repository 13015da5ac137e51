package com.elvetra.feature.booking.impl.presentation.viewmodel

import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Step.StepType

/**
 * Reducer that sets the chosen StepType on every Step model and leaves other models as they are;
 * the list is taken from viewModel.stateValue rather than from the state passed in.
 */
internal class BookingViewModelOnSelectTypeChecked(
    private val viewModel: BookingViewModel,
    private val type: StepType,
) : (BookingViewModel.ViewState) -> BookingViewModel.ViewState {

    override fun invoke(it: BookingViewModel.ViewState): BookingViewModel.ViewState {
        return it.copy(
            models = viewModel.stateValue.models.map { model ->
                if (model is BookingUi.Step) {
                    model.copy(type = type)
                } else {
                    model
                }
            },
        )
    }
}
