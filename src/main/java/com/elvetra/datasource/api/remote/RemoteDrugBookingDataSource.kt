/*
 * Declares suspend calls that read booking details and reserve drugs at the pharmacy given by
 * aptId. A reservation takes the user's contact data and a map of fields.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.booking.BookingDetailsModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import java.util.HashMap

interface RemoteDrugBookingDataSource {
    /**
     * Returns a plain list with no ResultWrapper, so failures are not reported as a Failure value.
     */
    suspend fun getBookingDetails(aptId: String, ls: String): List<BookingDetailsModel>
    suspend fun reservation(
        aptId: String,
        userName: String,
        userEmail: String,
        userPhone: String,
        userKey: String,
        drugFields: HashMap<String, String>,
    ):ResultWrapper<Failure, Unit>

    /**
     * Takes a read-only Map instead of a HashMap and returns nothing, so no Failure value comes
     * back.
     */
    suspend fun reservationV2(
        aptId: String,
        userName: String,
        userEmail: String,
        userPhone: String,
        userKey: String,
        fields: Map<String, String>,
    )
}
