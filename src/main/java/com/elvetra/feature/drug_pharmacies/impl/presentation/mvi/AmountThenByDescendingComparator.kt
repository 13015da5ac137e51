/*
 * Orders pharmacies by the wrapped comparator and only breaks its ties by the summed amount of
 * each price list entry.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

private class AmountThenByDescendingComparator(
  private val thenByDescending: Comparator<DrugPharmacyDataModel>
) : Comparator<DrugPharmacyDataModel> {
  override fun compare(a: DrugPharmacyDataModel, b: DrugPharmacyDataModel): Int {
    var result = thenByDescending.compare(a, b)
    // Empty price lists sum to 0f; tied pharmacies with sums 3 and 5 give a positive result, so
    // the 5 sorts first.
    if (result == 0) {
      // Larger total amount comes first
      result = compareValuesBy(b, a) { pharmacy ->
        pharmacy.priceList.fold(0f) { sum, price -> sum + price.amount.toFloat() }
      }
    }
    return result
  }
}
