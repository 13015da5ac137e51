/*
 * Converts one assortment drug entry into its data model. Each missing text field becomes an empty
 * string, and the nested price list is converted entry by entry through mapPriceData. A missing
 * price list becomes an empty list rather than null.
 */
package com.elvetra.datasource.impl.mapper

import com.elvetra.datasource.api.model.PriceDataModel
import com.elvetra.datasource.api.model.pharmacy.DrugAssortDataModel
import com.elvetra.datasource.impl.dto.PriceDto
import com.elvetra.datasource.impl.dto.pharmacy.DrugAssortDto
import javax.inject.Inject

class DrugAssortMapper @Inject constructor() {
    fun map(dto: DrugAssortDto.Drug): DrugAssortDataModel {
        return DrugAssortDataModel(
            drugId = try {
                dto.lsNum!!.toInt()
            } catch (e: Exception) {
                0
            },
            title = dto.name ?: "",
            type = dto.type ?: "",
            form = dto.form ?: "",
            mnf = dto.mnf ?: "",
            country = dto.country ?: "",
            mnn = dto.mnn ?: "",
            otcRx = dto.otcRx ?: "",
            price = dto.price ?: "",
            amount = dto.amount ?: "",
            priceList = dto.priceList?.map {
                mapPriceData(it)
            } ?: emptyList()
        )
    }

    private fun mapPriceData(price: PriceDto) =
        PriceDataModel(
            isFirstPrice = price.isFirstPrice == "1",
            price = price.price?.toFloat() ?: 0F,
            amount = price.amount?.toFloat() ?: 0F,
            shelf = price.shelf ?: 0,
            supply = price.supply ?: 0
        )
}
