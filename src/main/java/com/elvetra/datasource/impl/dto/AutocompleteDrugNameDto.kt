/*
 * Gson model holding one drug name from the ls_name key.
 */
package com.elvetra.datasource.impl.dto

import com.google.gson.annotations.SerializedName

data class AutocompleteDrugNameDto(
    @SerializedName("ls_name")
    var name: String? = null,
)
