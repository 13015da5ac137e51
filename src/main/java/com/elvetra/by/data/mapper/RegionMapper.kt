/*
 * Maps a RegionDTO to a Region, upper-casing the name only for the all-regions entry.
 */
package com.elvetra.by.data.mapper

import com.elvetra.by.data.dto.RegionDTO
import com.elvetra.by.data.mapper.core.IMap
import com.elvetra.by.domain.entity.Region
import javax.inject.Inject

class RegionMapper @Inject constructor() : IMap<RegionDTO, Region> {
    override fun map(source: RegionDTO): Region {
        return Region().apply {
            id = source.id ?: 0

            // In both branches a missing name becomes an empty string.
            name = if (id == Region.REGION_ALL_ID) {
                (source.name ?: "").toUpperCase()
            } else {
                source.name ?: ""
            }
        }
    }
}
