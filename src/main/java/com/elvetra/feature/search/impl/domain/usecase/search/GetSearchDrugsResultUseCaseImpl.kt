/*
 * Reads the current search status from the repository, then uses it to decide whether and how to
 * fetch drugs. An error from the status call is returned unchanged. Each of the three dictionary
 * statuses maps to one SearchDrugStrategy passed to getSearchDrugs. Statuses with nothing to fetch
 * give an empty list, and Unknown becomes an error. The status call must come first, since its
 * value chooses the second call.
 */
package com.elvetra.feature.search.impl.domain.usecase.search

import com.elvetra.feature.search.impl.domain.SearchDrugsStatus
import com.elvetra.feature.search.impl.domain.model.Drug
import com.elvetra.feature.search.impl.domain.repository.SearchDrugsRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class GetSearchDrugsResultUseCaseImpl @Inject constructor(
    private val searchDrugsRepository: SearchDrugsRepository
) : UseCase<List<Drug>, Unit>() {

    override suspend fun run(params: Unit): ResultWrapper<Failure, List<Drug>> {
        // Определяем, какой вариант поиска выполнять
        val statusResult = searchDrugsRepository.getSearchDrugsStatus()
        return when (statusResult) {
            is ResultWrapper.Error -> statusResult
            is ResultWrapper.Success -> {
                // This when is the function's return value, so it must cover every status; adding
                // a SearchDrugsStatus value needs a branch here.
                return when (statusResult.data.status) {
                    SearchDrugsStatus.HasInDirectoryByRegion -> {
                        // Есть в справочнике в регионе
                        searchDrugsRepository.getSearchDrugs(SearchDrugStrategy.FromDictionaryWithAnalogs)
                    }

                    SearchDrugsStatus.HasInDirectoryInOtherRegion -> {
                        // Есть в справочнике, но в других регионах
                        searchDrugsRepository.getSearchDrugs(SearchDrugStrategy.FromDictionaryOtherRegions)
                    }

                    SearchDrugsStatus.NotSalse -> {
                        // Нет в продаже
                        searchDrugsRepository.getSearchDrugs(SearchDrugStrategy.FromDictionaryNotSale)
                    }

                    // Both statuses skip the second repository call and succeed with an empty
                    // list, so callers see no results rather than a failure.
                    SearchDrugsStatus.HasOnlyInUnsystematicDirectory,
                    SearchDrugsStatus.NoItems -> ResultWrapper.Success(emptyList())

                    // An Unknown status is reported as UnknownFailure wrapping a new Exception
                    // that has no message.
                    SearchDrugsStatus.Unknown -> ResultWrapper.Error(error = Failure.UnknownFailure(error = Exception()))
                }
            }
        }
    }

    /**
     * Tells getSearchDrugs which dictionary query to run; there is one value per status that needs
     * a fetch.
     */
    enum class SearchDrugStrategy {
        FromDictionaryWithAnalogs,
        FromDictionaryOtherRegions,
        FromDictionaryNotSale
    }
}
