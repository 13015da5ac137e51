/*
 * Pairs a search status with four flags, and isHasItems is true when at least one flag is set, so
 * hasNoSale alone being true gives true.
 */
package com.elvetra.feature.search.impl.domain.model

import com.elvetra.feature.search.impl.domain.SearchDrugsStatus

data class SearchDrugsState(
        val status: SearchDrugsStatus,
        val hasAnalogs: Boolean,
        val hasNoSale: Boolean,
        val hasInOtherRegions: Boolean,
        val hasNoClass: Boolean,
) {
    fun isHasItems() = hasAnalogs || hasNoSale || hasInOtherRegions || hasNoClass
}
