/*
 * Runs two searches for the same query, one for drugs and one for analogs, stores both results in
 * the repository's found-drug cache and returns only how many of each it found. The drug chain
 * clears the cache and records the ids of the drugs it found in drugIds. The analog filter reads
 * drugIds, so it can only exclude ids that were added before its map runs. The two chains are
 * joined with zipWith, so the result needs both searches to succeed.
 */
package com.elvetra.by.domain.interactor.search

import com.elvetra.by.data.api.ApiError
import com.elvetra.by.domain.entity.Drug
import com.elvetra.by.domain.entity.FoundDrug
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.ISearchRepo
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class SearchDrugListUseCase @Inject constructor(
        private val repo: ISearchRepo
) : SingleUseCase<SearchDrugListUseCase.OutParam, SearchDrugListUseCase.Param>() {

    class Param(val what: String, val regionId: Int)

    class OutParam(val foundDrugsCount: Int, val foundAnalogsCount: Int)

    override fun build(params: Param): Single<OutParam> {
        val drugIds = mutableListOf<Int>()

        /**
         * For the favorite region the search covers all regions instead, and each result's
         * pharmacyCount is set to 0.
         */
        val drugSingle = if (params.regionId == Region.REGION_FAVORITE_ID) {
            repo.searchDrug(params.what, Region.REGION_ALL_ID, false)
                    .doOnSuccess { list ->
                        list.forEach {
                            it.pharmacyCount = 0
                        }
                    }
        } else {
            repo.searchDrug(params.what, params.regionId, false)
        }

        val drugChain = drugSingle
                .onErrorResumeNext {
                    // Error code 474 yields an empty result instead of a failure
                    if (ApiError.getElvetraErrorCode(it) == ApiError.SUCC_FOR_INN) {
                        Single.just(mutableListOf<FoundDrug>())
                    } else {
                        Single.error(it)
                    }
                }
                .map { list ->
                    drugIds.addAll(list.map(FoundDrug::drug).map(Drug::id))
                    // The sort key joins the group name and the drug name, so groupName "Cold"
                    // with name "Aspirin" sorts as "ColdAspirin".
                    list.sortedBy { it.drug.groupName + it.drug.name }
                }
                .doOnSuccess { list ->
                    repo.clearFoundDrugCachedList()
                    list.forEach { it.analog = false }
                    repo.saveFoundDrugList(list)
                }

        /**
         * The analog search uses the same region rule as the drug search above.
         */
        val analogSingle = if (params.regionId == Region.REGION_FAVORITE_ID) {
            repo.searchDrug(params.what, Region.REGION_ALL_ID, true)
                    .doOnSuccess { list ->
                        list.forEach {
                            it.pharmacyCount = 0
                        }
                    }
        } else {
            repo.searchDrug(params.what, params.regionId, true)
        }

        val analogChain = analogSingle
                // Analogs already present among the found drugs are skipped
                .map { list ->
                    list.filter { it.drug.id !in drugIds }
                }
                .map { list -> list.sortedBy { it.drug.groupName + it.drug.name } }
                .doOnSuccess { list ->
                    list.forEach { it.analog = true }
                    repo.saveFoundDrugList(list)
                }

        /**
         * The counts are taken after the sorting and the duplicate filtering, and an error from
         * either chain fails the whole result.
         */
        return drugChain.zipWith(analogChain, BiFunction { drugList, analogList ->
            OutParam(drugList.size, analogList.size)
        })
    }
}
