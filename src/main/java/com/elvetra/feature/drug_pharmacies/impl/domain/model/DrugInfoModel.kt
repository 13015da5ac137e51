/*
 * Holds one drug's information as a single immutable value: an integer drugId plus non-null string
 * fields, with no behaviour of its own.
 */
package com.elvetra.feature.drug_pharmacies.impl.domain.model

/**
 * Every field is required and has no default, so callers must supply all of them; being a data
 * class, it gets value-based equals, hashCode, toString and copy.
 */
data class DrugInfoModel(
    val drugId: Int,
    val instructionSrc: String,
    val drugName: String,
    val drugNameLat: String,
    val drugForm: String,
    val drugFormShort: String,
    val mnf: String,
    val country: String,
    val mnn: String,
    val mnnEng: String,
    val fda: String,
    val usage: String,
    val otcRx: String,
    val atc1Descritpion: String,
    val atc2Descritpion: String,
    val atc3Descritpion: String,
    val atc4Descritpion: String,
    val atc5Descritpion: String,
    val rcethNumber: String,
    val rcethDateRegistration: String,
    val rcethDateValidity: String,
    val rcethOtxRx: String,
    val rcethDateAvail: String,
    val rcethMnf: String,
    val rcethMnfPrepared: String,
    val rcethMnfPacking: String,
    val rcethMnfQuality: String,
    val rcethApplicant: String,
)
