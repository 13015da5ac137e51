/*
 * Immutable region data, made Parcelable by the Parcelize plugin so it can be passed in Android
 * bundles and intents.
 */
package com.elvetra.presentation.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RegionViewModel(
    val regionId: Int,
    val title: String,
    val count: String,
    val isDefault: Boolean,
    val isAllRegion: Boolean
) : Parcelable
