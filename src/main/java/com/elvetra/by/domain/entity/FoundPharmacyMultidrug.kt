/*
 * Room row for one pharmacy, keyed by pharmacy id, with a date, a sum, an expanded flag and the
 * drugs found there with count and price. The linked Pharmacy is marked @Ignore, so it is not
 * stored, and filtering returns false until it is set.
 */
package com.elvetra.by.domain.entity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.elvetra.by.domain.entity.core.IFilterable

import java.util.Date

@Entity(tableName = FoundPharmacyMultidrug.DB_TABLE_NAME)
class FoundPharmacyMultidrug: IFilterable {
  @PrimaryKey
  var pharmacyId = 0
  var date: Date? = null
  var sum = 0f
  var isExpanded = false

  @Ignore
  var pharmacy: Pharmacy? = null

  var foundDrugList: List<FoundDrugMulti> = ArrayList()

  override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
    return pharmacy?.isFilterSatisfies(constraint) ?: false
  }

  companion object {
    const val DB_TABLE_NAME = "foundpharmaciesmulti"
  }

  class FoundDrugMulti {
    var count = 0
    var price = 0f
    var drug: Drug? = null
  }
}
