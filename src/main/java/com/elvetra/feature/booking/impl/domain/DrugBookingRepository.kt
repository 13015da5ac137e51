/*
 * Declares the booking data operations used by the feature's domain: loading details for a set of
 * drugs at one pharmacy and placing a reservation with the user's contact data.
 */
package com.elvetra.feature.booking.impl.domain

import com.elvetra.datasource.api.model.booking.BookingDetailsModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface DrugBookingRepository {
    suspend fun getBookingDetails(
        aptId: String,
        listDrugId: List<String>
    ): List<BookingDetailsModel>

    suspend fun reservationV2(
        aptId: String,
        userName: String,
        userEmail: String,
        userPhone: String,
        fields: Map<String, String>,
    )

    /**
     * Unlike reservationV2, this reports its outcome as a ResultWrapper that can carry a Failure,
     * instead of returning Unit.
     */
    suspend fun reservation(
        aptId: String,
        userName: String,
        userEmail: String,
        userPhone: String,
        drugFields: HashMap<String, String>,
    ): ResultWrapper<Failure, Unit>
}
