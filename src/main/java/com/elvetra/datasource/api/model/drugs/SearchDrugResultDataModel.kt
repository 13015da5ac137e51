package com.elvetra.datasource.api.model.drugs

/**
 * Search results split into directory drugs, analogs, other regions, not on sale and non-drug
 * goods. Every list defaults to empty and status to zero, so fields absent from a response stay
 * non-null.
 */
data class SearchDrugResultDataModel(
    var status: Int = 0,
    /** Список найденных лекарственных препаратов из справочника */
    var foundDrugsDirectory: List<DrugDataModel> = emptyList(),
    /** Список аналогов лекарственных препаратов из справочника */
    var foundAnalogDirectory: List<DrugDataModel> = emptyList(),
    /** Список лекарственных препаратов из других регионов из справочника */
    var otherRegionsDirectory: List<DrugDataModel> = emptyList(),
    /** Список не в продаже лекарственных препаратов из справочника */
    var notsaleDirectory: List<DrugDataModel> = emptyList(),
    /** Список товаров, не являющихся лекарственными препаратами */
    var noClassDirectory: List<NotDrugDataModel> = emptyList()
)
