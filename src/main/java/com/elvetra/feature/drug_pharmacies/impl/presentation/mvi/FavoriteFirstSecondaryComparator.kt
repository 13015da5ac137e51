/*
 * Orders favorites ahead of other pharmacies by comparing the negated isFavorite flag, where false
 * precedes true.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

private class FavoriteFirstSecondaryComparator : Comparator<DrugPharmacyDataModel> {
  override fun compare(o1: DrugPharmacyDataModel, o2: DrugPharmacyDataModel): Int {
    return compareValuesBy(o1, o2) { !it.isFavorite }
  }
}
