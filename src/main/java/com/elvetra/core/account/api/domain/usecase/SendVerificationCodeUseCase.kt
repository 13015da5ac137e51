/*
 * Declares the verification-code use case contract: it takes Params holding the code and yields a
 * Boolean.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.tools.UseCase

abstract class SendVerificationCodeUseCase : UseCase<Boolean, SendVerificationCodeUseCase.Params>() {
    /**
     * code is the verification code the user received by e-mail.
     */
    data class Params(val code: String)
}
