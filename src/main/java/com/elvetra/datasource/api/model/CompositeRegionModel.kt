package com.elvetra.datasource.api.model

/**
 * Данные о связном регионе.
 */
data class CompositeRegionModel(
    val regionId: Int,
    val includeRegionId: Int
)
