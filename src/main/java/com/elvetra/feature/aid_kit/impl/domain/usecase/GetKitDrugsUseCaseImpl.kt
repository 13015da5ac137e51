/*
 * Builds kit data by first loading favorite pharmacies and keeping those whose ids are in the
 * requested set. It then fetches kit drugs from the local or the general source and pairs both in
 * one result.
 */
package com.elvetra.feature.aid_kit.impl.domain.usecase

import com.elvetra.core.regions_and_pharmacies.api.domain.GetFavoritePharmaciesUseCase
import com.elvetra.feature.aid_kit.impl.domain.model.KitData
import com.elvetra.feature.aid_kit.impl.domain.repository.KitDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class GetKitDrugsUseCaseImpl @Inject constructor(
    private val kitDrugsRepository: KitDrugsRepository,
    private val getPharmaciesUseCase: GetFavoritePharmaciesUseCase
) :
    GetKitDrugsUseCase() {

    override suspend fun run(params: Params): ResultWrapper<Failure, KitData> {

        val pharmaciesResult = getPharmaciesUseCase.run(Any())

        // A pharmacy failure ends the call before any drug fetch, and its original failure is
        // replaced with Failure.None.
        if (pharmaciesResult !is ResultWrapper.Success) return ResultWrapper.Error(Failure.None)

        // Ids are compared as strings, so pharmacy 12 matches only the entry "12". An empty set
        // yields no pharmacies.
        val pharmacies =
            pharmaciesResult.data.filter { params.pharmacies.contains(it.pharmacyId.toString()) }

        val dataResult = if (params.isLocal) {
            kitDrugsRepository.getLocalKitDrugs()
        } else {
            kitDrugsRepository.getKitDrugs()
        }

        return if (dataResult is ResultWrapper.Success) {
            ResultWrapper.Success(
                KitData(
                    kit = dataResult.data,
                    pharmacies = pharmacies
                )
            )
        } else {
            // A failed drug fetch also becomes Failure.None, so its detail is lost.
            ResultWrapper.Error(Failure.None)
        }
    }

    data class Params(
        val isLocal: Boolean,
        val pharmacies: Set<String>
    )
}
