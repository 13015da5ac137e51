/*
 * Room stores each pharmacy as one row of pharmacy_table, keyed by pharmacyId, with opening hours
 * per weekday as text.
 */
package com.elvetra.datasource.impl.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = PharmacyEntity.DB_TABLE_NAME)
data class PharmacyEntity(
    @PrimaryKey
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
    val isReservation: Int,
    val isPreferentialOrder: Int,
    val isManufacturer: Int,
    val updateAt: String
) {
    companion object {
        const val DB_TABLE_NAME = "pharmacy_table"
    }
}
