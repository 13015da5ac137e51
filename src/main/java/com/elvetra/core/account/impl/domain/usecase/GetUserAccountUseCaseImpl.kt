/*
 * Reads the user account through the repository with the caller's isLocal flag and returns the
 * result directly, adding no validation, caching or error mapping of its own.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.GetUserAccountUseCase
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

internal class GetUserAccountUseCaseImpl @Inject constructor(private val userAccountRepository: UserAccountRepository) :
  GetUserAccountUseCase() {
  override suspend fun run(params: Params): ResultWrapper<Failure, UserAccount> {
    return userAccountRepository.userAccount(params.isLocal)
  }
}
