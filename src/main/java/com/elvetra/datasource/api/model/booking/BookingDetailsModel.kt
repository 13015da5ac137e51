/*
 * Immutable data holder for one booking's details, carrying a list of nested Price entries
 * alongside its own Float amount.
 */
package com.elvetra.datasource.api.model.booking

data class BookingDetailsModel(
    val id: String,
    val lsName: String,
    val form: String,
    val price: List<Price>,
    val amount: Float,
    val divisibility: Int,
    val mnn: String,
    val rx: String,
    val numberForm: Int
) {
    /**
     * Each entry pairs a price with its own amount and two dates held as Long values.
     */
    data class Price(
        val price: Float,
        val amount: Float,
        val dateSupply: Long,
        val dateShelf: Long
    )
}
