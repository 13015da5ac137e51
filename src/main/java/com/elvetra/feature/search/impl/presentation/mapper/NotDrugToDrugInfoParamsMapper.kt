/*
 * Converts a non-drug search result into the parameters used to open drug info.
 */
package com.elvetra.feature.search.impl.presentation.mapper

import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchNotDrugViewModel

import javax.inject.Inject

class NotDrugToDrugInfoParamsMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    /**
     * Fields missing from a non-drug result keep DrugInfoParams' defaults.
     */
    fun map(viewModel: SearchNotDrugViewModel): DrugInfoParams {
        return viewModel.run {
            // The view model's name and releaseForm are passed as drugTitle and drugReleaseForm.
            // The ids and price are copied as they are.
            DrugInfoParams(
                drugId = drugId,
                pharmacyId = pharmacyId,
                drugTitle = name,
                drugReleaseForm = releaseForm,
                price = price
            )
        }
    }
}
