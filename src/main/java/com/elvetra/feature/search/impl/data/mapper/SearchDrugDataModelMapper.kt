/*
 * Builds the domain Drug for a search result from a data-source drug record, adding the drug type
 * and the favorite and wait-list flags the caller supplies.
 */
package com.elvetra.feature.search.impl.data.mapper

import com.elvetra.datasource.api.model.drugs.DrugDataModel
import com.elvetra.feature.search.impl.domain.DrugType
import com.elvetra.feature.search.impl.domain.model.Drug
import javax.inject.Inject

class SearchDrugDataModelMapper @Inject constructor() {
    /**
     * The two sets hold ids as strings, so drugId is compared through toString. For example,
     * drugId 42 is marked reserved only when waitList contains "42".
     */
    fun map(data: DrugDataModel, drugType: DrugType, favDrugs: Set<String>, waitList: Set<String>): Drug = with(data) {
        Drug(
            drugId = drugId,
            name = drugName,
            releaseForm = tare,
            companyName = companyName,
            groupName = groupName,
            country = country,
            rx = rx,
            isFavorite = favDrugs.contains(drugId.toString()),
            isReserved = waitList.contains(drugId.toString()),
            pharmacyCount = pharmacyCount,
            priceMin = priceMin,
            priceMax = priceMax,
            drugType = drugType
        )
    }
}
