/*
 * Immutable record of one found drug, with its price range, pharmacy count and favourite and
 * reserved flags; data class equality compares every field.
 */
package com.elvetra.feature.search.impl.domain.model

import com.elvetra.feature.search.impl.domain.DrugType

data class Drug(
    val drugId: Int,
    val name: String,
    val releaseForm: String,
    val companyName: String,
    val groupName: String,
    val country: String,
    val rx: String,
    val isFavorite: Boolean,
    val isReserved: Boolean,
    val pharmacyCount: Int,
    val priceMin: Float,
    val priceMax: Float,
    val drugType: DrugType,
)
