/*
 * Translates the numeric search status code from the data source into a SearchDrugsStatus value.
 */
package com.elvetra.feature.search.impl.data.mapper

import com.elvetra.feature.search.impl.domain.SearchDrugsStatus
import com.elvetra.tools.mapper.Mapper
import javax.inject.Inject

class SearchDrugsStatusMapper @Inject constructor() : Mapper<Any, Any> {
    /**
     * The cast to Number throws ClassCastException for any other type, and toInt truncates, so 2.7
     * maps like 2.
     */
    override fun map(data: Any): Any = map((data as Number).toInt())

    fun map(data: Int) = when (data) {
        1 -> SearchDrugsStatus.HasInDirectoryByRegion
        2 -> SearchDrugsStatus.HasInDirectoryInOtherRegion
        3 -> SearchDrugsStatus.NotSalse
        4 -> SearchDrugsStatus.HasOnlyInUnsystematicDirectory
        5 -> SearchDrugsStatus.NoItems
        else -> SearchDrugsStatus.Unknown
    }
}
