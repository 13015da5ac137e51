/*
 * Reducer that writes the checked flag into each Confirmation item, taking the list from
 * viewModel.stateValue and every other field from the incoming state.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Confirmation
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModel.ViewState

/**
 * Обновление факта принятия правил бронирования.
 *
 * @param viewModel          [BookingViewModel]
 * @param checked Факт принятия */
internal class AcceptRuleUpdate(
    private val viewModel: BookingViewModel,
    private val checked: Boolean
) : (ViewState) -> ViewState {

    override fun invoke(it: ViewState) = it.copy(
        models = viewModel.stateValue.models.map {
            // copy(checked) is positional, so the flag fills Confirmation's first constructor
            // property.
            when (it) {
                is Confirmation -> it.copy(checked)
                else -> it
            }
        }
    )

}
