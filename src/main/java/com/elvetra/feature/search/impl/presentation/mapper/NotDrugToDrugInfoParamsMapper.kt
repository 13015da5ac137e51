package com.elvetra.feature.search.impl.presentation.mapper

import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchNotDrugViewModel

import javax.inject.Inject

class NotDrugToDrugInfoParamsMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {
    /**
     * Fields missing from a non-drug result become empty strings, zero or false; isPharmacy is
     * always false.
     */
    fun map(viewModel: SearchNotDrugViewModel): DrugInfoParams {
        return viewModel.run {
            DrugInfoParams(
                drugId = drugId,
                pharmacyId = pharmacyId,
                name = name,
                imageUrl = "",
                releaseFormText = releaseForm,
                analogsText = "",
                isPharmacy = false,
                priceText = "",
                addressText = addressPharmacy,
                openHoursIconUrl = openIcon,
                phoneList = phones,
                openHoursText = openTitle,
                distanceText = "",
                bossName = "",
                price = price,
                inputNdsText = 0,
                discount = 0f,
                loyaltyCards = "",
                isWishList = false
            )
        }
    }
}
