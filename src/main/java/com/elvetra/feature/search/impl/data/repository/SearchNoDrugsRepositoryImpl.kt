/*
 * Fetches non-drug search results page by page from a remote source, using the last stored search
 * query and the default region, and keeps the paging state in the local search store. The
 * first-page call always requests page 1. The next-page call reads the stored last page and
 * requests the one after it. Both calls store the response's current page and page count after
 * mapping the items. clearPages resets that state, and canLoadNewPage reads it back through
 * hasNext.
 */
package com.elvetra.feature.search.impl.data.repository

import com.elvetra.datasource.api.local.LocalPharmacyDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.local.LocalSearchDataSource
import com.elvetra.datasource.api.model.nodrugs.SearchDrugPageDataModel
import com.elvetra.datasource.api.model.nodrugs.SearchNoDrugResultDataModel
import com.elvetra.datasource.api.remote.RemoteSearchDataSource
import com.elvetra.feature.search.impl.data.mapper.SearchNotDrugDataModelMapper
import com.elvetra.feature.search.impl.domain.DrugType
import com.elvetra.feature.search.impl.domain.model.NotDrug
import com.elvetra.feature.search.impl.domain.repository.SearchNoDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

internal class SearchNoDrugsRepositoryImpl @Inject constructor(
    private val remoteSearchDataSource: RemoteSearchDataSource,
    private val localSearchDataSource: LocalSearchDataSource,
    private val searchNotDrugDataModelMapper: SearchNotDrugDataModelMapper,
    private val localPharmacyDataSource: LocalPharmacyDataSource,
    private val localRegionDataSource: LocalRegionDataSource,
) : SearchNoDrugsRepository {

    /**
     * Setting lastPage to 0 means that a following getDataFromNextPage call requests page 1.
     */
    override suspend fun clearPages() {
        localSearchDataSource.updateNotDrugsPage(SearchDrugPageDataModel(0, 0))
    }

    override suspend fun canLoadNewPage(): ResultWrapper<Failure, Boolean> {
        // An error from the stored page lookup is returned unchanged; otherwise the answer is
        // whatever hasNext reports for the stored page.
        return when (val result = localSearchDataSource.getLastNotDrugsPage()) {
            is ResultWrapper.Error -> result
            is ResultWrapper.Success -> ResultWrapper.Success(result.data.hasNext())
        }
    }

    override suspend fun getDataFromFirstPage(): ResultWrapper<Failure, List<NotDrug>> {
        val searchDrug = localSearchDataSource.lastSearchDrugs
        val region = localRegionDataSource.defaultRegion
        return when (val result = remoteSearchDataSource.searchNoDrugs(searchDrug, region, 1)) {
            is ResultWrapper.Error -> result
            is ResultWrapper.Success -> {
                val data = result.data
                // Because the page is stored inside also, after the list is built, the paging
                // state stays as it was if mapping throws.
                ResultWrapper.Success(data = getListFromPage(data).also { updatePage(data) })
            }
        }
    }

    override suspend fun getDataFromNextPage(): ResultWrapper<Failure, List<NotDrug>> {
        val searchDrug = localSearchDataSource.getLastNotDrugsPage()
        val pageNumber = when (searchDrug) {
            is ResultWrapper.Error -> return searchDrug
            is ResultWrapper.Success -> searchDrug.data.lastPage
        }
        val searchString = localSearchDataSource.lastSearchDrugs
        val region = localRegionDataSource.defaultRegion
        // For example, a stored lastPage of 3 requests page 4, and the stored state then takes
        // currentPage and pageCount from the response rather than the requested number.
        return when (val result = remoteSearchDataSource.searchNoDrugs(searchString, region, pageNumber + 1)) {
            is ResultWrapper.Error -> ResultWrapper.Error(result.error)
            is ResultWrapper.Success -> {
                val data = result.data
                ResultWrapper.Success(data = getListFromPage(data).also { updatePage(data) })
            }
        }
    }

    private suspend fun updatePage(data: SearchNoDrugResultDataModel) {
        localSearchDataSource.updateNotDrugsPage(
            SearchDrugPageDataModel(
                lastPage = data.currentPage,
                pageCount = data.pageCount,
            )
        )
    }

    private suspend fun getListFromPage(data: SearchNoDrugResultDataModel): List<NotDrug> {
        // Here map a SearchNoDrugResultDataModel to a list of NotDrug,
        // as well as merge them with Pharmacy
        // First off, let's get stored Pharmacy data from the datasource
        val storedPharmacies = localPharmacyDataSource.getPharmacies()
        // The lookup uses find, which gives the first pharmacy with an equal id or null when none
        // matches, so the mapper can receive a null pharmacy. Each item scans the whole stored
        // list.
        return data.noDrugList.map { dm ->
            // Get the pharmacy item with the same id
            val pharmacy = storedPharmacies.find { it.pharmacyId == dm.pharmacyId }
            // Then we map it to our domain NotDrug model
            searchNotDrugDataModelMapper.map(dm, DrugType.NotDrug, pharmacy)
        }
    }
}
