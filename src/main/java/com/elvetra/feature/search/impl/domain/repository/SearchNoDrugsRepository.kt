/*
 * Paged source of non-drug results; the page calls take no page argument, so the implementation
 * keeps the paging position, and clearPages resets it.
 */
package com.elvetra.feature.search.impl.domain.repository

import com.elvetra.feature.search.impl.domain.model.NotDrug
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface SearchNoDrugsRepository {

    suspend fun getDataFromFirstPage(): ResultWrapper<Failure, List<NotDrug>>

    suspend fun getDataFromNextPage(): ResultWrapper<Failure, List<NotDrug>>

    suspend fun clearPages()

    suspend fun canLoadNewPage(): ResultWrapper<Failure, Boolean>

}
