package com.elvetra.feature.booking.impl.presentation.viewmodel

import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel

/**
 * Загрузка данных бронирования по [BookingViewModel.config] .
 *
 * @param viewModel Родительская [BookingViewModel]
 * @param pharmacy  Аптека, для которой загружаются данные бронирования
 *
 * @see BookingViewModel
 * @see BookingViewModel.config */
internal class BookingDetailsFetcher(
    private val viewModel: BookingViewModel,
    private val pharmacy: PharmacyModel
) {
    /**
     * The pharmacy id and every item of config.second are turned into strings, because the
     * repository takes them as strings.
     */
    suspend operator fun invoke() = viewModel.bookingRepository
        .getBookingDetails(
            pharmacy.pharmacyId.toString(),
            viewModel.config.second.map { it.toString() }
        )
}
