/*
 * Changes a drug's reserved state only for a signed-in user: it first reads the account with the
 * flag true, and only when that read succeeds and the account is authenticated does it ask the
 * repository to change the reservation.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase
import com.elvetra.core.account.api.exception.AccountPresentationException
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

internal class AddRemoveReservedDrugUseCaseImpl @Inject constructor(private val userAccountRepository: UserAccountRepository) :
  AddRemoveReservedDrugUseCase() {

  override suspend fun run(params: Param): ResultWrapper<Failure, Any> {
    // A failed account read is returned as is, and an unauthenticated account yields a NotAuthUser
    // failure without the repository being asked to change anything.
    return when (val userAccountResult = userAccountRepository.userAccount(true)) {
      is ResultWrapper.Error -> userAccountResult
      is ResultWrapper.Success -> {
        if (userAccountResult.data.isAuth) {
          userAccountRepository.changedWaitDrug(params.drugId, params.isReserved)
        } else ResultWrapper.Error(Failure.UnknownFailure(AccountPresentationException.NotAuthUser))
      }
    }
  }
}
