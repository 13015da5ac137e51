/*
 * Key negates isFavorite so favorites sort before the rest.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

private val favoriteFlagThirdKey: (DrugPharmacyDataModel) -> Comparable<*> = {
  !it.isFavorite
}
