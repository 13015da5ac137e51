/*
 * Holds one page of a paged drug list read by Gson, with page numbers and counts; any field whose
 * JSON key is missing stays null.
 */
package com.elvetra.datasource.impl.dto.nodrgus

import com.google.gson.annotations.SerializedName
import com.elvetra.datasource.impl.dto.drugs.NotDrugDto

data class NoDrugPageDto(

    @SerializedName("page")
    val page: Int? = null,

    @SerializedName("page_count")
    val pageCount: Int? = null,

    @SerializedName("data_count")
    val dataCount: Int? = null,

    @SerializedName("data")
    val list: List<NotDrugDto>? = null
)
