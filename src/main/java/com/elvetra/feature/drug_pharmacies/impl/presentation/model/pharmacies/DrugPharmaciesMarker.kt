/*
 * Sealed, so all implementations live in this module and a when over them can be exhaustive.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies

/**
 * An entry of the drug pharmacies list; [type] tells the adapter which row to show.
 */
sealed interface DrugPharmaciesMarker {
    val pharmacyId: Int
    val type: Type

    enum class Type(val value: Int) { Header(0), Pharmacy(1), Drug(2) }
}
