/*
 * A Room entity in the "founddrugs" table that holds a Drug in "drug_" columns along with a
 * pharmacy count, a price range and an analog flag. The primary key is its own id, but equals and
 * hashCode use drug.id.
 */
package com.elvetra.by.domain.entity

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.elvetra.by.domain.entity.core.IFilterable

@Entity(tableName = FoundDrug.DB_TABLE_NAME)
class FoundDrug(): IFilterable {

    @Embedded(prefix = "drug_")
    var drug: Drug = Drug()

    @PrimaryKey
    var id: Int = 0

    var pharmacyCount: Int = 0

    var priceMin: Float = 0.toFloat()

    var priceMax: Float = 0.toFloat()

    var isAnalog = false

    @Ignore
    constructor(id: Int): this() {
        drug.id = id
    }

    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        return constraint == null || constraint.isEmpty() || drug.name.contains(constraint, ignoreCase = true)
    }

    override fun toString(): String {
        return drug.name
    }

    override fun hashCode(): Int {
        return drug.id
    }

    override fun equals(other: Any?): Boolean {
        return other is FoundDrug && other.drug.id == drug.id
    }

    companion object {

        const val DB_TABLE_NAME = "founddrugs"
    }
}
