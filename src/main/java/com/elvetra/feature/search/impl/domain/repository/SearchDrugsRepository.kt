/*
 * Contract for the drug search: name autocomplete, starting a search, reading its state, and
 * reading drug, non-drug and last-search results, each returned in ResultWrapper with a Failure on
 * error.
 */
package com.elvetra.feature.search.impl.domain.repository

import com.elvetra.common.api.domain.LastSearchDrugs
import com.elvetra.feature.search.impl.domain.model.AutocompleteDrugName
import com.elvetra.feature.search.impl.domain.model.Drug
import com.elvetra.feature.search.impl.domain.model.NotDrug
import com.elvetra.feature.search.impl.domain.model.SearchDrugsState
import com.elvetra.feature.search.impl.domain.usecase.search.GetSearchDrugsResultUseCaseImpl
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface SearchDrugsRepository {

    suspend fun searchDrugNames(query: String, limit: Int): ResultWrapper<Failure, List<AutocompleteDrugName>>

    /**
     * Returns no data itself; the status and result getters below take no search argument.
     */
    suspend fun searchDrugs(search: String, regionId: Int?): ResultWrapper<Failure, Unit>

    suspend fun getSearchDrugsStatus(): ResultWrapper<Failure, SearchDrugsState>

    /**
     * The strategy type is nested in a use case class, so this domain interface depends on that
     * class.
     */
    suspend fun getSearchDrugs(strategy: GetSearchDrugsResultUseCaseImpl.SearchDrugStrategy): ResultWrapper<Failure, List<Drug>>

    suspend fun getSearchNotDrugs(): ResultWrapper<Failure, List<NotDrug>>

    suspend fun getLastSearchDrugs(): ResultWrapper<Failure, LastSearchDrugs>

}
