/*
 * Parcelable bundle of pharmacy, drug and price data handed to the drug bug report navigation.
 */
package com.elvetra.common.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ServerErrorInfParams(
    val pharmacyId: Int,
    val pharmacyName: String,
    val drugId: Int,
    val drugName: String,
    val priceList: List<Price>
) : Parcelable
