package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.feature.drug_pharmacies.impl.domain.model.DrugInfoModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugInfoViewModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.ActorImpl
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel.Effect

import java.util.Locale

/**
 * Maps successful drug detail domain data into a view model and sends it to the UI.
 *
 * @param actor actor that contains screen parameters and resource access.
 * @param sendEffect effect dispatcher used to publish the mapped detail state.
 */
internal class DrugInfoModelHandler(
    private val actor: ActorImpl,
    private val sendEffect: (Effect) -> Unit
) : (DrugInfoModel) -> Unit {

    /**
     * Maps domain drug details into [DrugInfoViewModel].
     *
     * @param drugInfoModel detailed drug data.
     */
    override fun invoke(drugInfoModel: DrugInfoModel) {
        // The id comes from the screen parameters, not from the loaded model.
        val viewData = DrugInfoViewModel(
            actor.params.drugId,
            drugInfoModel.drugName,
            "${actor.resourceProvider.getString(R.string.title_mhh)} ${drugInfoModel.mnn}, ${drugInfoModel.mnf}, ${drugInfoModel.country}",
            drugInfoModel.drugFormShort,
            drugInfoModel.otcRx,
            drugInfoModel.otcRx.lowercase(Locale.getDefault()) == "по рецепту".lowercase(Locale.getDefault()),
            drugInfoModel.instructionSrc.isNotEmpty(),
            drugInfoModel.instructionSrc
        )
        // One effect carries the whole mapped model, sent once per successful result.
        sendEffect(Effect.DrugInfoChanged(viewData))
    }
}
