/*
 * Immutable record of one price entry: a flag, two floats and two longs.
 */
package com.elvetra.datasource.api.model

data class PriceDataModel(
    val isFirstPrice: Boolean,
    val price: Float,
    val amount: Float,
    val shelf: Long,
    val supply: Long
)
