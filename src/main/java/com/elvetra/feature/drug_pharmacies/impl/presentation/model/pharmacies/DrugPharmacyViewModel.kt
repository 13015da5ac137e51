/*
 * Holds one pharmacy's display data for a drug, and implements DrugPharmaciesMarker like the
 * id-only DrugPharmacyInfoViewModel.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies

/**
 * Most values are already strings ready to show, while fullDrugCount and oneDrugPrice stay Float
 * and the icon fields stay Int.
 */
data class DrugPharmacyViewModel(
    override val pharmacyId: Int,
    override val type: DrugPharmaciesMarker.Type,
    val name: String,
    val price: String,
    val address: String,
    val update: String,
    val drugCount: String,
    val distance: String,
    val isShowDistance: Boolean,
    val phones: List<String>,
    val iconFavorite: Int,
    val isFavorite: Boolean,
    val openTitle: String,
    val openIcon: Int,
    val iconReservation: Int,
    val reservationUrl: String,
    val isCanReservationInApp: Boolean,
    val priceList: List<Price>,
    val fullDrugCount: Float,
    val oneDrugPrice: Float
) : DrugPharmaciesMarker {

    /**
     * One entry of priceList, with its price, amount and shelf all kept as strings.
     */
    data class Price(
        val price: String,
        val amount: String,
        val shelf: String
    )
}
