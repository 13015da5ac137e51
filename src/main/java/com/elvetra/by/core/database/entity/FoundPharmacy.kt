/*
 * Room entity for foundpharmacies that caches, per pharmacy id, an update time, a lowest price and
 * a JSON list of Price entries. The pharmacy object and drug id are set in memory only. Equality
 * relies on the attached Pharmacy, not on pharmacyId.
 */
package com.elvetra.by.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

/**
 * Список цен найденного лекарства по аптекам
 */
@Entity(tableName = FoundPharmacy.DB_TABLE_NAME)
class FoundPharmacy {

    @PrimaryKey
    @ColumnInfo(name = "pharmacyId")
    var pharmacyId: Int = 0

    /**
     * Ignored by Room, so a loaded row has null here until the pharmacy is attached.
     */
    @Ignore
    var pharmacy: Pharmacy? = null

    @Ignore
    var drugId = 0

    @ColumnInfo(name = "updateDate")
    var updateDate: Date? = null

    @ColumnInfo(name = "minPrice")
    var minPrice: Float? = null

    /**
     * Stored as text through the list converter and empty by default.
     */
    @ColumnInfo(name = "priceList")
    var priceList: List<Price> = emptyList()

    /**
     * One price offer, with every field nullable as it comes from JSON without checks.
     */
    class Price {

        var price: Float? = null

        var count: Float? = null

        var shelfDate: Date? = null
    }

    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is FoundPharmacy) return false
        // Equal only when this instance has a Pharmacy and both pharmacy ids match, so freshly
        // loaded rows, whose pharmacy is null, compare unequal.
        return pharmacy != null && other.pharmacy?.id == pharmacy?.id
    }

    override fun hashCode(): Int {
        // Uses the same pharmacy id as equals, or 0 when no pharmacy is attached.
        return pharmacy?.id ?: 0
    }

    companion object {
        const val DB_TABLE_NAME = "foundpharmacies"
    }
}
