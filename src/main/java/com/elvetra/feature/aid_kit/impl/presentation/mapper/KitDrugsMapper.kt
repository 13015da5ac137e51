/*
 * Turns a KitDrugs domain object into the KitDrugViewModel for the aid-kit screen. map sends the
 * kit's drug list and its not-on-sale and on-sale lists each through mapDrug, keeping their order,
 * and wraps the results in SaleList and Kit. mapDrug builds the display strings from string masks
 * through ResourceProvider and picks the prescription text and colour.
 */
package com.elvetra.feature.aid_kit.impl.presentation.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.feature.aid_kit.impl.R
import com.elvetra.feature.aid_kit.impl.domain.model.KitDrugs
import com.elvetra.feature.aid_kit.impl.presentation.model.KitDrugViewModel
import com.elvetra.tools.extension.dateToString
import com.elvetra.tools.extension.getDateByFormat
import com.elvetra.tools.mapper.Mapper

import java.util.Date

import javax.inject.Inject

import com.elvetra.core.ui.R as UiR

class KitDrugsMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) :
    Mapper<KitDrugs, KitDrugViewModel> {

    /**
     * Resolved once on first use and then reused for every drug this mapper instance maps.
     */
    private val noNeedRecipe by lazy { resourceProvider.getString(UiR.string.Not_need_rx) }
    private val needRecipe by lazy { resourceProvider.getString(UiR.string.Need_rx) }

    override fun map(data: KitDrugs): KitDrugViewModel {
        // An empty source list gives an empty list in the same slot of the view model.
        val drugListModel = data.kit.drugs.map {
            mapDrug(it)
        }
        val notSaleModel = data.kit.list.notSale.map {
            mapDrug(it)
        }
        val onSaleModel = data.kit.list.onSale.map {
            mapDrug(it)
        }
        val saleListModel = KitDrugViewModel.SaleList(notSaleModel, onSaleModel)
        val kitModel = KitDrugViewModel.Kit(drugListModel, saleListModel)
        return KitDrugViewModel(kitModel)
    }

    private fun mapDrug(drugDto: KitDrugs.Drug): KitDrugViewModel.Drug {
        val isRecipe = drugDto.isRecipe
        val recipeTitle = if (isRecipe) needRecipe else noNeedRecipe
        val compositionTitle = resourceProvider.getString(
            R.string.aid_kit_mnn_mask,
            drugDto.mnn
        )
        val countryTitle = resourceProvider.getString(
            R.string.aid_kit_company_and_country_mask,
            drugDto.mnf,
            drugDto.country
        )
        // Prescription drugs get red with the needs-prescription text, and all other drugs get the
        // brand colour.
        val textColor = if (isRecipe) UiR.color.red else UiR.color.brand
        // An empty lastSalesDate hides the date line, yet lastDateUpdate is still built from the mask
        // with an empty date.
        val showUpdate = drugDto.lastSalesDate.isNotEmpty()
        // The stored date is parsed as yyyy-MM-dd and formatted again as day, full month name and
        // year; if parsing yields null, Date(0), the epoch, is formatted instead.
        val lastUpdateDate = if (drugDto.lastSalesDate.isNotEmpty()) {
            (drugDto.lastSalesDate.getDateByFormat("yyyy-MM-dd") ?: Date(0)).dateToString(
                "dd MMMM yyyy"
            )
        } else {
            ""
        }
        return KitDrugViewModel.Drug(
            drugId = drugDto.lsNum.toInt(),
            title = drugDto.lsName,
            mnn = compositionTitle,
            form = drugDto.form,
            companyAndCountry = countryTitle,
            prescriptionColor = textColor,
            prescriptionInfo = recipeTitle,
            isShowLastUpdateDate = showUpdate,
            lastDateUpdate = resourceProvider.getString(
                R.string.aid_kit_last_update_mask,
                lastUpdateDate
            )
        )

    }

}
