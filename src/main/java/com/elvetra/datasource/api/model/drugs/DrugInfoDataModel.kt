/*
 * Holds one drug record as immutable values: an integer drugId plus text fields, with the atc1 to
 * atc5 descriptions and the rceth-prefixed fields kept side by side.
 */
package com.elvetra.datasource.api.model.drugs

/**
 * Every parameter has a default, so the class can be built with no arguments; any field not passed
 * reads as 0 or an empty string rather than null, and equals, hashCode and copy cover all fields.
 */
data class DrugInfoDataModel(
    val drugId: Int = 0,

    val instructionSrc: String = "",
    val drugName: String = "",
    val drugNameLat: String = "",
    val drugForm: String = "",

    val drugFormShort: String = "",

    val mnf: String = "",
    val country: String = "",
    val mnn: String = "",

    val mnnEng: String = "",

    val fda: String = "",
    val usage: String = "",
    val otcRx: String = "",
    val atc1Descritpion: String = "",
    val atc2Descritpion: String = "",
    val atc3Descritpion: String = "",
    val atc4Descritpion: String = "",
    val atc5Descritpion: String = "",

    val rcethNumber: String = "",
    val rcethDateRegistration: String = "",
    val rcethDateValidity: String = "",
    val rcethOtxRx: String = "",
    val rcethDateAvail: String = "",
    val rcethMnf: String = "",
    val rcethMnfPrepared: String = "",
    val rcethMnfPacking: String = "",
    val rcethMnfQuality: String = "",
    val rcethApplicant: String = "",
)
