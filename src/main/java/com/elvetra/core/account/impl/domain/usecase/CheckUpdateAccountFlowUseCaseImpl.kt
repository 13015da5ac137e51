/*
 * Returns the repository's accountChannel flow of account results, ignoring its Unit parameter, so
 * collectors receive whatever successes and failures the repository emits.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase
import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

internal class CheckUpdateAccountFlowUseCaseImpl @Inject constructor(
  private val userAccountRepository: UserAccountRepository,
) : CheckUpdateAccountFlowUseCase() {
  override suspend fun run(params: Unit): Flow<ResultWrapper<Failure, UserAccount>> {
    return userAccountRepository.accountChannel
  }
}
