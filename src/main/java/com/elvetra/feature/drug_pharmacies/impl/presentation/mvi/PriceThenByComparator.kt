/*
 * Orders pharmacies by the given comparator, breaking ties by the first price entry parsed as a
 * float, ascending.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

private class PriceThenByComparator(
  private val thenBy: Comparator<DrugPharmacyDataModel>
) : Comparator<DrugPharmacyDataModel> {
  override fun compare(a: DrugPharmacyDataModel, b: DrugPharmacyDataModel): Int {
    var result = thenBy.compare(a, b)
    if (result == 0) {
      // A missing entry, null price or unparsable text counts as 0f.
      result = compareValuesBy(a, b) { it.priceList.firstOrNull()?.price?.toFloatOrNull() ?: 0f }
    }
    return result
  }
}
