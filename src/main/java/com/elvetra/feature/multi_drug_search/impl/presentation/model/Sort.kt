/*
 * Sort options, each pairing an id, a title resource and a sort key.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.model

import com.elvetra.feature.multi_drug_search.impl.R

enum class Sort(
    val id: Int,
    val titleResId: Int,
    val sortKey: String,
) {
    Name(0, R.string.sort_by_name, "name"),
    Address(1, R.string.sort_by_address, "address"),
    Price(2, R.string.sort_by_price, "price"),
    /**
     * Id 4 differs from this entry's ordinal 3, as no entry uses id 3.
     */
    Distance(4, R.string.sort_by_distance, "distance"),
}
