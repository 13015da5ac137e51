package com.elvetra.feature.booking.impl.presentation.viewmodel

/**
 * Сбрасывает признак загрузки.
 *
 * @param viewModel Родительская [BookingViewModel]
 *
 * @see BookingViewModel */
internal class LoadingResetter(
    private val viewModel: BookingViewModel
) {

    /**
     * Clears the loading flag through reduce; this undoes BookingStartedUpdate.
     */
    suspend operator fun invoke() {
        viewModel.reduce {
            it.copy(isLoading = false)
        }
    }

}
