/*
 * Logs a user in by validating the credentials locally, asking the authorization repository to
 * authorize, and turning the outcome into a Boolean. Local checks stop before any repository call,
 * in the order empty email, malformed email, empty password. Failures carrying certain server
 * codes are remapped, and every other failure passes through. After a successful authorization,
 * the account is read remotely and the local copy reloaded before success with false is returned.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAccountRepository
import com.elvetra.core.account.api.domain.repository.UserAuthorizationRepository
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase
import com.elvetra.core.account.api.exception.AccountPresentationException
import com.elvetra.core.account.api.exception.AccountServerException
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.extension.isEmail

import javax.inject.Inject

internal class LoginUserUseCaseImpl @Inject constructor(
  private val userAuthorizationRepository: UserAuthorizationRepository,
  private val userAccountRepository: UserAccountRepository
) : LoginUserUseCase() {
  override suspend fun run(params: Params): ResultWrapper<Failure, Boolean> {
    if (params.email.isEmpty()) return ResultWrapper.Error(Failure.UnknownFailure(AccountPresentationException.EmptyEmail))
    if (!params.email.isEmail()) return ResultWrapper.Error(
      Failure.UnknownFailure(
        AccountPresentationException.InvalidEmail
      )
    )
    if (params.password.isEmpty()) return ResultWrapper.Error(
      Failure.UnknownFailure(
        AccountPresentationException.EmptyPassword
      )
    )


    return when (val resAuth =
      userAuthorizationRepository.userAuthorization(params.email, params.password, params.isSavePassword)) {
      is ResultWrapper.Error -> {
        // A failure that is not a ServerError falls back to the empty code, which matches no
        // constant, so it is passed through unchanged. For example, a ServerError with code "467"
        // becomes Success(true), while one with "466" or "468" becomes InvalidLoginData.
        when ((resAuth.error as? Failure.NetworkFailure.ServerError)?.code ?: "") {
          VERIFICATION_ERROR_CODE -> ResultWrapper.Success(true)
          NON_EXIST_USER_ERROR_CODE, WRONG_PASSWORD_ERROR_CODE -> ResultWrapper.Error(
            Failure.UnknownFailure(
              AccountServerException.InvalidLoginData
            )
          )
          else -> ResultWrapper.Error(resAuth.error)
        }
      }
      is ResultWrapper.Success -> {
        // The result of this remote read is discarded, so even if it fails the login still ends in
        // Success(false).
        userAccountRepository.userAccount(false)
        userAccountRepository.reloadLocalAccount()
        ResultWrapper.Success(false)
      }
    }
  }

  companion object {
    private const val VERIFICATION_ERROR_CODE = "467"
    private const val NON_EXIST_USER_ERROR_CODE = "466"
    private const val WRONG_PASSWORD_ERROR_CODE = "468"
  }
}
