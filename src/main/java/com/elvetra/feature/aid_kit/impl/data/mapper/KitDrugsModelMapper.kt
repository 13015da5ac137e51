/*
 * Converts a remote KitDrugsModel into the domain KitDrugs while keeping its nesting: the kit's
 * drug list plus its not-on-sale and on-sale lists. Drugs in all three lists pass through the same
 * private mapDrug, so a change to a per-drug field applies to every list at once.
 */
package com.elvetra.feature.aid_kit.impl.data.mapper

import com.elvetra.common.api.exctentions.isNeedRecipe
import com.elvetra.datasource.api.model.KitDrugsModel
import com.elvetra.feature.aid_kit.impl.domain.model.KitDrugs
import com.elvetra.tools.mapper.Mapper
import javax.inject.Inject

class KitDrugsModelMapper @Inject constructor() : Mapper<KitDrugsModel, KitDrugs> {

    /**
     * Each source list maps one to one, so sizes match and an empty list stays empty.
     */
    override fun map(data: KitDrugsModel) = KitDrugs(
            KitDrugs.Kit(
                    drugs = data.kit.drugs.map(::mapDrug),
                    list = KitDrugs.SaleList(
                            notSale = data.kit.list.notSale.map(::mapDrug),
                            onSale = data.kit.list.onSale.map(::mapDrug)
                    )
            )
    )

    /**
     * The prescription flag comes from otcRx through isNeedRecipe; lastSalesDate is carried over
     * unchanged.
     */
    private fun mapDrug(drugDto: KitDrugsModel.Drug) = KitDrugs.Drug(
            lsNum = drugDto.lsNum,
            country = drugDto.country,
            form = drugDto.form,
            lsName = drugDto.lsName,
            mnf = drugDto.mnf,
            mnn = drugDto.mnn,
            isRecipe = drugDto.otcRx.isNeedRecipe(),
            lastSalesDate = drugDto.lastSalesDate
    )
}
