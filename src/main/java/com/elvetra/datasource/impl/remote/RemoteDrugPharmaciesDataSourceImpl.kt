/*
 * Fetches the pharmacies offering one drug from ApiService and turns each returned record into a
 * DrugPharmacyDataModel. The raw response is handed to processRequest, and its block maps the list
 * field by field, giving each nullable field a fixed default. Network and argument exceptions on
 * this path are caught and returned as ResultWrapper.Error values holding a Failure, so callers
 * get a result instead of a thrown exception.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.extension.date_from_yyyy_MM_dd_HH_mm_ss
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject

class RemoteDrugPharmaciesDataSourceImpl @Inject constructor(
    private val apiService: ApiService
) : RemoteDrugPharmaciesDataSource {

    /**
     * drugId, region, limit and page go to the API unchanged, so a null region, limit or page is
     * passed on as null and not replaced here.
     */
    override suspend fun getPharmacies(
        drugId: Int,
        region: Int?,
        limit: Int?,
        page: Int?
    ): ResultWrapper<Failure, List<DrugPharmacyDataModel>> {
        // Exceptions escaping the request or processRequest are turned into results by the catch
        // blocks below; the specific network types come before the generic Exception so they match
        // first.
        return try {
            val drugsPharmacyList =
                apiService.getDrugPharmacyList(drugId, region, limit, page)
            processRequest(drugsPharmacyList) {
                // Nulls become 0, 0.0, empty strings or an empty price list. Phones are split on
                // semicolons, so "a;b" gives two entries, and shelf is multiplied by 1000, so 5
                // becomes 5000. The reservation, order and delivery flags are true only for the
                // value 1.
                it.map { drugPharmacyDto ->
                    DrugPharmacyDataModel(
                        pharmacyId = drugPharmacyDto.pharmacyId ?: 0,
                        name = drugPharmacyDto.pharmacyName ?: "",
                        address = drugPharmacyDto.address ?: "",
                        phone = (drugPharmacyDto.phones ?: "").split(";"),
                        lat = drugPharmacyDto.lat ?: 0.0,
                        lng = drugPharmacyDto.lng ?: 0.0,
                        mon = drugPharmacyDto.mon ?: "",
                        tue = drugPharmacyDto.tue ?: "",
                        wed = drugPharmacyDto.wed ?: "",
                        thu = drugPharmacyDto.thu ?: "",
                        fri = drugPharmacyDto.fri ?: "",
                        sat = drugPharmacyDto.sat ?: "",
                        sun = drugPharmacyDto.sun ?: "",
                        regionId = drugPharmacyDto.regionId ?: 0,
                        regionName = drugPharmacyDto.regionName ?: "",
                        is24 = drugPharmacyDto.is24?.toInt() ?: 0,
                        dateUpdate = drugPharmacyDto.dateUpdate ?: "",
                        priceList = (drugPharmacyDto.priceList ?: emptyList()).map { price ->
                            DrugPharmacyDataModel.Price(
                                price = price.price ?: "",
                                amount = price.amount ?: "",
                                shelf = (price.shelf ?: 0L) * 1000
                            )
                        },
                        reservationUrl = drugPharmacyDto.reservationUrl ?: "",
                        isReservation = drugPharmacyDto.isReservation == 1,
                        isPreferentialOrder = drugPharmacyDto.isOrder?.toInt() ?: 0 == 1,
                        isDelivery = drugPharmacyDto.isDelivery?.toInt() ?: 0 == 1,
                        isOpen = when (drugPharmacyDto.isOpen ?: 0) {
                            // Codes 1, 2 and 3 all count as open; a null status (taken as 0) or
                            // any other code gives false. update falls back to the current time
                            // when dateUpdate does not parse.
                            1, 2, 3 -> true
                            else -> false
                        },
                        isFavorite = false,
                        distance = 0f,
                        workHour = "",
                        update = drugPharmacyDto.dateUpdate.date_from_yyyy_MM_dd_HH_mm_ss()
                            ?: Date()
                    )
                }
            }
        } catch (e: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            // Only IllegalArgumentException passes its message on, with a null message becoming an
            // empty string; any other exception not caught above becomes NetworkConnection.
            ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
        } catch (e: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }
}
