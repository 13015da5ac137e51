/*
 * Stores pharmacy records through PharmacyEntityDao and keeps the time of the last pharmacy update
 * in SharedPreferences. Saving maps each PharmacyDataModel to a PharmacyEntity, storing the three
 * boolean flags as 1 or 0 and the update date as text. Reading runs the reverse mapping in mapDto.
 * The model's isProduction corresponds to the entity's isManufacturer.
 */
package com.elvetra.datasource.impl.local

import android.content.SharedPreferences
import com.elvetra.datasource.api.local.LocalPharmacyDataSource
import com.elvetra.datasource.api.model.PharmacyDataModel
import com.elvetra.datasource.impl.dao.PharmacyEntityDao
import com.elvetra.datasource.impl.entity.PharmacyEntity
import com.elvetra.tools.delegate.PreferencesDelegate
import com.elvetra.tools.extension.date_from_yyyy_MM_dd_HH_mm_ss
import java.util.Date
import javax.inject.Inject

internal class LocalPharmacyDataSourceImpl @Inject constructor(
    sharedPreferences: SharedPreferences,
    private val dao: PharmacyEntityDao
) : LocalPharmacyDataSource {

    /**
     * Reads as 0 until a value is written under its key.
     */
    override var lastPharmacyUpdate: Long by PreferencesDelegate(
        preferences = sharedPreferences,
        name = PREF_KEY_LAST_PHARMACY_UPDATE,
        defValue = 0
    )

    override suspend fun savePharmacies(list: List<PharmacyDataModel>) {

        val preparedList = list.map {
            // A flag that is true is stored as 1, for example isReservation true becomes 1. If the
            // updateAt conversion returns null, an empty string is stored.
            PharmacyEntity(
                pharmacyId = it.pharmacyId,
                name = it.name,
                address = it.address,
                phone = it.phone,
                lat = it.lat,
                lng = it.lng,
                mon = it.mon,
                tue = it.tue,
                wed = it.wed,
                thu = it.thu,
                fri = it.fri,
                sat = it.sat,
                sun = it.sun,
                regionId = it.regionId,
                regionName = it.regionName,
                is24 = it.is24,
                isReservation = if (it.isReservation) 1 else 0,
                isPreferentialOrder = if (it.isPreferentialOrder) 1 else 0,
                isManufacturer = if (it.isProduction) 1 else 0,
                updateAt = date_from_yyyy_MM_dd_HH_mm_ss(it.updateAt) ?: ""
            )
        }

        // The whole mapped list is written in a single insertList call.
        dao.insertList(preparedList)
    }

    override suspend fun getPharmacies(): List<PharmacyDataModel> {
        // Maps each stored entity through mapDto. An empty table gives an empty list.
        return dao.getAll().map { mapDto(it) }
    }

    /**
     * An id with no matching row gives null from dao.getPharmacy and throws NullPointerException
     * here; nothing else is checked.
     */
    override suspend fun getPharmacy(id: Int): PharmacyDataModel {
        return mapDto(dao.getPharmacy(id)!!)
    }


    /**
     * Flags are decoded by comparing with 1, so any stored value other than 1 reads as false. If
     * updateAt cannot be converted, the result falls back to Date(), the current time.
     */
    private fun mapDto(data: PharmacyEntity): PharmacyDataModel {
        return PharmacyDataModel(
            pharmacyId = data.pharmacyId,
            name = data.name,
            address = data.address,
            phone = data.phone,
            lat = data.lat,
            lng = data.lng,
            mon = data.mon,
            tue = data.tue,
            wed = data.wed,
            thu = data.thu,
            fri = data.fri,
            sat = data.sat,
            sun = data.sun,
            regionId = data.regionId,
            regionName = data.regionName,
            is24 = data.is24,
            isReservation = data.isReservation == 1,
            isPreferentialOrder = data.isPreferentialOrder == 1,
            isProduction = data.isManufacturer == 1,
            updateAt = date_from_yyyy_MM_dd_HH_mm_ss(data.updateAt) ?: Date()
        )
    }

    private companion object {
        const val PREF_KEY_LAST_PHARMACY_UPDATE = "last_pharmacy_update"
    }
}
