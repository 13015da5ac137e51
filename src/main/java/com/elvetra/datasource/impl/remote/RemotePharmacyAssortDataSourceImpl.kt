/*
 * Loads a pharmacy's drug assortment from the remote API as two lists, classified and not
 * classified, each returned as a ResultWrapper of DrugAssortDataModel. Both methods follow the
 * same path: they call ApiService, pass the response to processRequest with a lambda that keeps
 * only entries with a non-empty lsNum and maps them, and turn any thrown exception into a Failure.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.pharmacy.DrugAssortDataModel
import com.elvetra.datasource.api.remote.RemotePharmacyAssortDataSource
import com.elvetra.datasource.impl.mapper.DrugAssortMapper
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

class RemotePharmacyAssortDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    val mapper: DrugAssortMapper
) : RemotePharmacyAssortDataSource {
    override suspend fun getClassifiedDrugs(
        pharmacyId: Int,
        page: Int,
        sort: String,
        limit: Int,
        filter: String,
    ): ResultWrapper<Failure, List<DrugAssortDataModel>> {
        // Arguments go to the API in the order pharmacyId, filter, sort, limit, page, which is not
        // the order of this method's parameters.
        return runCatching {
            val response =
                apiService.getSystemPharmacyAssort(
                    pharmacyId,
                    filter,
                    sort,
                    limit,
                    page
                )
            // A null drugs list yields an empty list. For example, entries with lsNum "12", "" and
            // null map to one model.
            response.processRequest { dto ->
                dto.drugs?.filter { !it.lsNum.isNullOrEmpty() }?.map { mapper.map(it) }
                    ?: emptyList()
            }
        }.getOrElse {
            when (it) {
                // Throwables that are not Exceptions are rethrown rather than wrapped. Unknown
                // host and socket timeout get their own failures, and an IllegalArgumentException
                // keeps its message, or "" when that is null. Every other Exception becomes
                // NetworkConnection.
                !is Exception -> throw it
                is UnknownHostException -> ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
                is SocketTimeoutException -> ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
                is IllegalArgumentException -> ResultWrapper.Error(Failure.NetworkFailure.Error(it.message.orEmpty()))
                else -> ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
            }
        }
    }

    override suspend fun getNotClassifiedDrugs(
        pharmacyId: Int,
        page: Int,
        sort: String,
        limit: Int,
        filter: String,
    ): ResultWrapper<Failure, List<DrugAssortDataModel>> {
        return runCatching {
            val response =
                apiService.getNotSystemPharmacyAssort(
                    pharmacyId,
                    filter,
                    sort,
                    limit,
                    page
                )
            // The same filtering applies here, but it reads the noclass list instead of drugs.
            response.processRequest { dto ->
                dto.noclass?.filter { !it.lsNum.isNullOrEmpty() }?.map { mapper.map(it) }
                    ?: emptyList()
            }
        }.getOrElse {
            when (it) {
                // The exception mapping is the same as in getClassifiedDrugs, so any change to one
                // should be made to both.
                !is Exception -> throw it
                is UnknownHostException -> ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
                is SocketTimeoutException -> ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
                is IllegalArgumentException -> ResultWrapper.Error(Failure.NetworkFailure.Error(it.message.orEmpty()))
                else -> ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
            }
        }
    }
}
