/*
 * Runs a one-time move of aidkit item ids and favourite pharmacy ids from the database into the
 * stored account's kit, replacing its drugs and pharmacies sets, then empties the aidkit table. A
 * preference flag records that the move has run.
 */
package com.elvetra.by.tools

import android.content.SharedPreferences
import com.elvetra.by.core.database.dao.AidkitDao
import com.elvetra.by.core.database.dao.PharmacyDao
import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.tools.delegate.PreferencesDelegate
import javax.inject.Inject

class MigrationDataImpl @Inject constructor(
    private val aidkitDao: AidkitDao,
    private val pharmacyDao: PharmacyDao,
    private val localAccountDataSource: LocalAccountDataSource,
    sharedPreferences: SharedPreferences
) {
    /**
     * Backed by the updated_kit_data preference, default false, so the flag survives restarts.
     */
    private var isUpdatedData: Boolean by PreferencesDelegate(sharedPreferences, "updated_kit_data", false)

    fun migrate() {
        if (!isUpdatedData) {
            try {
                val aidkitIds = aidkitDao.getList().map { it.id.toString() }.toSet()
                val favorites = pharmacyDao.favoriteList.map { it.id.toString() }.toSet()
                val account = localAccountDataSource.account
                localAccountDataSource.account = account.copy(
                    kit = account.kit.copy(
                        drugs = aidkitIds,
                        pharmacies = favorites
                    )
                )

                aidkitDao.clear()
            } catch (e: Exception) {
                e.hashCode()
            } finally {
                // Set in finally, so a failed attempt is not retried on later calls.
                isUpdatedData = true
            }
        }
    }
}
