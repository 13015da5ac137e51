/*
 * Implements the booking repository by delegating to the remote booking data source. Both
 * reservation calls add the user key read from the local account data source, so callers never
 * pass it.
 */
package com.elvetra.feature.booking.impl.core

import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.model.booking.BookingDetailsModel
import com.elvetra.datasource.api.remote.RemoteDrugBookingDataSource
import com.elvetra.feature.booking.impl.domain.DrugBookingRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class DrugBookingRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemoteDrugBookingDataSource,
    private val localAccountDataSource: LocalAccountDataSource
) : DrugBookingRepository {

    /**
     * For example, ["12", "34"] becomes "[12, 34]" and then "12, 34". An empty list yields an
     * empty string.
     */
    override suspend fun getBookingDetails(aptId: String, ls: List<String>): List<BookingDetailsModel> {
        // Ids are sent as the list's string form without brackets
        return remoteDataSource.getBookingDetails(aptId, ls.toString().replace("[","").replace("]",""))
    }

    override suspend fun reservation(
        aptId: String,
        userName: String,
        userEmail: String,
        userPhone: String,
        drugFields: HashMap<String, String>
    ): ResultWrapper<Failure, Unit> {
        // The user key is read from the stored account on each call and is passed between the
        // phone and the drug fields.
        return remoteDataSource.reservation(aptId, userName, userEmail, userPhone, localAccountDataSource.account.userKey, drugFields)
    }

    override suspend fun reservationV2(
        aptId: String,
        userName: String,
        userEmail: String,
        userPhone: String,
        fields: Map<String, String>
    ) {
        // This call sends the same account key as reservation, but it declares no return type, so
        // callers get only Unit back.
        return remoteDataSource.reservationV2(aptId, userName, userEmail, userPhone, localAccountDataSource.account.userKey, fields)
    }
}
