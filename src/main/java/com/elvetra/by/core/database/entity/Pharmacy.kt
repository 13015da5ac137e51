/*
 * Holds one pharmacy's details for display and lookup. Its identity comes from id alone, so two
 * instances with the same id are equal and hash alike whatever their other fields hold.
 */
package com.elvetra.by.core.database.entity

import com.google.android.gms.maps.model.LatLng

class Pharmacy {

    var id: Int = 0
    var region: Region = Region.generalRegion
    var name: String = ""
    var address: String = ""
    var phone: String = ""
    var workingHours: Array<WorkingHours>? = null
    var schedule: String? = null
    var latLng: LatLng? = null
    /**
     * Stays at -1 until some code assigns a distance.
     */
    var distance: Float = -1f
    var isFavorite: Boolean = false

    constructor() {}

    constructor(id: Int) {
        this.id = id
    }

    constructor(id: Int, region: Region) {
        this.id = id
        this.region = region
    }

    override fun toString(): String {
        return name
    }

    /**
     * Uses id directly as the hash, which keeps it consistent with equals, since equals also
     * compares only id.
     */
    override fun hashCode(): Int {
        return this.id
    }

    override fun equals(other: Any?): Boolean {
        return other != null && other is Pharmacy && other.id == this.id
    }


    class WorkingHours(val from: Float?, val to: Float?) {

        override fun equals(other: Any?): Boolean {
            return (other != null
                    && other is WorkingHours
                    && other.from == from
                    && other.to == to)
        }

        /**
         * Combines both bounds with the usual 31 multiplier and counts a null bound as 0.
         */
        override fun hashCode(): Int {
            var result = from?.hashCode() ?: 0
            result = 31 * result + (to?.hashCode() ?: 0)
            return result
        }
    }
}
