package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

// Unknown (non-positive) distances sort last
private val distanceSortKey: (DrugPharmacyDataModel) -> Comparable<*> = {
  it.distance
    .takeIf { distance -> distance > 0f }
    ?: Float.MAX_VALUE
}
