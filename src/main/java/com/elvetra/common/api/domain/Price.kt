package com.elvetra.common.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One price line of a drug in a pharmacy: the price, the amount in stock and the shelf-life date.
 */
@Parcelize
data class Price(
    val price: Float,
    val amount: Float,
    val shelf: Long
) : Parcelable
