/*
 * Chooses between two repository calls on one flag: when isCheckSavePassword is set it runs only
 * checkSavePassword, otherwise it calls exitAccount. Exactly one call is made, and its result is
 * returned.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

internal class ExitAccountUseCaseImpl @Inject constructor(private val userAccountRepository: UserAccountRepository) :
  ExitAccountUseCase() {
  override suspend fun run(params: Params): ResultWrapper<Failure, Any> {
    return if (params.isCheckSavePassword) userAccountRepository.checkSavePassword()
    else userAccountRepository.exitAccount()
  }
}
