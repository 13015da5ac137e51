/*
 * Exposes the repository's accountChannel flow of account results. The Params argument is never
 * read, so the same repository property is returned whatever the params hold.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class GetAccountFlowUseCaseImpl @Inject constructor(private val userAccountRepository: UserAccountRepository) :
  GetAccountFlowUseCase() {
  override suspend fun run(params: Params): Flow<ResultWrapper<Failure, UserAccount>> {
    return userAccountRepository.accountChannel
  }
}
