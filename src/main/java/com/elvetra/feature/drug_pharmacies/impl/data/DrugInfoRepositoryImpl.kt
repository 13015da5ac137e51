/*
 * Loads a drug's info and turns the stored data model into a DrugInfoModel with DrugInfoMapper.
 * The remote path also writes each fetched data model to the local data source. The local path
 * only reads that store and makes no network call. Both paths hand the result to the same mapper,
 * so callers get one model type whatever the source.
 */
package com.elvetra.feature.drug_pharmacies.impl.data

import com.elvetra.datasource.api.local.LocalDrugInfoDataSource
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource
import com.elvetra.feature.drug_pharmacies.impl.data.mapper.DrugInfoMapper
import com.elvetra.feature.drug_pharmacies.impl.domain.model.DrugInfoModel
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugInfoRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.map
import javax.inject.Inject
import kotlinx.coroutines.runBlocking

class DrugInfoRepositoryImpl @Inject constructor(
    private val remoteDrugInfoDataSource: RemoteDrugInfoDataSource,
    private val localDrugInfoDataSource: LocalDrugInfoDataSource,
    private val drugInfoMapper: DrugInfoMapper
) : DrugInfoRepository {
    override suspend fun getRemoteDrugInfo(drugId: Int): ResultWrapper<Failure, DrugInfoModel> {
        return remoteDrugInfoDataSource.getDrugInfo(drugId).map { drugInfoDataModel ->
            // Store the fetched info locally before mapping it
            runBlocking {
                // runBlocking holds the lambda until the local write finishes, so the record is
                // stored before the mapped model is returned.
                localDrugInfoDataSource.setDrugInfo(drugInfoDataModel)
            }
            drugInfoMapper.map(drugInfoDataModel)
        }
    }

    /**
     * The result comes only from the local data source, with no network call.
     */
    override suspend fun getLocalDrugInfo(drugId: Int): ResultWrapper<Failure, DrugInfoModel> {
        return localDrugInfoDataSource.getDrugInfo(drugId).map { drugInfoDataModel ->
            drugInfoMapper.map(drugInfoDataModel)
        }
    }
}
