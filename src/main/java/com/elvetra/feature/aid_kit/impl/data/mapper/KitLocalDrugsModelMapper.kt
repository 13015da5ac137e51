package com.elvetra.feature.aid_kit.impl.data.mapper

import com.elvetra.datasource.api.model.drugs.DrugInfoDataModel
import com.elvetra.feature.aid_kit.impl.domain.model.KitDrugs
import com.elvetra.tools.mapper.Mapper
import java.util.Locale
import javax.inject.Inject

/**
 * Маппер для списка препаратов отслеживаемых пользователем.
 *
 */
class KitLocalDrugsModelMapper @Inject constructor() : Mapper<DrugInfoDataModel, KitDrugs.Drug> {

    /**
     * Drugs whose info request failed arrive as a default DrugInfoDataModel and are still mapped,
     * so the list size always matches the tracked ids. lastSalesDate is always empty here because the
     * local source has no sale date.
     */
    override fun map(data: DrugInfoDataModel): KitDrugs.Drug = KitDrugs.Drug(
            lsNum = data.drugId.toString(),
            lsName = data.drugName,
            mnn = data.mnn,
            country = data.country,
            mnf = data.mnf,
            form = data.drugForm,
            isRecipe = data.otcRx.toLowerCase(Locale.getDefault()) == "по рецепту".toLowerCase(Locale.getDefault()),
            lastSalesDate = ""
    )

}
