/*
 * Plain value holder for a region; equality compares all five fields.
 */
package com.elvetra.common.api.domain

data class Region(
    val regionId: Int,
    val title: String,
    val countPharmacy: Int,
    val isDefault: Boolean,
    val isAllRegion: Boolean
)
