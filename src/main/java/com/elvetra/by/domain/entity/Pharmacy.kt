/*
 * Room entity for a pharmacy with contact data, a region embedded under the region_ column prefix,
 * a favorite flag, a distance and a weekly schedule. isOpen and todayWorkingHours both pick
 * today's entry from workingHours with Sunday at index 0. An optional date replaces the current
 * time. Filtering matches the name or the address, and equality uses the id alone.
 */
package com.elvetra.by.domain.entity

import android.content.Context

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.google.android.gms.maps.model.LatLng
import com.elvetra.by.R
import com.elvetra.by.domain.entity.core.IFilterable

import java.util.Calendar
import java.util.Date
import java.util.Locale

@Entity(tableName = "pharmacies")
class Pharmacy() : IFilterable {
  var name = ""
  var address = ""
  var phone = ""
  var schedule: String? = null
  @Embedded(prefix = "region_")
  var region = Region.generalRegion
  var distance = -1f
  var isFavorite = false

  var latLng: LatLng? = null

  @PrimaryKey
  var id = 0

  var workingHours: Array<WorkingHours>? = null

  @Ignore
  constructor(id: Int) : this() {
    this.id = id
  }

  @Ignore
  constructor(id: Int, region: Region) : this() {
    this.id = id
    this.region = region
  }

  override fun toString(): String {
    return name
  }

  override fun hashCode(): Int {
    return id
  }

  override fun equals(other: Any?): Boolean {
    return other != null && other is Pharmacy && other.id == id
  }

  /**
   * Times are compared strictly, so the exact opening minute counts as closed. A day whose from or
   * to bound is null counts as closed all day.
   */
  fun isOpen(today: Date? = null): Boolean {
    // A pharmacy with no schedule at all counts as open.
    if (workingHours == null) return true

    val now = Calendar.getInstance().apply { if (today != null) time = today }
    now.firstDayOfWeek = Calendar.SUNDAY
    // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one gives a 0..6 index into
    // workingHours.
    val day = now.get(Calendar.DAY_OF_WEEK) - 1
    // Time encoded as hours plus minutes / 100, e.g. 9:30 -> 9.30
    val hour = now.get(Calendar.HOUR_OF_DAY).toFloat() + (now.get(Calendar.MINUTE).toFloat() / 100)

    val todayWorkingHours = workingHours!![day]
    if (todayWorkingHours.from == null || todayWorkingHours.to == null) return false

    // A from of 0 means open from just after midnight, and a to of 0 means open until 23:59. A
    // from above to spans midnight: 20.00 to 8.00 is open at 23.15 and at 3.00, but closed at
    // 12.00.
    return if (todayWorkingHours.from == 0f) {
      hour > 0.01f && hour < todayWorkingHours.to
    } else if (todayWorkingHours.to == 0f) {
      hour > todayWorkingHours.from && hour < 23.59f
    } else if (todayWorkingHours.from > todayWorkingHours.to) {
      hour > todayWorkingHours.from || hour < todayWorkingHours.to
    } else {
      hour > todayWorkingHours.from && hour < todayWorkingHours.to
    }
  }

  /**
   * Both values are null when there is no schedule. The day index is Sunday-first, as in isOpen.
   */
  fun todayWorkingHours(today: Date? = null): Pair<Float?, Float?> {
    val now = Calendar.getInstance().apply { if (today != null) time = today }
    now.firstDayOfWeek = Calendar.SUNDAY
    val day = now.get(Calendar.DAY_OF_WEEK) - 1
    return Pair(workingHours?.get(day)?.from, workingHours?.get(day)?.to)
  }

  override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
    return constraint == null || constraint.isEmpty()
      || name.contains(constraint, true)
      || address.contains(constraint, true)
  }

  class WorkingHours(val from: Float?, val to: Float?) {
    override fun equals(other: Any?): Boolean {
      return other != null
        && other is WorkingHours
        && other.from == from && other.to == to
    }

    override fun hashCode(): Int {
      var result = from.hashCode()
      result = 31 * result + to.hashCode()
      return result
    }
  }

  companion object {
    /**
     * In English, counts above one get pharms and all others get pharm. In other languages, 1, or
     * a count above 11 ending in 1, gets pharm (21). A count of 2 to 4, or one above 20 ending in
     * 2 to 4, gets pharms (3, 22). The rest get pharms1 (5, 12, 25).
     */
    fun singularOrPlular(context: Context, count: Int): String {
      return when (Locale.getDefault().isO3Language) {
        "eng" -> if (count > 1) context.getString(R.string.pharms) else context.getString(R.string.pharm)
        else -> {
          val lastDigit = count % 10
          if ((count == 1) || (count > 11 && lastDigit == 1)) {
            context.getString(R.string.pharm)
          } else if ((count > 20 || 2 <= count && 4 >= count)
            && lastDigit > 1 && lastDigit < 5) {
            context.getString(R.string.pharms)
          } else {
            context.getString(R.string.pharms1)
          }
        }
      }
    }
  }
}
