/*
 * Holds display-ready data for one pharmacy in a multi-drug search result, with a nested per-drug
 * price line; the class itself computes nothing.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.model

/**
 * As a data class, equality covers every field, including priceList and isExpanded, so a copy with
 * isExpanded flipped compares unequal; isOnlineOnly defaults to false.
 */
data class PharmacyViewModel(
    val pharmacyId: Int,
    val name: String,
    val address: String,
    val totalPrice: String,
    val updateDate: String,
    val distance: String,
    val isShowDistance: Boolean,
    val distanceValue: Float,
    val workMessage: String,
    val workIcon: Int,
    val amountMsg: String,
    val amountMsgColor: Int,
    val iconFavorite: Int,
    val isFavorite: Boolean,
    val phones: List<String>,
    val iconReservation: Int,
    val reservationUrl: String,
    val isCanReservationInApp: Boolean,
    val isExpanded: Boolean,
    val isFullPrice: Boolean,
    val priceList: List<Price>,
    val priceBgColor: Int,
    val isOnlineOnly: Boolean = false
) {
    /**
     * Keeps numeric price and count beside their preformatted titles for one drug.
     */
    data class Price(
        val drugId: Int,
        val price: Float,
        val count: Float,
        val name: String,
        val form: String,
        val priceTitle: String,
        val countTitle: String,
    )
}
