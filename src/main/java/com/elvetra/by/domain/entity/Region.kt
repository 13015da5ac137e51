/*
 * Room entity and Parcelable for a region with a name, a sort key and a pharmacy count, identified
 * by id alone for equality and hashing. Companion getters build the all-regions and favorites
 * entries, and CREATOR rebuilds instances from a parcel.
 */
package com.elvetra.by.domain.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.elvetra.by.ElvetraApp
import com.elvetra.by.domain.entity.core.IFilterable
import com.elvetra.by.tools.KParcelable

@Entity(tableName = "regions")
class Region() : IFilterable, KParcelable {
  var name = ""

  @PrimaryKey
  var id = 0
  var sortKey = 0
  var pharmacyCount = 0

  @Ignore
  constructor(id: Int) : this() {
    this.id = id
  }

  override fun toString(): String {
    return name
  }

  override fun hashCode(): Int {
    return id
  }

  override fun equals(other: Any?): Boolean {
    return other != null && other is Region && other.id == id
  }

  override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
    return if (constraint == null || constraint.isEmpty()) true else name.contains(constraint, true)
  }
  @Ignore
  constructor(parcel: Parcel) : this() {
    id = parcel.readInt()
    name = parcel.readString() ?: ""
    sortKey = parcel.readInt()
    pharmacyCount = parcel.readInt()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(id)
    dest.writeString(name)
    dest.writeInt(sortKey)
    dest.writeInt(pharmacyCount)
  }

  companion object {

    /**
     * Reserved ids for the favorites and all-regions entries built by the getters below.
     */
    const val REGION_FAVORITE_ID = 0
    const val REGION_ALL_ID = 1000

    const val REGION_MINSK_1_ID = 58
    const val REGION_MINSK_2_ID = 49
    const val REGION_MINSK_3_ID = 54
    const val REGION_MINSK_4_ID = 60
    const val REGION_MINSK_5_ID = 45
    const val REGION_MINSK_6_ID = 44
    const val REGION_MINSK_7_ID = 7
    const val REGION_MINSK_8_ID = 2
    const val REGION_MINSK_9_ID = 61
    const val REGION_MINSK_ID = 23

    /**
     * Each access builds a new instance. These instances still compare equal, because equality
     * uses only the id: 1000 here and 0 for favorites.
     */
    val generalRegion: Region
      get() = Region().apply {
        id = REGION_ALL_ID
        name = ElvetraApp.REGION_ALL_NAME
      }

    val favoriteRegion: Region
      get() = Region().apply {
        id = REGION_FAVORITE_ID
        name = ElvetraApp.REGION_FAVORITE_NAME
      }

    @JvmField
    val CREATOR: Parcelable.Creator<Region> = object : Parcelable.Creator<Region> {
      override fun createFromParcel(parcel: Parcel) = Region(parcel)
      override fun newArray(size: Int) = arrayOfNulls<Region>(size)
    }
  }
}
