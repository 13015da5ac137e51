/*
 * Room entity for a named non-drug item with maker, count, price and date, keyed by pharmacy id
 * and filterable by a case-insensitive match on its name. The Pharmacy reference is not stored by
 * Room and is read only when computing the hash.
 */
package com.elvetra.by.domain.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.elvetra.by.domain.entity.core.IFilterable

import java.util.Date

@Entity(tableName = Notdrug.DB_TABLE_NAME)
class Notdrug: IFilterable {
  var name = ""
  var maker = ""

  @Ignore
  var pharmacy: Pharmacy? = null

  var date: Date? = null

  @PrimaryKey
  var pharmacyId = 0
  var count = 0
  var price = 0f

  override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
    // A null or empty constraint matches every item.
    if (constraint == null || constraint.isEmpty()) {
      return true
    }
    return name.contains(constraint, true)
  }

  override fun toString(): String {
    return name
  }

  override fun hashCode(): Int {
    // Hashes the name with the pharmacy id appended, using 0 when no pharmacy is set, so name "X"
    // with pharmacy 7 hashes "X7".
    return Math.abs((name + (pharmacy?.id ?: 0).toString()).hashCode())
  }

  override fun equals(other: Any?): Boolean {
    return other is Notdrug && other.name == name
  }

  companion object {
    const val ROWS_PER_PAGE = 25
    const val DB_TABLE_NAME = "notdrugs"
  }
}
