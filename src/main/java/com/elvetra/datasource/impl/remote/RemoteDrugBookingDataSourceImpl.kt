/*
 * Fetches booking details for an aptId and ls through ApiService and maps each item into a
 * BookingDetailsModel with non-null defaults. It also sends reservations. reservation turns
 * exceptions into ResultWrapper.Error values, while reservationV2 passes its arguments straight to
 * the API and lets any exception reach the caller.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.booking.BookingDetailsModel
import com.elvetra.datasource.api.remote.RemoteDrugBookingDataSource
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

class RemoteDrugBookingDataSourceImpl @Inject constructor(
    private val apiService: ApiService
) : RemoteDrugBookingDataSource {


    override suspend fun getBookingDetails(
        aptId: String,
        ls: String
    ): List<BookingDetailsModel> {
        // Each missing field gets a fallback: null strings become empty, null amounts and dates
        // become 0, and a null price list becomes empty, so one incomplete item does not stop the
        // whole list from mapping.
        return apiService.getBookingDetails(aptId, ls).map {
            BookingDetailsModel(
                id = it.id,
                lsName = it.lsName.orEmpty(),
                form = it.form.orEmpty(),
                price = it.price?.map {
                    BookingDetailsModel.Price(
                        amount = it.amount ?: 0f,
                        price = it.price ?: 0f,
                        dateSupply = it.dateSupply ?: 0L,
                        dateShelf = it.dateShelf ?: 0L
                    )
                } ?: emptyList(),
                amount = it.amount ?: 0f,
                divisibility = it.divisibility?.toInt() ?: 1,
                mnn = it.mnn.orEmpty(),
                rx = it.rx ?: "",
                numberForm = it.numberForm?.toInt() ?: 1
            )
        }
    }

    override suspend fun reservation(
        aptId: String,
        userName: String,
        userEmail: String,
        userPhone: String,
        userKey: String,
        drugFields: HashMap<String, String>
    ): ResultWrapper<Failure, Unit> {
        // The catches run in order, so the three specific exceptions are checked before the final
        // Exception branch, which maps any other failure to NetworkConnection.
        return try {
            // processRequest gets an empty block because a successful reservation returns no data,
            // only Unit.
            apiService.reservation(
                aptId,
                userName,
                userEmail,
                userPhone,
                userKey,
                drugFields
            ).processRequest { }

        } catch (e: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            ResultWrapper.Error(
                Failure.NetworkFailure.Error(
                    message = e.message ?: ""
                )
            )
        } catch (e: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }

    override suspend fun reservationV2(
        aptId: String,
        userName: String,
        userEmail: String,
        userPhone: String,
        userKey: String,
        fields: Map<String, String>
    ) {
        // Unlike reservation, nothing here catches exceptions or reports an outcome.
        apiService.reservationV2(
            aptId,
            userName,
            userEmail,
            userPhone,
            userKey,
            fields
        )
    }

}
