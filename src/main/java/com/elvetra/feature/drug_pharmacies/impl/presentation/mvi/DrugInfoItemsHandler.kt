package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.feature.drug_pharmacies.impl.domain.model.DrugInfoModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.drugs.DrugInfoItemViewModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.ActorImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect

/**
 * Maps drug info domain data into list items and sends the result to the UI.
 *
 * @param actor actor with a mapper from domain details to UI items.
 * @param sendEffect effect dispatcher used to publish mapped items.
 */
internal class DrugInfoItemsHandler(
    private val actor: ActorImpl,
    private val sendEffect: (Effect) -> Unit
) : (DrugInfoModel) -> Unit {

    /**
     * Converts successful drug details into drug info items.
     *
     * @param drugInfoModel detailed drug data.
     */
    override fun invoke(drugInfoModel: DrugInfoModel) {
        // Item building lives in the actor's mapper; this handler only forwards its list, which
        // may be empty.
        val items: List<DrugInfoItemViewModel> = actor.drugInfoItemsMapper.map(drugInfoModel)
        // The list is sent as is, so an empty list still sends the effect.
        sendEffect(Effect.ShowDrugInfo(items))
    }
}
