/*
 * Immutable data holding a pharmacy id, marker type, two colour ints, a title and msg, usable as a
 * DrugPharmaciesMarker.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies

data class HeaderDrugPharmacyViewModel(
    override val pharmacyId: Int,
    override val type: DrugPharmaciesMarker.Type,
    val backgroundColor: Int,
    val textColor: Int,
    val title: String,
    val msg: String
) : DrugPharmaciesMarker
