/*
 * Forwards a request to mark or unmark a drug as favorite straight to the account repository,
 * passing the drug id and flag from the parameters and returning the repository's result
 * unchanged.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

internal class AddRemoveFavoriteDrugUseCaseImpl @Inject constructor(private val userAccountRepository: UserAccountRepository) :
  AddRemoveFavoriteDrugUseCase() {
  override suspend fun run(params: Param): ResultWrapper<Failure, Any> {
    return userAccountRepository.changedFavoriteDrug(params.drugId, params.isFavorite)
  }
}
