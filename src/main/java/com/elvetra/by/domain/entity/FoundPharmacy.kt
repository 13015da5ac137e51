/*
 * A Room entity in the "foundpharmacies" table, keyed by pharmacyId, that stores a price, a count
 * and a date. pharmacy and drugId are @Ignore, so they are not persisted and stay at their
 * defaults on loaded rows.
 */
package com.elvetra.by.domain.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.elvetra.by.domain.entity.core.IFilterable
import java.util.Date

@Entity(tableName = FoundPharmacy.DB_TABLE_NAME)
class FoundPharmacy: IFilterable {

    @PrimaryKey
    var pharmacyId: Int = 0

    var price = 0f

    var count = 0

    var date: Date? = null

    @Ignore
    var pharmacy: Pharmacy? = null

    @Ignore
    var drugId = 0

    override fun equals(other: Any?): Boolean {
        // Compares pharmacy ids rather than pharmacyId, so two instances that both lack a pharmacy
        // are equal.
        return other is FoundPharmacy && other.pharmacy?.id == pharmacy?.id
    }

    override fun hashCode(): Int {
        return pharmacy?.id ?: 0
    }

    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        // With no pharmacy set, every constraint is rejected, even an empty one.
        return pharmacy?.isFilterSatisfies(constraint) ?: false
    }

    companion object {

        const val DB_TABLE_NAME = "foundpharmacies"
    }
}
