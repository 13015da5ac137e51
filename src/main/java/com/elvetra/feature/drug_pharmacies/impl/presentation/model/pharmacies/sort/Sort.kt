/*
 * Enumerates five sort options, each pairing a numeric id (0 to 4, in declaration order) with a
 * string resource for its title.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.sort

import androidx.annotation.StringRes
import com.elvetra.feature.drug_pharmacies.impl.R

enum class Sort(val id: Int, @StringRes val titleResId: Int) {
    Name(0, R.string.sort_by_name),
    Address(1, R.string.sort_by_address),
    Price(2, R.string.sort_by_price),
    Count(3, R.string.sort_by_count),
    Distance(4, R.string.sort_by_distance)
}
