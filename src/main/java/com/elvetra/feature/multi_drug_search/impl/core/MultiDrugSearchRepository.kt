/*
 * Contract for loading one page of pharmacies that stock a given set of drugs, filtered by
 * opening, order, reservation and delivery flags. It returns either a Failure or the list.
 */
package com.elvetra.feature.multi_drug_search.impl.core

import com.elvetra.datasource.api.model.multisearch.PharmacyMultiSearchDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface MultiDrugSearchRepository {

    suspend fun getPharmacies(
        page: Int,
        limit: Int,
        sort: String,
        drugIds: List<Int>,
        isOpen: Boolean,
        isOrder: Boolean,
        isReserv: Boolean,
        isDelivery: Boolean,
    ): ResultWrapper<Failure, List<PharmacyMultiSearchDataModel>>

}
