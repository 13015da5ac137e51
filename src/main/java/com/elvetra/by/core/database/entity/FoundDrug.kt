/*
 * Room entity for the founddrugs table, holding one row per result with an embedded Drug and its
 * own price range, pharmacy count and analog flag. Identity follows the embedded drug's id, not
 * the row id.
 */
package com.elvetra.by.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = FoundDrug.DB_TABLE_NAME)
class FoundDrug {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id = 0

    @Embedded(prefix = "drug_")
    var drug = Drug()

    /**
     * priceMin, priceMax and pharmacyCount share names with the embedded Drug's fields but live in
     * separate unprefixed columns, so the two sets can hold different values.
     */
    @ColumnInfo(name = "priceMin")
    var priceMin = 0f

    @ColumnInfo(name = "priceMax")
    var priceMax = 0f

    @ColumnInfo(name = "pharmacyCount")
    var pharmacyCount = 0

    @ColumnInfo(name = "isAnalog")
    var isAnalog = false

    constructor() {
    }

    @Ignore
    constructor(id: Int) : this() {
        drug.id = id
    }

    override fun toString() = drug.name

    /**
     * hashCode and equals use drug.id rather than the primary key id.
     */
    override fun hashCode() = drug.id

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is FoundDrug) return false
        return other.drug.id == drug.id
    }

    companion object {
        const val DB_TABLE_NAME = "founddrugs"
    }
}
