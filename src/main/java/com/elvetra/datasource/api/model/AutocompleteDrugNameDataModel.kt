package com.elvetra.datasource.api.model

/**
 * Название лекарства из автодополнения поиска.
 */
data class AutocompleteDrugNameDataModel(
    val name: String
)
