/*
 * True for blank addresses or matching address or name text, ignoring case; since false sorts
 * first, these pharmacies go last.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi

import com.elvetra.datasource.api.model.DrugPharmacyDataModel

private val warehouseOrAptekaByFlagKey: (DrugPharmacyDataModel) -> Comparable<*> = {
  it.address.isBlank() || it.address.contains("склад", ignoreCase = true) || it.name.contains(
    "Apteka.by",
    ignoreCase = true
  )
}
