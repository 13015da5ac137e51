package com.elvetra.feature.booking.impl.presentation.viewmodel

import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModel.ViewState

/**
 * Обновление данных [ViewState.models] .
 *
 * @param models Список [BookingUi] моделей
 * @see ViewState.models */
internal class ModelsUpdate(
    private val models: List<BookingUi>
) : (ViewState) -> ViewState {

    /**
     * Replaces the whole list. Any flags already set on the old items, such as the confirmation
     * check, are not kept.
     */
    override fun invoke(it: ViewState) = it.copy(
        models = this.models
    )

}
