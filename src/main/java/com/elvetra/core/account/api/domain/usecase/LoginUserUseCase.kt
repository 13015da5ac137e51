/*
 * Use case base taking email, password and isSavePassword and producing a Boolean result.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.tools.UseCase

abstract class LoginUserUseCase : UseCase<Boolean, LoginUserUseCase.Params>() {
    data class Params(val email: String, val password : String, val isSavePassword : Boolean)
}
