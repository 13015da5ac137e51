/*
 * Turns one pharmacy row into a list of DrugInfoParams, one per priced drug. Each entry repeats
 * the pharmacy's id, update text and reservation settings alongside that drug's own fields.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.mapper

import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.feature.multi_drug_search.impl.presentation.model.PharmacyViewModel
import javax.inject.Inject

class DrugInfoParamsMapper @Inject constructor() {

    fun map(viewModel: PharmacyViewModel) = viewModel.priceList.map {
        with(viewModel) {
            DrugInfoParams(
                drugId = it.drugId,
                pharmacyId = pharmacyId,
                drugTitle = it.name,
                drugGroupName = "",
                drugReleaseForm = it.form,
                drugRecipe = "",
                isRecipe = false,
                drugCount = it.countTitle,
                update = updateDate,
                price = it.priceTitle,
                maxCount = when {
                    // maxCount is kept at 1 or more: a count of 0 or below gives 1, while a count
                    // of 3 stays 3.
                    it.count.toInt() < 1 -> 1
                    else -> it.count.toInt()
                },
                priceOneDrug = it.price,
                reservationUrl = reservationUrl,
                isCanReservationInApp = isCanReservationInApp
            )
        }
    }
}
