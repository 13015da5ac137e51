/*
 * Builds the search-list view model for a NotDrug entry at a pharmacy, always marked with the
 * NotDrugs type. The caller supplies the id, which becomes drugId. The price text appends the
 * cached currency label unless the price is zero.
 */
package com.elvetra.feature.search.impl.presentation.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.ui.R
import com.elvetra.feature.search.impl.domain.model.NotDrug
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsMarker
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchNotDrugViewModel
import com.elvetra.tools.extension.toCurrencyFormat
import javax.inject.Inject

class SearchNotDrugMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Resolved on first use and then reused for every mapped item.
     */
    private val currency by lazy { resourceProvider.getString(R.string.curr) }

    /**
     * The maker goes into releaseForm. An empty phone list sets icon to 0 instead of the phone
     * drawable.
     */
    fun map(
        data: NotDrug,
        id: Int
    ) = SearchNotDrugViewModel(
        drugId = id,
        type = SearchDrugsMarker.Type.NotDrugs,
        name = data.name,
        releaseForm = data.maker,
        addressPharmacy = data.addressPharmacy,
        phones = data.phones,
        price = if (data.price == 0F) ""
        else "${data.price.toCurrencyFormat()} $currency",
        openTitle = data.workMsg,
        openIcon = if (data.isOpen) R.drawable.ic_cicle_open else R.drawable.ic_cicle_close,
        icon = if (data.phones.isEmpty()) 0 else R.drawable.ic_phone_gray,
        pharmacyId = data.pharmacyId
    )
}
