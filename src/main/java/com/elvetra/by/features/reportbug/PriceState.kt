/*
 * Pairs a visibility flag with a list of Float prices.
 */
package com.elvetra.by.features.reportbug

data class PriceState(
    val isVisible: Boolean,
    val priceList: List<Float>,
)
