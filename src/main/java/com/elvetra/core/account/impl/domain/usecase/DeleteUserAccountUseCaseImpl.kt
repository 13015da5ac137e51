/*
 * Deletes the user account by delegating to the repository with no input, and returns the
 * repository's success or failure unchanged for the caller to handle.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.DeleteUserAccountUseCase
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

internal class DeleteUserAccountUseCaseImpl @Inject constructor(private val userAccountRepository: UserAccountRepository) :
  DeleteUserAccountUseCase() {
  override suspend fun run(params: Unit): ResultWrapper<Failure, Any> {
    return userAccountRepository.deleteAccount()
  }
}
