/*
 * Builds BookingViewModel instances through Dagger assisted injection: the repositories and
 * helpers are injected, the config pair is supplied at runtime through the nested Factory, and
 * create passes all of them into the view model.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.feature.booking.impl.domain.DrugBookingRepository

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class BookingViewModelFactory @AssistedInject constructor(
    private val bookingRepository: DrugBookingRepository,
    private val resourceProvider: ResourceProvider,
    private val pharmaciesRepository: PharmaciesRepository,
    private val dateHelper: DateAppHandler,
    @Assisted val config: Pair<Int, Array<Int>>,
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create returns a BookingViewModel whatever modelClass is asked
     * for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return BookingViewModel(
            resourceProvider = resourceProvider,
            bookingRepository = bookingRepository,
            pharmaciesRepository = pharmaciesRepository,
            dateHelper = dateHelper,
            config = config,
        ) as T
    }

    @AssistedFactory
    interface Factory {
        /**
         * Called with the runtime config; Dagger generates the implementation that fills in the
         * injected dependencies.
         */
        fun create(config: Pair<Int, Array<Int>>): BookingViewModelFactory
    }
}
