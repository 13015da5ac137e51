/*
 * Runs drug-name autocomplete, drug search and paged non-drug search against the remote API and
 * turns the responses into data models. Each method calls ApiService, passes the response to
 * processRequest with a lambda that builds the result model, and turns caught exceptions into
 * ResultWrapper.Error. DrugMapper converts drug entries and NotDrugMapper converts non-drug
 * entries. The class keeps no state beyond its injected collaborators.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.model.AutocompleteDrugNameDataModel
import com.elvetra.datasource.api.model.drugs.SearchDrugResultDataModel
import com.elvetra.datasource.api.model.nodrugs.SearchNoDrugResultDataModel
import com.elvetra.datasource.api.remote.RemoteSearchDataSource
import com.elvetra.datasource.impl.mapper.DrugMapper
import com.elvetra.datasource.impl.mapper.NotDrugMapper
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.base.processRequest
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import javax.inject.Inject

class RemoteSearchDataSourceImpl @Inject constructor(
    private val apiService: ApiService,
    private val drugMapper: DrugMapper,
    private val notDrugMapper: NotDrugMapper,
) : RemoteSearchDataSource {


    override suspend fun searchDrugNames(
        query: String,
        limit: Int
    ): ResultWrapper<Failure, List<AutocompleteDrugNameDataModel>> {
        return try {
            val response = apiService.getAutocompleteDrugNameList(query = query, limit = limit)
            return response.processRequest() { data ->
                data.map {
                    // A missing name becomes an empty string, so the result has one entry for each
                    // item the API returned, including unnamed ones.
                    AutocompleteDrugNameDataModel(name = it.name ?: "")
                }
            }
        } catch (e: UnknownHostException) {
            // The specific catches must stay above the catch for Exception, or they would never be
            // reached.
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            // The exception's message is passed on, and a null message becomes an empty string.
            ResultWrapper.Error(Failure.NetworkFailure.Error(message = e.message ?: ""))
        } catch (e: Exception) {
            // Any other exception is reported as a connection failure, whatever its real cause.
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)

        }


    }

    override suspend fun searchDrugs(
        search: String,
        regionId: Int?
    ): ResultWrapper<Failure, SearchDrugResultDataModel> {
        return try {
            // The call is run with execute() inside this suspend function rather than through a
            // suspending API method.
            val response = apiService.searchDrugsCall(query = search, regionId = regionId).execute()
            return response.processRequest() { data ->
                data.first().let {
                    val foundDrugsDirectory = it.foundDrugsDirectory.orEmpty()
                    val foundAnalogDirectory = it.foundAnalogDirectory.orEmpty()
                    val notsaleDirectory = it.notsaleDirectory.orEmpty()
                    val noClassDirectory = it.noClassDirectory.orEmpty()
                    val otherRegionsDirectory = it.otherRegionsDirectory.orEmpty()
                    // A missing status becomes 0, and each missing directory becomes an empty
                    // list.
                    val status = it.status ?: 0
                    // Entries in noClassDirectory go through notDrugMapper, while the other four
                    // directories go through drugMapper.
                    SearchDrugResultDataModel(
                        status = status,
                        foundDrugsDirectory = foundDrugsDirectory.map { it -> drugMapper.map(it) },
                        foundAnalogDirectory = foundAnalogDirectory.map { it -> drugMapper.map(it) },
                        otherRegionsDirectory = otherRegionsDirectory.map { it -> drugMapper.map(it) },
                        notsaleDirectory = notsaleDirectory.map { it -> drugMapper.map(it) },
                        noClassDirectory = noClassDirectory.map { it -> notDrugMapper.map(it) }
                    )

                }
            }

        } catch (e: UnknownHostException) {
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            ResultWrapper.Error(Failure.NetworkFailure.Error(message = e.message ?: ""))
        } catch (e: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)

        }


    }

    override suspend fun searchNoDrugs(
        query: String,
        regionId: Int,
        page: Int
    ): ResultWrapper<Failure, SearchNoDrugResultDataModel> {
        return try {
            // 50 items per page
            val response = apiService.searchNoDrugs(drugId = query, regionId = regionId, 50, page = page).execute()
            return response.processRequest() {
                with(it) {
                    val list = list.orEmpty()
                    // Missing counts default to 0. For example, a response with no fields yields
                    // currentPage 1, pageCount 0, dataCount 0 and an empty list.
                    val pageCount = pageCount ?: 0
                    val dataCount = dataCount ?: 0
                    // The explicit this is needed because a bare page would resolve to the
                    // method's page parameter, not the response's field. A missing page value
                    // defaults to 1.
                    val page = this.page ?: 1
                    SearchNoDrugResultDataModel(
                        currentPage = page,
                        pageCount = pageCount,
                        dataCount = dataCount,
                        noDrugList = list.map { notDrugMapper.map(it) }

                    )

                }
            }
        } catch (e: UnknownHostException) {
            // These catches match the ones in the other two methods, so each search method reports
            // a given failure the same way.
            ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
        } catch (e: SocketTimeoutException) {
            ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
        } catch (e: IllegalArgumentException) {
            ResultWrapper.Error(Failure.NetworkFailure.Error(message = e.message ?: ""))
        } catch (e: Exception) {
            ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)

        }
    }

}
