/*
 * Sort key that orders pharmacies by their address value.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

private val addressSortKey: (DrugPharmacyDataModel) -> Comparable<*> = {
  it.address
}
