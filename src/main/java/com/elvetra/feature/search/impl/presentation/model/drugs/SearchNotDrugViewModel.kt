/*
 * Carries one pharmacy-bound result entry: name, form, address, price text, phone list, opening
 * label with its icon, and the pharmacy id.
 */
package com.elvetra.feature.search.impl.presentation.model.drugs

import androidx.annotation.DrawableRes

/**
 * This is not a data class, so equality and toString come from Any, unlike the other markers here.
 */
class SearchNotDrugViewModel(
    override val drugId: Int,
    override val type: SearchDrugsMarker.Type,
    val name: String,
    val releaseForm: String,
    val addressPharmacy: String,
    val price: String,
    val phones: List<String>,
    val openTitle: String,
    @DrawableRes val openIcon: Int,
    @DrawableRes val icon: Int,
    val pharmacyId: Int
) : SearchDrugsMarker
