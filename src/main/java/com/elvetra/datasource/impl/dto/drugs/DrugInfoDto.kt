/*
 * Holds one drug record that Gson reads from JSON. Each property is bound by @SerializedName to a
 * snake_case key such as ls_name or rceth_number. No parsing happens here, so dates, registration
 * data and the otc_rx flags stay raw nullable strings.
 */
package com.elvetra.datasource.impl.dto.drugs

import com.google.gson.annotations.SerializedName

data class DrugInfoDto(
    @SerializedName("instruction_src")
    val instructionSrc: String?=null,
    @SerializedName("ls_name")
    val drugName: String?=null,
    @SerializedName("ls_name_lat")
    val drugNameLat: String?=null,
    @SerializedName("form")
    val drugForm: String?=null,
    @SerializedName("form_short")
    val drugFormShort: String?=null,
    @SerializedName("mnf")
    val mnf: String?=null,
    @SerializedName("country")
    val country: String?=null,
    @SerializedName("mnn")
    val mnn: String?=null,
    @SerializedName("mnn_eng")
    val mnnEng: String?=null,
    @SerializedName("fda")
    val fda: String?=null,
    @SerializedName("usage")
    val usage: String?=null,
    @SerializedName("otc_rx")
    val otcRx: String?=null,
    @SerializedName("atc1_descritpion")
    val atc1Descritpion: String?=null,
    @SerializedName("atc2_descritpion")
    val atc2Descritpion: String?=null,
    @SerializedName("atc3_descritpion")
    val atc3Descritpion: String?=null,
    @SerializedName("atc4_descritpion")
    val atc4Descritpion: String?=null,
    @SerializedName("atc5_descritpion")
    val atc5Descritpion: String?=null,
    @SerializedName("rceth_date_registration")
    val rcethDateRegistration: String?=null,
    @SerializedName("rceth_applicant")
    val rcethApplicant: String?=null,
    @SerializedName("rceth_number")
    val rcethNumber: String?=null,
    @SerializedName("rceth_mnn")
    val rcethMnn: String?=null,
    @SerializedName("rceth_mnf")
    val rcethMnf: String?=null,
    @SerializedName("rceth_date_avail")
    val rcethDateAvail: String?=null,
    @SerializedName("rceth_otx_rx")
    val rcethOtxRx: String?=null,
    @SerializedName("rceth_date_validity")
    val rcethDateValidity: String?=null,
    @SerializedName("rceth_mnf_quality")
    val rcethMnfQuality: String?=null,
    @SerializedName("rceth_mnf_prepared")
    val rcethMnfPrepared: String?=null,
    @SerializedName("rceth_mnf_packing")
    val rcethMnfPacking: String?=null,
)
