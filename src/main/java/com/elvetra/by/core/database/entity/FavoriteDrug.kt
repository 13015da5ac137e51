/*
 * Room entity for the aidkit table, holding one row per saved drug. It stores the drug's fields
 * under drug_ columns plus the date it was added, and carries a check flag in memory only.
 */
package com.elvetra.by.core.database.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = FavoriteDrug.DB_TABLE_NAME)
class FavoriteDrug {

    @PrimaryKey
    @ColumnInfo(name = "id")
    var id = 0

    @Embedded(prefix = "drug_")
    var drug = Drug()

    @ColumnInfo(name = "date")
    var dateAdded: Date? = null

    /**
     * Not persisted, so it is false on every loaded row.
     */
    @Ignore
    var isChecked = false

    constructor() {}

    @Ignore
    constructor(drug: Drug) : this() {
        // The row id copies the drug id, so saving the same drug twice targets the same primary
        // key.
        id = drug.id
        this.drug = drug
        dateAdded = Date()
    }

    companion object {
        const val DB_TABLE_NAME = "aidkit"
    }
}
