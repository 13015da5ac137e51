/*
 * Deletes a drug by passing the id from its parameters to the account repository, and returns the
 * repository's result with no validation or mapping.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.DeleteDrugUseCase
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

internal class DeleteDrugUseCaseImpl @Inject constructor(private val accountRepository: UserAccountRepository) :
  DeleteDrugUseCase() {
  override suspend fun run(params: Params): ResultWrapper<Failure, Any> {
    return accountRepository.deleteDrug(params.drugId)
  }
}
