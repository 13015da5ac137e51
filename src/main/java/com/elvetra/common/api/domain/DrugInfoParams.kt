package com.elvetra.common.api.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A drug offered by one pharmacy, as handed to the booking and map screens.
 */
@Parcelize
data class DrugInfoParams(
    val drugId: Int,
    val pharmacyId: Int,
    val drugTitle: String,
    val drugGroupName: String = "",
    val drugReleaseForm: String = "",
    val drugRecipe: String = "",
    val isRecipe: Boolean = false,
    val drugCount: String = "",
    val update: String = "",
    val price: String = "",
    val maxCount: Int = 1,
    val priceOneDrug: Float = 0f,
    val reservationUrl: String = "",
    val isCanReservationInApp: Boolean = false
) : Parcelable
