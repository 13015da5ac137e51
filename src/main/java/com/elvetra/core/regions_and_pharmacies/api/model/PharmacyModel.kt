/*
 * Immutable data class holding one pharmacy's location, phones, per-day hours, region, open-state
 * and service flags.
 */
package com.elvetra.core.regions_and_pharmacies.api.model

import java.util.Date

/**
 * Equality spans every constructor property, including distance and updateAt, so two otherwise
 * identical entries differ when either changes. isOnlineOnly defaults to false when omitted.
 */
data class PharmacyModel(
    val pharmacyId: Int,
    val name: String,
    val address: String,
    val phones: List<String>,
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
    val isOpen: Boolean,
    val isOpen24: Boolean,
    val isFavorite: Boolean,
    val workHour: String,
    val workFrom: String,
    val workTo: String,
    val distance: Float,
    val isReservation: Boolean,
    val isPreferentialOrder: Boolean,
    val isProduction: Boolean,
    val updateAt: Date,
    val isOnlineOnly: Boolean = false,
)
