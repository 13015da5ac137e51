/*
 * Converts a data-layer DrugAssortDataModel into the feature's DrugAssort by copying each field
 * and turning every price-list entry into a Price.
 */
package com.elvetra.by.features.pharmacyassort.core.mapper

import com.elvetra.by.features.pharmacyassort.core.model.DrugAssort
import com.elvetra.common.api.domain.Price
import com.elvetra.datasource.api.model.pharmacy.DrugAssortDataModel
import javax.inject.Inject

class DrugAssortDataModelMapper @Inject constructor() {
    fun map(model: DrugAssortDataModel): DrugAssort {
        // Arguments are positional, so their order must match DrugAssort's constructor.
        return DrugAssort(
            model.drugId,
            model.title,
            model.type,
            model.form,
            model.mnf,
            model.country,
            model.mnn,
            model.otcRx,
            model.price,
            model.amount,
            model.priceList.map {
                // Creates one Price per entry and keeps the list order.
                Price(
                    price = it.price,
                    amount = it.amount,
                    shelf = it.shelf
                )
            }
        )
    }
}
