/*
 * Fetches one page of pharmacies for a multi-drug search from ApiService and maps each response
 * item to a PharmacyMultiSearchDataModel, filling null fields with defaults. The mapping runs as a
 * lambda handed to processRequest along with the API call's result. Any exception thrown by the
 * call or the mapping becomes a ResultWrapper.Error carrying a Failure.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.multisearch.PharmacyMultiSearchDataModel
import com.elvetra.datasource.api.remote.RemoteMultiDrugSearchDataSource
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.extension.date_from_yyyy_MM_dd_HH_mm_ss
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Date
import javax.inject.Inject

/**
 * Holds no state besides the injected ApiService, so each getPharmacies call is independent of the
 * others.
 */
class RemoteMultiDrugSearchDataSourceImpl @Inject constructor(
    private val apiService: ApiService
) : RemoteMultiDrugSearchDataSource {

    /**
     * Booleans go to the API as 1 or 0 and numbers as strings. isFavorite is true only when the
     * pharmacy id, as a string, is in pharmacies; an empty set marks none.
     */
    override suspend fun getPharmacies(
        page: Int,
        limit: Int,
        sort: String,
        region: Int,
        userKey: String?,
        lsNum: String,
        isOpen: Boolean,
        isOrder: Boolean,
        isReserv: Boolean,
        isDelivery: Boolean,
        pharmacies: Set<String>
    ): ResultWrapper<Failure, List<PharmacyMultiSearchDataModel>> {
        // The try covers both the request and the mapping lambda, so errors thrown while
        // converting fields are also caught below.
        return try {
            // Nullable flags count as true only when equal to 1, so null, 0 or 2 all give false.
            // Phones split on semicolons, so "111;222" becomes two entries. A dateUpdate that
            // parses to null becomes the current time. A price entry with amount 0 and price 5 is
            // kept, and one with both values null is dropped. Each map key must parse as an Int
            // for drugId.
            processRequest(
                apiService.getMultiPharmacies(
                    userKey,
                    region.toString(),
                    limit.toString(),
                    page.toString(),
                    sort,
                    lsNum,
                    if (isOpen) 1 else 0,
                    if (isOrder) 1 else 0,
                    if (isReserv) 1 else 0,
                    if (isDelivery) 1 else 0
                )
            ) { list ->
                list.asSequence().map { dto ->
                    PharmacyMultiSearchDataModel(
                        pharmacyId = dto.pharmacyId,
                        drugId = dto.drugId ?: 0,
                        isFavorite = pharmacies.contains(dto.pharmacyId.toString()),
                        regionName = dto.regionName ?: "",
                        namePharmacy = dto.namePharmacy ?: "",
                        address = dto.address ?: "",
                        phones = dto.phones?.split(";") ?: listOf(),
                        mon = dto.mon ?: "",
                        tue = dto.tue ?: "",
                        wed = dto.wed ?: "",
                        thu = dto.thu ?: "",
                        fri = dto.fri ?: "",
                        sat = dto.sat ?: "",
                        sun = dto.sun ?: "",
                        workMsg = dto.workMsg ?: "",
                        workToday = dto.workToday ?: "",
                        isReservation = dto.isReservation == 1,
                        reservationUrl = dto.reservationUrl ?: "",
                        totalPrice = dto.totalPrice?.toFloat() ?: 0.0f,
                        isOpen = dto.isOpen == 1,
                        is24 = dto.is24 == 1,
                        dateUpdate = date_from_yyyy_MM_dd_HH_mm_ss(dto.dateUpdate) ?: Date(),
                        lat = dto.lat ?: 0.0,
                        lng = dto.lng ?: 0.0,
                        // only entries with a positive amount or price are kept
                        priceList = (dto.priceMap ?: emptyMap())
                            .filter { (_, u) -> (u.amount ?: 0f) > 0.0f || (u.price ?: 0f) > 0.0f }
                            .toList()
                            .map { (k, v) ->
                                PharmacyMultiSearchDataModel.PharmacyMultiPriceDataModel(
                                    drugId = k.toInt(),
                                    price = v.price ?: 0f,
                                    amount = v.amount ?: 0f,
                                    name = v.name ?: "",
                                    form = v.form ?: ""
                                )
                            }
                    )
                }.toList()
            }
        } catch (e: UnknownHostException) {
            // The catches are ordered from specific to general, because the final Exception catch
            // would otherwise take these cases first.
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            // NumberFormatException is a subclass of IllegalArgumentException, so a non-numeric
            // price-map key ends up here with its message. A null message becomes an empty string.
            ResultWrapper.Error(Failure.NetworkFailure.Error(e.message ?: ""))
        } catch (e: Exception) {
            // Every other exception, including ones from the mapping, is reported as
            // NetworkConnection, whatever its real cause.
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }
}
