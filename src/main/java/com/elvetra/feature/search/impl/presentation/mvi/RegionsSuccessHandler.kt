/*
 * Maps loaded regions to UI models through the actor's searchRegionMapper, announces the default
 * region, then publishes the full list.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.common.api.domain.Region

internal class RegionsSuccessHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl,
) : (List<Region>) -> Unit {
    override fun invoke(regions: List<Region>) {
        val models = regions.map {
            impl.searchRegionMapper.map(it)
        }
        // find returns the first model marked isDefault. When there is none, or the list is empty,
        // no ChangedDefaultRegion is sent.
        models.find { model -> model.isDefault }?.let {
            sendEffect(SearchMviViewModel.Effect.ChangedDefaultRegion(it))
        }
        // Always sent, after any default-region effect, even when the list is empty.
        sendEffect(SearchMviViewModel.Effect.SetRegions(models))
    }
}
