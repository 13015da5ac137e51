/*
 * Contract for loading pharmacies that match a search text, a sort, filters and a region. The
 * result is a list of PharmacyModel.
 */
package com.elvetra.feature.all_pharmacies.impl.domain

import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.feature.all_pharmacies.impl.presentation.model.Filter
import com.elvetra.feature.all_pharmacies.impl.presentation.model.Sort
import com.elvetra.tools.UseCase

abstract class GetAllPharmaciesByFiltersUseCase :
    UseCase<List<PharmacyModel>, GetAllPharmaciesByFiltersUseCase.Params>() {
    /**
     * Being a data class, Params compares by value across all four fields.
     */
    data class Params(
        val search: String,
        val sort: Sort,
        val filters: List<Filter>,
        val regionId: Int
    )
}
