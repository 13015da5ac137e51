/*
 * Fetches the user account once from the repository and passes the isLocal flag through, so the
 * repository picks the source. The wrapped account or failure is returned unchanged.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

internal class GetAccountUseCaseImpl @Inject constructor(private val userAccountRepository: UserAccountRepository) :
  GetAccountUseCase() {
  override suspend fun run(params: Params): ResultWrapper<Failure, UserAccount> {
    return userAccountRepository.userAccount(params.isLocal)
  }
}
