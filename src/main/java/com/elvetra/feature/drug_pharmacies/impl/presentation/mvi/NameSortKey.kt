/*
 * Sort key that orders pharmacies by their name value.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

private val nameSortKey: (DrugPharmacyDataModel) -> Comparable<*> = {
  it.name
}
