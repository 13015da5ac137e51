/*
 * Key is false for favorites, so they sort first.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

private val favoriteFlagKey: (DrugPharmacyDataModel) -> Comparable<*> = {
  !it.isFavorite
}
