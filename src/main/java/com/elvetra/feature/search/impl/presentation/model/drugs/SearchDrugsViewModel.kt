/*
 * Carries one drug entry as ready-to-show strings plus flags, and implements SearchDrugsMarker
 * through drugId and type.
 */
package com.elvetra.feature.search.impl.presentation.model.drugs

import androidx.annotation.DrawableRes

/**
 * The pharmacy count and price are kept as text, and icon must be a drawable resource id.
 */
data class SearchDrugsViewModel(
    override val drugId: Int,
    val name: String,
    val releaseForm: String,
    val numberPharmacies: String,
    val price: String,
    val groupName: String,
    val manufacturer: String,
    val recipe: String,
    val isRecipe: Boolean,
    override val type: SearchDrugsMarker.Type,
    @DrawableRes val icon: Int,
    val isReserved: Boolean,
    val isFavorite: Boolean
) : SearchDrugsMarker
