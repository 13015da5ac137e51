/*
 * Immutable per-pharmacy record of one item: its maker, price and count at the pharmacy given by
 * pharmacyId, plus that pharmacy's address, phones and open state.
 */
package com.elvetra.feature.search.impl.domain.model

import com.elvetra.feature.search.impl.domain.DrugType

data class NotDrug(
    val name: String,
    val maker: String,
    val addressPharmacy: String,
    val count: Float,
    val price: Float,
    val pharmacyId: Int,
    val date: String,
    val phones: List<String>,
    val isOpen: Boolean,
    val drugType: DrugType,
    val workMsg: String,
)
