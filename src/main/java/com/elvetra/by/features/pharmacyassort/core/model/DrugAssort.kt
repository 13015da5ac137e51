/*
 * Immutable value holding a drug's numeric identifier, its descriptive text fields, price and
 * amount as strings, and a list of Price entries.
 */
package com.elvetra.by.features.pharmacyassort.core.model

import com.elvetra.common.api.domain.Price

data class DrugAssort(
    val drugId: Int,
    val title: String,
    val type: String,
    val form: String,
    val mnf: String,
    val country: String,
    val mnn: String,
    val otcRx: String,
    val price: String,
    val amount: String,
    val priceList: List<Price>
)
