/*
 * Parcelable drug description that FavoriteDrug and FoundDrug embed under the drug_ column prefix.
 * Its identity depends only on id, and its text form is its name.
 */
package com.elvetra.by.core.database.entity

import android.os.Parcelable
import androidx.room.Ignore
import kotlinx.parcelize.Parcelize

@Parcelize
class Drug(
    var id: Int = 0,
    var name: String = "",
    var tare: String = "",
    var maker: String = "",
    var country: String = "",
    var isRx: Boolean = false,
    var groupName: String = "",
    var priceMin: Float = 0f,
    var priceMax: Float = 0f,
    var pharmacyCount: Int = 0,
) : Parcelable {

    @Ignore
    constructor(id: Int, name: String = "") : this() {
        this.id = id
        this.name = name
    }

    override fun toString() = name

    /**
     * equals and hashCode both use only id, so Drugs with equal ids but different names or prices
     * count as the same in sets and maps.
     */
    override fun hashCode() = id

    override fun equals(other: Any?): Boolean {
        if (other == null || other !is Drug) return false
        return other.id == id
    }
}
