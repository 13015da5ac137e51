/*
 * Room table of searched drug names, keyed by the Int date, so equal date values share one key.
 */
package com.elvetra.datasource.impl.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = SearchDrugsEntity.DB_TABLE_NAME)
class SearchDrugsEntity(
    @PrimaryKey
    val date: Int = 0,
    val name: String = ""
) {
    companion object {
        const val DB_TABLE_NAME = "search_drugs_history_table"
    }
}
