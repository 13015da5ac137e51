/*
 * Pairs each sort order with a numeric id and a string resource for its title.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.model

import androidx.annotation.StringRes
import com.elvetra.feature.all_pharmacies.impl.R

enum class Sort(
        val id: Int,
        @StringRes val titleResId: Int,
) {
    Name(0, R.string.sort_by_name),
    Address(1, R.string.sort_by_address),
    /**
     * Distance has id 4 but ordinal 2, so ids do not match ordinals.
     */
    Distance(4, R.string.sort_by_distance)
}
