/*
 * Describes one drug in a pharmacy assortment: its id, text attributes, price and amount kept as
 * strings, and a separate list of prices.
 */
package com.elvetra.datasource.api.model.pharmacy

import com.elvetra.datasource.api.model.PriceDataModel

data class DrugAssortDataModel(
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
    val priceList: List<PriceDataModel>,
)
