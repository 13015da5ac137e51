/*
 * Wraps a search response decoded by Gson: a status code plus five result lists, four of DrugDto
 * records and one of NotDrugDto records.
 */
package com.elvetra.datasource.impl.dto.drugs

import com.google.gson.annotations.SerializedName

data class SearchDrugResultDto(
    @SerializedName("status")
    val status: Int? = null,
    @SerializedName("class")
    val foundDrugsDirectory: List<DrugDto>? = null,
    @SerializedName("mnn_analog")
    val foundAnalogDirectory: List<DrugDto>? = null,
    @SerializedName("other_region")
    val otherRegionsDirectory: List<DrugDto>? = null,
    @SerializedName("not_sale")
    val notsaleDirectory: List<DrugDto>? = null,
    @SerializedName("noclass")
    val noClassDirectory: List<NotDrugDto>? = null,
)
