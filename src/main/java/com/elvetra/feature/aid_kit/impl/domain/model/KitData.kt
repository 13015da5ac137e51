/*
 * Pairs a kit's drug data with a list of pharmacies.
 */
package com.elvetra.feature.aid_kit.impl.domain.model

import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel

data class KitData(
    val kit: KitDrugs,
    val pharmacies: List<PharmacyModel>
)
