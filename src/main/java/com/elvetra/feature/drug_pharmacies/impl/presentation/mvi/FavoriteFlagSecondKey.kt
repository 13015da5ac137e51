/*
 * Negated favorite flag as a key, placing favorites first.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

private val favoriteFlagSecondKey: (DrugPharmacyDataModel) -> Comparable<*> = {
  !it.isFavorite
}
