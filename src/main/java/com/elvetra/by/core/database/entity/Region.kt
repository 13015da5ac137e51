/*
 * Describes a region with a display name, a sort key and a pharmacy count, and can be written to
 * and read from an Android Parcel. As a data class, its equality and hashing cover all four
 * constructor fields, unlike Pharmacy, which compares id only. The companion holds fixed region
 * ids and builds the catch-all region that Pharmacy uses as its default.
 */
package com.elvetra.by.core.database.entity

import android.os.Parcel
import android.os.Parcelable

data class Region (
        var id: Int = 0,
        var name: String = "",
        @get: JvmName("getSortKey")
        var sortKey: Int = 0,
        var pharmacyCount: Int = 0
) : Parcelable {

    constructor(id: Int) : this() {
        this.id = id
    }

    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here must match the reads in createFromParcel, because Parcel values are
     * read back by position.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        out.writeInt(sortKey)
        out.writeInt(pharmacyCount)
    }

    companion object {

        private const val REGION_ALL_ID = 0
        private const val REGION_FAVORITE_ID = -1
        const val REGION_MINSK_ID = 1001
        const val REGION_MINSK_AREA_ID = 1002
        const val REGION_VITEBSK_AREA_ID = 1003
        const val REGION_BREST_AREA_ID = 1004
        const val REGION_GOMEL_AREA_ID = 1005
        const val REGION_GRODNO_AREA_ID = 1006
        const val REGION_MOGILEV_AREA_ID = 1007

        const val REGION_MINSK_1_ID = 58
        const val REGION_MINSK_2_ID = 49
        const val REGION_MINSK_3_ID = 54
        const val REGION_MINSK_4_ID = 60
        const val REGION_MINSK_5_ID = 45
        const val REGION_MINSK_6_ID = 44
        const val REGION_MINSK_7_ID = 7
        const val REGION_MINSK_8_ID = 2
        const val REGION_MINSK_9_ID = 61

        /**
         * This is a getter, so each access builds a new Region with id 0 and an empty name, and
         * changing one copy does not affect the others.
         */
        val generalRegion get() = Region().also { region ->
            region.id  = REGION_ALL_ID
            region.name = ""
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<Region> {
            override fun createFromParcel(parcel: Parcel): Region {
                // The !! throws if the parcel holds a null name.
                return Region(parcel.readInt(), parcel.readString()!!,
                        parcel.readInt(), parcel.readInt())
            }

            override fun newArray(size: Int): Array<Region?> {
                return arrayOfNulls(size)
            }
        }
    }
}
