/*
 * Checks an email verification code: an empty code fails locally with EmptyVerificationCode and
 * never reaches the repository, while any other code goes to sendEmailVerificationCode and the
 * returned record is reduced to a Boolean.
 */
package com.elvetra.core.account.impl.domain.usecase

import com.elvetra.core.account.api.domain.repository.UserAuthorizationRepository
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase
import com.elvetra.core.account.api.exception.AccountPresentationException
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.ResultWrapper.Error
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.map

import javax.inject.Inject

internal class SendVerificationCodeUseCaseImpl @Inject constructor(
    private val userAuthorizationRepository: UserAuthorizationRepository
): SendVerificationCodeUseCase() {

    override suspend fun run(params: Params): ResultWrapper<Failure, Boolean> {
        if (params.code.isEmpty()) return Error(Failure.UnknownFailure(AccountPresentationException.EmptyVerificationCode))

        // The result is true only when both emailVerification is 1 and status is 10, so a record
        // with emailVerification 1 and status 0 gives false rather than a failure.
        return userAuthorizationRepository.sendEmailVerificationCode(params.code)
            .map { it.emailVerification == 1 && it.status == 10 }
    }

}
