/*
 * Copies a non-drug item DTO into its data model one field at a time. Missing text becomes an
 * empty string, a missing count or price becomes 0F, and a missing pharmacy id becomes 0.
 */
package com.elvetra.datasource.impl.mapper

import com.elvetra.datasource.api.model.drugs.NotDrugDataModel
import com.elvetra.datasource.impl.dto.drugs.NotDrugDto
import com.elvetra.tools.mapper.Mapper
import javax.inject.Inject

class NotDrugMapper @Inject constructor() : Mapper<NotDrugDto, NotDrugDataModel> {
    override fun map(data: NotDrugDto): NotDrugDataModel {
        return NotDrugDataModel(
            name = data.name ?: "",
            maker = data.maker ?:  "",
            count = data.count ?: 0F,
            price = data.price ?: 0F,
            pharmacyId = data.pharmacyId ?: 0,
            date = data.date ?: ""
        )
    }
}
