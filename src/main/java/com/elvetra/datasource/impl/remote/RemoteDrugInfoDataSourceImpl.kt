/*
 * Loads one drug's reference data through ApiService and maps it into a DrugInfoDataModel wrapped
 * in a ResultWrapper. processRequest receives the response together with a block that builds the
 * model. Exceptions that escape are sorted by kind into ResultWrapper.Error values, so network
 * problems reach the caller as data instead of throws.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.drugs.DrugInfoDataModel
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.inject.Inject

class RemoteDrugInfoDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
) : RemoteDrugInfoDataSource {
    override suspend fun getDrugInfo(drugId: Int): ResultWrapper<Failure, DrugInfoDataModel> {
        return try {
            // Only the first element of the response is used and any others are ignored. On an
            // empty list first() throws NoSuchElementException. If that reaches this try, it falls
            // to the final catch and is reported as NetworkConnection.
            apiService.getDrugInfo(drugId).processRequest { dto ->
                val result = dto.first()
                // drugId comes from the argument, not the response, so the model carries the id
                // that was asked for. Every text field falls back to an empty string when null.
                DrugInfoDataModel(
                    drugId = drugId,
                    instructionSrc = result.instructionSrc.orEmpty(),
                    drugName = result.drugName.orEmpty(),
                    drugNameLat = result.drugNameLat ?: "",
                    drugForm = result.drugForm.orEmpty(),
                    drugFormShort = result.drugFormShort.orEmpty(),
                    mnf = result.mnf.orEmpty(),
                    country = result.country.orEmpty(),
                    mnn = result.mnn.orEmpty(),
                    mnnEng = result.mnnEng.orEmpty(),
                    fda = result.fda.orEmpty(),
                    usage = result.usage.orEmpty(),
                    otcRx = result.otcRx.orEmpty(),

                    atc1Descritpion = result.atc1Descritpion.orEmpty(),
                    atc2Descritpion = result.atc2Descritpion.orEmpty(),
                    atc3Descritpion = result.atc3Descritpion.orEmpty(),
                    atc4Descritpion = result.atc4Descritpion.orEmpty(),
                    atc5Descritpion = result.atc5Descritpion.orEmpty(),

                    rcethNumber = result.rcethNumber.orEmpty(),
                    rcethDateRegistration = result.rcethDateRegistration.orEmpty(),
                    rcethDateValidity = result.rcethDateValidity.orEmpty(),
                    rcethOtxRx = result.rcethOtxRx.orEmpty(),
                    rcethDateAvail = result.rcethDateAvail.orEmpty(),
                    rcethMnf = result.rcethMnf.orEmpty(),
                    rcethMnfPrepared = result.rcethMnfPrepared.orEmpty(),
                    rcethMnfPacking = result.rcethMnfPacking.orEmpty(),
                    rcethMnfQuality = result.rcethMnfQuality.orEmpty(),
                    rcethApplicant = result.rcethApplicant.orEmpty()
                )
            }
        } catch (e: UnknownHostException) {
            // Unknown hosts and timeouts get their own failure types so callers can tell them
            // apart from a generic connection failure.
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException passes its message on, or an empty string when it has
            // none.
            ResultWrapper.Error(
                Failure.NetworkFailure.Error(
                    message = e.message ?: ""
                )
            )
        } catch (e: Exception) {
            // Any other Exception becomes the generic NetworkConnection failure, whatever its real
            // cause.
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
        }
    }
}
