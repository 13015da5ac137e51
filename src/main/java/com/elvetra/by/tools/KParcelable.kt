/*
 * Gives Parcelable types a default describeContents of 0, so implementers only write
 * writeToParcel.
 */
package com.elvetra.by.tools

import android.os.Parcel
import android.os.Parcelable

interface KParcelable : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int)

}
