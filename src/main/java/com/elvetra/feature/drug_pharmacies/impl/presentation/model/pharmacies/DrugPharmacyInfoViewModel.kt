/*
 * A DrugPharmaciesMarker that carries only a pharmacy id and type, with no display fields.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies

data class DrugPharmacyInfoViewModel(
    override val pharmacyId: Int,
    override val type: DrugPharmaciesMarker.Type
) : DrugPharmaciesMarker
