/*
 * Implements the repository by passing each call unchanged to the remote data source. Every
 * returned item is then converted to DrugAssort by the injected mapper. Both methods work the same
 * way: the conversion runs inside the wrapper's own map, which gets the carried list. No state is
 * kept between calls.
 */
package com.elvetra.by.features.pharmacyassort.core.repository

import com.elvetra.by.features.pharmacyassort.core.mapper.DrugAssortDataModelMapper
import com.elvetra.by.features.pharmacyassort.core.model.DrugAssort
import com.elvetra.datasource.api.remote.RemotePharmacyAssortDataSource
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.map
import javax.inject.Inject

internal class PharmacyAssortRepositoryImpl @Inject constructor(
    private val remoteDataSource: RemotePharmacyAssortDataSource,
    private val mapper: DrugAssortDataModelMapper
) : PharmacyAssortRepository {

    override suspend fun getClassifiedDrugs(
        pharmacyId: Int,
        page: Int,
        sort: String,
        limit: Int,
        filter: String
    ): ResultWrapper<Failure, List<DrugAssort>> =
        remoteDataSource.getClassifiedDrugs(pharmacyId, page, sort, limit, filter).map { list ->
            list.map { mapper.map(it) }
        }

    override suspend fun getNotClassifiedDrugs(
        pharmacyId: Int,
        page: Int,
        sort: String,
        limit: Int,
        filter: String
    ): ResultWrapper<Failure, List<DrugAssort>> =
        remoteDataSource.getNotClassifiedDrugs(pharmacyId, page, sort, limit, filter).map { list ->
            list.map { mapper.map(it) }
        }
}
