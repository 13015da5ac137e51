/*
 * Drug holds the listing data of a drug, and only its id identifies it: equals and hashCode
 * compare id alone, so two instances with different names or prices count as equal. Favorite and
 * found-drug entities embed it in "drug_"-prefixed columns. It travels between components as a
 * Parcelable, whose write order has to match the read order in the Parcel constructor.
 */
package com.elvetra.by.domain.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.elvetra.by.domain.entity.core.IFilterable
import com.elvetra.by.tools.KParcelable
import kotlin.jvm.JvmField

class Drug() : IFilterable, KParcelable {

    @PrimaryKey
    var id: Int = 0

    var name: String = ""

    var tare: String = ""

    var maker: String = ""

    var country: String = ""

    var groupName: String = ""

    var isRx = false

    var priceMin: Float = 0.toFloat()

    var priceMax: Float = 0.toFloat()

    var pharmacyCount: Int = 0

    val tareMakerCountry: String
        get() {
            // For example, maker "M", country "BY" and tare "10 mg" give "10 mg / M (BY)". An
            // empty country or "~" drops the parentheses, and an empty tare leaves only the maker
            // part.
            val makerCountry = maker + (if (country.isNotEmpty() && country != "~") " ($country)" else "")
            return if (tare.isNotEmpty()) "$tare / $makerCountry" else makerCountry
        }

    @Ignore
    constructor(id: Int, name: String = ""): this() {
        this.id = id
        this.name = name
    }

    override fun isFilterSatisfies(constraint: CharSequence?): Boolean {
        // A null or empty constraint matches every drug; otherwise the name must contain it,
        // ignoring case.
        return constraint == null || constraint.isEmpty() || name.contains(constraint, ignoreCase = true)
    }

    override fun toString(): String {
        return name
    }

    override fun hashCode(): Int {
        return id
    }

    override fun equals(other: Any?): Boolean {
        return other is Drug && other.id == id
    }

    /**
     * isRx is written as an int, 1 or 0, between country and groupName, and the Parcel constructor
     * reads in this exact sequence.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(name)
        dest.writeString(tare)
        dest.writeString(maker)
        dest.writeString(country)
        dest.writeInt(if (isRx) 1 else 0)
        dest.writeString(groupName)
        dest.writeFloat(priceMin)
        dest.writeFloat(priceMax)
        dest.writeInt(pharmacyCount)
    }

    @Ignore
    constructor(parcel: Parcel): this() {
        id = parcel.readInt()
        // A null string read from the parcel becomes "", which keeps these non-null fields valid.
        name = parcel.readString() ?: ""
        tare = parcel.readString() ?: ""
        maker = parcel.readString() ?: ""
        country = parcel.readString() ?: ""
        isRx = parcel.readInt() != 0
        groupName = parcel.readString() ?: ""
        priceMin = parcel.readFloat()
        priceMax = parcel.readFloat()
        pharmacyCount = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Drug> {
            override fun createFromParcel(source: Parcel) = Drug(source)
            override fun newArray(size: Int) = arrayOfNulls<Drug>(size)
        }
    }
}
