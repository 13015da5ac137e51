/*
 * Reads and stores regions through IRegionRepo, with each call going straight to regionDao() on
 * the caller's thread; getRegion's nullable return lets a missing id come back as null.
 */
package com.elvetra.by.data.repository

import com.elvetra.by.data.database.AppDatabase
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.domain.repository.core.IRegionRepo

class RegionRepo(private val db: AppDatabase) : IRegionRepo {
    override fun getRegionCount(): Int {
        return db.regionDao().getCount()
    }

    override fun getRegionList(): List<Region> {
        return db.regionDao().getList()
    }

    override fun getRegion(id: Int): Region? {
        return db.regionDao().get(id)
    }

    override fun putRegionList(data: List<Region>) {
        db.regionDao().insertList(data)
    }
}
