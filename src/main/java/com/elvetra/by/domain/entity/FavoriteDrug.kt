/*
 * A Room entity in the "aidkit" table that pairs a Drug, stored in "drug_" columns, with the date
 * it was added. Identity is its own id, which the Drug constructor copies from the drug and stamps
 * with the current time. isChecked is not persisted, so loaded rows start unchecked and
 * constructed ones start checked.
 */
package com.elvetra.by.domain.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.elvetra.by.domain.entity.core.IFilterable
import java.util.Date

@Entity(tableName = FavoriteDrug.DB_TABLE_NAME)
class FavoriteDrug(): IFilterable {

    @Embedded(prefix = "drug_")
    var drug: Drug = Drug()

    @PrimaryKey
    var id: Int = 0

    var dateAdded: Date? = null

    @Ignore
    var isChecked: Boolean = false

    @Ignore
    constructor(drug: Drug): this() {
        this.id = drug.id
        this.drug = drug
        this.dateAdded = Date()
        this.isChecked = true
    }

    override fun toString(): String {
        return drug.name
    }

    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        return other is FavoriteDrug && other.id == id
    }

    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        return constraint == null || constraint.isEmpty() || drug.name.contains(constraint, ignoreCase = true)
    }

    companion object {
        const val DB_TABLE_NAME: String = "aidkit"
    }
}
