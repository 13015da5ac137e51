package com.elvetra.feature.search.impl.domain.model

/**
 * One drug name suggested while typing a search.
 */
data class AutocompleteDrugName(
    val name: String
)
