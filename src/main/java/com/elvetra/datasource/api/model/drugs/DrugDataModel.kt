/*
 * Immutable data holder for one drug, with a minimum and maximum price and a pharmacy count.
 */
package com.elvetra.datasource.api.model.drugs

data class DrugDataModel(
    val drugId: Int,
    val drugName: String,
    val tare: String,
    val companyName: String,
    val country: String,
    val rx: String,
    val groupName: String,
    val priceMin: Float,
    val priceMax: Float,
    val pharmacyCount: Int
)
