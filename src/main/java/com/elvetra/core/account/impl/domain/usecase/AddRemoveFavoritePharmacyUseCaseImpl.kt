/*
 * Forwards a request to mark or unmark a pharmacy as favorite to the account repository with the
 * pharmacy id and flag, and returns the repository's success or failure without checks of its own.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

internal class AddRemoveFavoritePharmacyUseCaseImpl @Inject constructor(private val userAccountRepository: UserAccountRepository) :
  AddRemoveFavoritePharmacyUseCase() {
  override suspend fun run(params: Param): ResultWrapper<Failure, Any> {
    return userAccountRepository.changedFavoritePharmacy(params.pharmacyId, params.isFavorite)
  }
}
