/*
 * Validates sign-up input locally, then registers the user through
 * UserAuthorizationRepository.userSinUp. The checks run in a fixed order, and the first one that
 * fails is returned as an UnknownFailure wrapping an AccountPresentationException, so the
 * repository is called only for input that passes every check. A server error with code "480" is
 * rewritten to AccountServerException.ExistEmail, and every other repository result is returned as
 * it came.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAuthorizationRepository
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase
import com.elvetra.core.account.api.exception.AccountPresentationException
import com.elvetra.core.account.api.exception.AccountServerException
import com.elvetra.core.account.api.model.UserAuth
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.ResultWrapper.Error
import com.elvetra.tools.ResultWrapper.Success
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.extension.isEmail

import javax.inject.Inject

internal class SignUpUserUseCaseImpl @Inject constructor(
    private val userAuthorizationRepository: UserAuthorizationRepository
) : SignUpUserUseCase() {

    override suspend fun run(params: Params): ResultWrapper<Failure, UserAuth> {
        if (params.name.isEmpty()) return Error(Failure.UnknownFailure(AccountPresentationException.EmptyName))
        // The emptiness checks come before the format check, so an empty email reports EmptyEmail,
        // not InvalidEmail.
        if (params.email.isEmpty()) return Error(Failure.UnknownFailure(AccountPresentationException.EmptyEmail))
        if (params.password.isEmpty()) return Error(Failure.UnknownFailure(AccountPresentationException.EmptyPassword))
        if (!params.email.isEmail())
            return Error(Failure.UnknownFailure(AccountPresentationException.InvalidEmail))
        // The password is already known to be non-empty here, and a confirmation such as "abc1"
        // against "abc2" fails with NonEqualPasswordsException.
        if (params.confirmPassword != params.password)
            return Error(Failure.UnknownFailure(AccountPresentationException.NonEqualPasswordsException))
        if (!params.isAcceptCondition)
            return Error(Failure.UnknownFailure(AccountPresentationException.NoAcceptConditionException))

        return when (val result = userAuthorizationRepository.userSinUp(params.name, params.email, params.password)) {
            is Error -> {
                // Only a ServerError carries a code, so any other failure type maps to an empty
                // string, falls to the else branch and is returned unchanged.
                val errorCode = (result.error as? Failure.NetworkFailure.ServerError)?.let { it.code } ?: ""
                val error = when(errorCode) {
                    EXIST_EMAIL_ERROR_CODE -> Error(Failure.UnknownFailure(AccountServerException.ExistEmail))
                    else -> result
                }
                error
            }
            is Success -> result
        }
    }

    companion object {
        /**
         * This is compared with ServerError.code, and a match is reported to callers as ExistEmail
         * instead of the raw server error.
         */
        private const val EXIST_EMAIL_ERROR_CODE = "480"
    }

}
