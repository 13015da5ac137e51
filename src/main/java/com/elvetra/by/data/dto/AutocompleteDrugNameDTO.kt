/*
 * Gson target for one autocomplete suggestion, which reads name from the ls_name key.
 */
package com.elvetra.by.data.dto

import com.google.gson.annotations.SerializedName

class AutocompleteDrugNameDTO {
    @SerializedName("ls_name")
    var name: String? = null
}
