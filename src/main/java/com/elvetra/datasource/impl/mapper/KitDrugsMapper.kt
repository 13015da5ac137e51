/*
 * Builds a kit model from a kit DTO in two parts: the plain drug list and a sale list split into
 * drugs not on sale and drugs on sale. All three lists go through the same mapDrug conversion, so
 * every drug keeps each field, prices included, as text, with missing values turned into empty
 * strings.
 */
package com.elvetra.datasource.impl.mapper

import com.elvetra.datasource.api.model.KitDrugsModel
import com.elvetra.datasource.impl.dto.KitDrugsDto
import com.elvetra.tools.mapper.Mapper
import javax.inject.Inject

class KitDrugsMapper @Inject constructor() : Mapper<KitDrugsDto, KitDrugsModel> {
    override fun map(data: KitDrugsDto): KitDrugsModel {
        // A null kitDto or a null drugList gives an empty drug list.
        val drugs = data.kitDto?.drugList?.map {
            mapDrug(it)
        } ?: emptyList()
        // A missing sale list, or a missing notSale or onSale half of it, ends as empty lists, so
        // SaleList is never built with null.
        val saleList = data.kitDto?.saleList?.let {
            KitDrugsModel.SaleList(
                notSale = it.notSale?.map { notSale ->
                    mapDrug(notSale)
                } ?: emptyList(),
                onSale = it.onSale?.map { onSale ->
                    mapDrug(onSale)
                } ?: emptyList()
            )
        } ?: KitDrugsModel.SaleList(notSale = emptyList(), onSale = emptyList())

        return KitDrugsModel(
            kit = KitDrugsModel.Kit(
                drugs = drugs,
                list = saleList
            )
        )
    }

    private fun mapDrug(drugDto: KitDrugsDto.DrugDto) =
        KitDrugsModel.Drug(
            aptCount = drugDto.aptCount ?: "",
            country = drugDto.country ?: "",
            form = drugDto.form ?: "",
            lsName = drugDto.lsName ?: "",
            lsNum = drugDto.lsNum ?: "",
            mnf = drugDto.mnf ?: "",
            mnn = drugDto.mnn ?: "",
            otcRx = drugDto.otcRx ?: "",
            priceMax = drugDto.priceMax ?: "",
            priceMin = drugDto.priceMin ?: "",
            lastSalesDate = drugDto.lastSalesDate ?: ""
        )
}
