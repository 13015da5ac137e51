package com.elvetra.feature.booking.impl.presentation.viewmodel

/**
 * Загрузка аптеки по [BookingViewModel.config] .
 *
 * @param viewModel Родительская [BookingViewModel]
 *
 * @see BookingViewModel
 * @see BookingViewModel.config */
internal class PharmacyFetcher(
    private val viewModel: BookingViewModel
) {
    /**
     * Uses only the first component of config as the pharmacy key; the second component is for
     * booking details.
     */
    suspend operator fun invoke() = viewModel.pharmaciesRepository
        .getPharmacy(viewModel.config.first)
}
