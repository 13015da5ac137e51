/*
 * Builds the domain aid kit for the current account from two sources. getKitDrugs sends the
 * account's userKey and default region to the remote kit service and converts its result with
 * KitDrugsModelMapper. getLocalKitDrugs instead starts from the drug ids saved on the account,
 * fetches info for each id concurrently through parallelMap and converts each one with
 * KitLocalDrugsModelMapper.
 */
package com.elvetra.feature.aid_kit.impl.data.repository

import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.model.drugs.DrugInfoDataModel
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource
import com.elvetra.datasource.api.remote.RemoteKitDrugsDataSource
import com.elvetra.feature.aid_kit.impl.data.mapper.KitDrugsModelMapper
import com.elvetra.feature.aid_kit.impl.data.mapper.KitLocalDrugsModelMapper
import com.elvetra.feature.aid_kit.impl.domain.model.KitDrugs
import com.elvetra.feature.aid_kit.impl.domain.repository.KitDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.extension.parallelMap
import com.elvetra.tools.map
import javax.inject.Inject

class KitDrugsRepositoryImpl @Inject constructor(
        private val remoteKitDrugsDataSource: RemoteKitDrugsDataSource,
        private val remoteDrugInfoDataSource: RemoteDrugInfoDataSource,
        private val localAccountDataSource: LocalAccountDataSource,
        private val localRegionDataSource: LocalRegionDataSource,
        private val kitDrugsModelMapper: KitDrugsModelMapper,
        private val kitLocalDrugsModelMapper: KitLocalDrugsModelMapper
) : KitDrugsRepository {

    override suspend fun getKitDrugs(): ResultWrapper<Failure, KitDrugs> {
        // Both values are fetched at each call rather than held in the repository.
        val userKey: String = localAccountDataSource.account.userKey
        val defaultRegion = localRegionDataSource.defaultRegion

        return remoteKitDrugsDataSource.getKitDrugs(userKey, defaultRegion)
                .map { kitDrugsModelMapper.map(it) }
    }

    /**
     * Always returns Success. A failed info request for one id is replaced by a default
     * DrugInfoDataModel, so each saved id still yields one entry.
     */
    override suspend fun getLocalKitDrugs(): ResultWrapper<Failure, KitDrugs> {

        val list: List<KitDrugs.Drug> = localAccountDataSource.account.kit.drugs
                .parallelMap {
                    when (val drugs = remoteDrugInfoDataSource.getDrugInfo(it.toInt())) {
                        is ResultWrapper.Error -> DrugInfoDataModel()
                        is ResultWrapper.Success -> drugs.data
                    }
                }
                .map(kitLocalDrugsModelMapper::map)

        // Ids in waitDrugs go through the same lookup and end up in notSale. onSale is not passed,
        // so SaleList's default value fills it.
        val sales: List<KitDrugs.Drug> = localAccountDataSource.account.kit.waitDrugs
                .parallelMap {
                    when (val sales = remoteDrugInfoDataSource.getDrugInfo(it.toInt())) {
                        is ResultWrapper.Error -> DrugInfoDataModel()
                        is ResultWrapper.Success -> sales.data
                    }
                }
                .map(kitLocalDrugsModelMapper::map)

        return KitDrugs(
                kit = KitDrugs.Kit(
                        drugs = list,
                        list = KitDrugs.SaleList(
                                notSale = sales
                        )
                )
        ).let { ResultWrapper.Success(it) }
    }

}
