/*
 * Room table of regions keyed by regionId, each with a name and pharmacy count.
 */
package com.elvetra.datasource.impl.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = RegionEntity.DB_TABLE_NAME)
class RegionEntity(
    @PrimaryKey
    val regionId: Int = 0,
    val name: String = "",
    val countPharmacy: Int
) {
    companion object {
        const val DB_TABLE_NAME = "region_table"
    }
}
