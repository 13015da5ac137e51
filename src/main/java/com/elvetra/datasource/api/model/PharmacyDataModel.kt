/*
 * Holds one pharmacy's record: contact details, coordinates, a text hours string for each weekday,
 * region, service flags and update time. HoursState lists the display states that the hours
 * helpers return.
 */
package com.elvetra.datasource.api.model

import java.util.Date

data class PharmacyDataModel(
    val pharmacyId: Int,
    val name: String,
    val address: String,

    val phone: String,

    val lat: Double,
    val lng: Double,

    val mon: String,
    val tue: String,
    val wed: String,
    val thu: String,
    val fri: String,
    val sat: String,
    val sun: String,

    val regionId: Int,
    val regionName: String,

    val is24: Int,

    val isReservation: Boolean,
    val isPreferentialOrder: Boolean,
    val isProduction: Boolean,

    val updateAt: Date

) {
    /**
     * From and To carry an opening or closing time as text, while Close, Hours24 and Weekend carry
     * no value.
     */
    sealed class HoursState {
        data class From(val value: String) : HoursState()
        data class To(val value: String) : HoursState()
        object Close : HoursState()
        object Hours24 : HoursState()
        object Weekend : HoursState()
    }
}
