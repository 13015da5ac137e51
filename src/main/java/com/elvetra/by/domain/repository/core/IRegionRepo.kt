/*
 * Declares region storage: count, full list, lookup by id and bulk insert.
 */
package com.elvetra.by.domain.repository.core

import com.elvetra.by.domain.entity.Region

interface IRegionRepo {
    val regionCount: Int
    val regionList: List<Region>
    fun getRegion(id: Int): Region?
    fun putRegionList(data: List<Region>)
}
