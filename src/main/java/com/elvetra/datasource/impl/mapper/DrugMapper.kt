/*
 * Copies a drug DTO into its data model field by field with no other logic. Missing text becomes
 * an empty string, missing prices become 0F, and a missing id or pharmacy count becomes 0.
 */
package com.elvetra.datasource.impl.mapper

import com.elvetra.datasource.api.model.drugs.DrugDataModel
import com.elvetra.datasource.impl.dto.drugs.DrugDto
import com.elvetra.tools.mapper.Mapper
import javax.inject.Inject

class DrugMapper @Inject constructor() : Mapper<DrugDto, DrugDataModel> {
    override fun map(data: DrugDto): DrugDataModel {
        return DrugDataModel(
            drugId = data.drugId ?: 0,
            drugName = data.drugName ?: "",
            tare = data.tare ?: "",
            companyName = data.companyName ?: "",
            country = data.country ?: "",
            rx = data.rx ?: "",
            groupName = data.groupName ?: "",
            priceMin = data.priceMin ?: 0F,
            priceMax = data.priceMax ?: 0F,
            pharmacyCount = data.pharmacyCount ?: 0
        )
    }
}
