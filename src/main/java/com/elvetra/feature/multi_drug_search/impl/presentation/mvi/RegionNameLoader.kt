package com.elvetra.feature.multi_drug_search.impl.presentation.mvi

import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchMviViewModel.ActorImpl
import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchMviViewModel.Effect

/**
 * Runs as a suspend call, so the region name is read on the caller's dispatcher; unlike pharmacy
 * loading, it is not moved to the IO dispatcher here.
 */
internal class RegionNameLoader(
    /** Sends an effect to the view. */
    private val sendEffect: (Effect) -> Unit,
    /** Holder of the [MultiDrugSearchMviViewModel] dependencies. */
    private val impl: ActorImpl
) {

    /**
     * Loads region name from the repository and sends [Effect]s to the view.
     */
    suspend operator fun invoke() {
        val regionName = impl.regionRepository.getRegionName()
        sendEffect(Effect.RegionNameChanged(regionName))
    }

}
