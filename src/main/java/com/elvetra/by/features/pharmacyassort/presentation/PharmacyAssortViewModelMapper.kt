/*
 * Turns a DrugAssort into a display row. It chooses the prescription text and colour from otcRx,
 * and formats the first price, adding a from label when several prices exist. The four label
 * strings are read once and then reused for every mapped item.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import com.elvetra.by.features.pharmacyassort.core.model.DrugAssort
import com.elvetra.common.api.providers.ResourceProvider

import javax.inject.Inject

class PharmacyAssortViewModelMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
) {
    /**
     * Lazy loading means each resource lookup runs on first use, not when the mapper is injected.
     */
    private val noNeedRecipe by lazy { resourceProvider.getString(com.elvetra.core.ui.R.string.Not_need_rx) }
    private val needRecipe by lazy { resourceProvider.getString(com.elvetra.core.ui.R.string.Need_rx) }
    private val priceFrom by lazy { resourceProvider.getString(com.elvetra.core.ui.R.string.price_from) }
    private val currency by lazy { resourceProvider.getString(com.elvetra.core.ui.R.string.curr) }

    fun map(
        data: DrugAssort,
        isClass: Boolean,
    ): PharmacyAssortViewModel {
        // "1" marks a prescription-only drug
        val ex = data.otcRx == "1"
        val recipeInfo = if (ex) needRecipe else noNeedRecipe

        val count = data.priceList.size
        // Only the first entry is shown, and an empty list counts as 0.0.
        val price = data.priceList.firstOrNull()?.price ?: 0.0
        val priceStr = when {
            // A zero first price, including one from an empty list, shows no price at all.
            price == 0.0 -> {
                ""
            }
            // For example, with two entries where the first is 12.5, the result is the from label,
            // 12.5, then the currency label.
            count > 1 -> {
                "$priceFrom $price ${currency}"
            }
            else -> {
                "$price ${currency}"
            }
        }
        return PharmacyAssortViewModel(
            drugId = data.drugId,
            title = data.title,
            group = "${data.mnf}, ${data.country}",
            form = data.form,
            mnn = data.mnn,
            price = priceStr,
            recipeColor = if (ex) com.elvetra.core.ui.R.color.red else com.elvetra.core.ui.R.color.brand,
            recipeInfo = recipeInfo,
            isClass = isClass,
        )
    }
}
