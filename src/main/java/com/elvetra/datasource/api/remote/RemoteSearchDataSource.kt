/*
 * Declares suspend calls for drug name autocomplete, drug search and a paged search for non-drug
 * results. Each returns its model or a Failure in a ResultWrapper.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.AutocompleteDrugNameDataModel
import com.elvetra.datasource.api.model.drugs.SearchDrugResultDataModel
import com.elvetra.datasource.api.model.nodrugs.SearchNoDrugResultDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemoteSearchDataSource {
    suspend fun searchDrugNames(
        query: String,
        limit: Int
    ) : ResultWrapper<Failure, List<AutocompleteDrugNameDataModel>>

    /**
     * regionId is nullable here but required in searchNoDrugs, so a drug search can run without a
     * region.
     */
    suspend fun searchDrugs(search: String, regionId: Int?)
            : ResultWrapper<Failure, SearchDrugResultDataModel>

    suspend fun searchNoDrugs(
        query: String,
        regionId: Int,
        page: Int) : ResultWrapper<Failure, SearchNoDrugResultDataModel>
}
