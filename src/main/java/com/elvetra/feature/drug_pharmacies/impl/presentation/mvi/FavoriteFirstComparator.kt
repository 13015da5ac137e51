/*
 * Comparator putting favorite pharmacies first: the key negates isFavorite, and false sorts before
 * true.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

private class FavoriteFirstComparator : Comparator<DrugPharmacyDataModel> {
  override fun compare(o1: DrugPharmacyDataModel, o2: DrugPharmacyDataModel): Int {
    return compareValuesBy(o1, o2) { !it.isFavorite }
  }
}
