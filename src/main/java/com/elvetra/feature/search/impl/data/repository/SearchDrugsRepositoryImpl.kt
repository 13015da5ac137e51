/*
 * Runs drug searches against the remote search source, stores each recognised response and its
 * query text in the local search source, and serves projections of that stored data. searchDrugs
 * writes the local data, and the getSearchDrugs, getSearchNotDrugs and getSearchDrugsStatus
 * methods read it back, so they reflect the last search that searchDrugs saved. Drug lists are
 * tagged with a DrugType by directory and are mapped against the account kit's added and waiting
 * drugs. Non-drug items are paired with a locally stored pharmacy. Autocomplete and the
 * last-search summary use the remote source and the region source directly.
 */
package com.elvetra.feature.search.impl.data.repository

import com.elvetra.common.api.domain.LastSearchDrugs
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalPharmacyDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.local.LocalSearchDataSource
import com.elvetra.datasource.api.model.useracount.UserAccountDataModel.Kit
import com.elvetra.datasource.api.remote.RemoteSearchDataSource
import com.elvetra.feature.search.impl.data.mapper.SearchDrugDataModelMapper
import com.elvetra.feature.search.impl.data.mapper.SearchDrugsStatusMapper
import com.elvetra.feature.search.impl.data.mapper.SearchNotDrugDataModelMapper
import com.elvetra.feature.search.impl.domain.DrugType
import com.elvetra.feature.search.impl.domain.SearchDrugsStatus
import com.elvetra.feature.search.impl.domain.model.AutocompleteDrugName
import com.elvetra.feature.search.impl.domain.model.Drug
import com.elvetra.feature.search.impl.domain.model.NotDrug
import com.elvetra.feature.search.impl.domain.model.SearchDrugsState
import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsResultUseCaseImpl.SearchDrugStrategy
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.flatMap
import com.elvetra.tools.map

import javax.inject.Inject

import kotlinx.coroutines.runBlocking

/**
 * Stateless apart from its injected sources, so every result is rebuilt from them on each call.
 */
internal class SearchDrugsRepositoryImpl @Inject constructor(
    private val localRegionDataSource: LocalRegionDataSource,
    private val remoteSearchDataSource: RemoteSearchDataSource,
    private val localSearchDataSource: LocalSearchDataSource,
    private val searchDrugDtoMapper: SearchDrugDataModelMapper,
    private val searchDrugsStatusMapper: SearchDrugsStatusMapper,
    private val searchNotDrugDataModelMapper: SearchNotDrugDataModelMapper,
    val localPharmacyDataSource: LocalPharmacyDataSource,
    private val localAccountDataSource: LocalAccountDataSource,
) : SearchDrugsRepository {

    /**
     * Keeps only the name of each remote item, so the autocomplete list has the same length and
     * order as the remote one.
     */
    override suspend fun searchDrugNames(
        query: String,
        limit: Int
    ): ResultWrapper<Failure, List<AutocompleteDrugName>> =
        remoteSearchDataSource
            .searchDrugNames(query, limit)
            .map { items -> items.map { item -> AutocompleteDrugName(item.name) } }

    override suspend fun searchDrugs(search: String, regionId: Int?): ResultWrapper<Failure, Unit> =
        remoteSearchDataSource
            .searchDrugs(search, regionId)
            .flatMap { dto ->
                val status = searchDrugsStatusMapper.map(dto.status)
                // A status that maps to Unknown becomes Error(Failure.None) and nothing is
                // written, so the earlier stored result and query text stay as they were.
                if (status == SearchDrugsStatus.Unknown) {
                    ResultWrapper.Error(Failure.None)
                } else {
                    // The response is saved before the query text is recorded, so the query is
                    // stored only together with a response whose status was recognised.
                    localSearchDataSource.saveSearchDrugs(dto)
                    localSearchDataSource.lastSearchDrugs = search
                    ResultWrapper.Success(Unit)
                }
            }

    override suspend fun getSearchDrugs(strategy: SearchDrugStrategy): ResultWrapper<Failure, List<Drug>> =
        localSearchDataSource
            .getSearchDrugs()
            .flatMap { dto ->
                val kit: Kit = localAccountDataSource.account.kit
                val drugsAdds = kit.drugs
                val drugsWait = kit.waitDrugs
                when (strategy) {
                    // The order is direct hits, then other regions, then not-on-sale items, then
                    // analogs. For example, 2 found, 1 other-region, 0 not-on-sale and 3 analogs
                    // give 6 drugs, in that order.
                    SearchDrugStrategy.FromDictionaryWithAnalogs -> ResultWrapper.Success(dto.foundDrugsDirectory.map { searchDrugDtoMapper.map(it, DrugType.Drug, drugsAdds, drugsWait) } + dto.otherRegionsDirectory.map { searchDrugDtoMapper.map(it, DrugType.OtherRegion, drugsAdds, drugsWait) } + dto.notsaleDirectory.map { searchDrugDtoMapper.map(it, DrugType.NotSale, drugsAdds, drugsWait) } + dto.foundAnalogDirectory.map { searchDrugDtoMapper.map(it, DrugType.Analog, drugsAdds, drugsWait) })
                    // This strategy puts analogs before not-on-sale items and leaves out direct
                    // hits and other regions.
                    SearchDrugStrategy.FromDictionaryNotSale -> ResultWrapper.Success(dto.foundAnalogDirectory.map { searchDrugDtoMapper.map(it, DrugType.Analog, drugsAdds, drugsWait) } + dto.notsaleDirectory.map { searchDrugDtoMapper.map(it, DrugType.NotSale, drugsAdds, drugsWait) })
                    // Only items from the other-regions directory are returned, each tagged
                    // OtherRegion.
                    SearchDrugStrategy.FromDictionaryOtherRegions -> ResultWrapper.Success(dto.otherRegionsDirectory.map { searchDrugDtoMapper.map(it, DrugType.OtherRegion, drugsAdds, drugsWait) })
                }

            }

    override suspend fun getSearchNotDrugs(): ResultWrapper<Failure, List<NotDrug>> =
        localSearchDataSource
            .getSearchDrugs()
            .map {
                // The pharmacy list is loaded once, before mapping, rather than once per item.
                val listPharmacy = runBlocking {
                    localPharmacyDataSource.getPharmacies()
                }

                // Each no-class item is paired with the first pharmacy whose pharmacyId equals the
                // item's pharmacyId. If no pharmacy matches, null is passed.
                it.noClassDirectory.map { drug ->
                    searchNotDrugDataModelMapper.map(
                        drug,
                        DrugType.NotDrug,
                        listPharmacy.firstOrNull { pharmacy -> pharmacy.pharmacyId == drug.pharmacyId })
                }
            }

    override suspend fun getSearchDrugsStatus(): ResultWrapper<Failure, SearchDrugsState> =
        localSearchDataSource
            .getSearchDrugs()
            .map {
                // Each has flag is true when its directory holds at least one item, e.g. two
                // analogs give hasAnalogs = true.
                SearchDrugsState(
                    status = searchDrugsStatusMapper.map(it.status),
                    hasAnalogs = it.foundAnalogDirectory.isNotEmpty(),
                    hasNoSale = it.notsaleDirectory.isNotEmpty(),
                    hasInOtherRegions = it.otherRegionsDirectory.isNotEmpty(),
                    hasNoClass = it.noClassDirectory.isNotEmpty(),
                )
            }

    /**
     * Always returns Success. The query text and region are read straight from the local sources,
     * with no remote call.
     */
    override suspend fun getLastSearchDrugs(): ResultWrapper<Failure, LastSearchDrugs> {
        val lastSearch = localSearchDataSource.lastSearchDrugs
        val defaultRegionId = localRegionDataSource.defaultRegion
        val items = localRegionDataSource.getRegions()

        // If the default region id is not in the stored regions, for example when default 7 is
        // missing, regionId falls back to allRegionId and regionName becomes an empty string.
        val currentRegion = items.firstOrNull { it.regionId == defaultRegionId }

        val allRegionId = localRegionDataSource.allRegionId

        return ResultWrapper.Success(
            LastSearchDrugs(
                search = lastSearch,
                regionId = currentRegion?.regionId ?: allRegionId,
                regionName = currentRegion?.name ?: "",
                allRegionId = allRegionId,
            )
        )
    }
}
