/*
 * Element type of SearchDrugResultDataModel.noClassDirectory, holding immutable values with
 * generated equals and copy.
 */
package com.elvetra.datasource.api.model.drugs

data class NotDrugDataModel(
    val name: String,
    val maker: String,
    val count: Float,
    val price: Float,
    val pharmacyId: Int,
    val date: String
)
