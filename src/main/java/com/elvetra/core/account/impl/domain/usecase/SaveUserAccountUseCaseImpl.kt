/*
 * Saves the account profile after two local checks: an empty name fails with EmptyName, and a
 * false isPhoneValid fails with InvalidPhone. Both checks return before the repository is reached,
 * and the repository's result is returned otherwise.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase
import com.elvetra.core.account.api.exception.AccountPresentationException
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import javax.inject.Inject

internal class SaveUserAccountUseCaseImpl @Inject constructor(private val userAccountRepository: UserAccountRepository) :
  SaveUserAccountUseCase() {
  override suspend fun run(params: Params): ResultWrapper<Failure, Any> {
    if (params.name.isEmpty()) return ResultWrapper.Error(Failure.UnknownFailure(AccountPresentationException.EmptyName))
    if (!params.isPhoneValid) return ResultWrapper.Error(Failure.UnknownFailure(AccountPresentationException.InvalidPhone))
    return userAccountRepository.saveAccount(
      name = params.name,
      phone = params.phone.takeIf { it.isNullOrBlank().not() },
      drugs = params.drugs,
      pharmacies = params.pharmacies,
      list = params.list
    )
  }
}
