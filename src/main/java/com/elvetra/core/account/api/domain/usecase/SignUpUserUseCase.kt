/*
 * Abstract sign-up use case typed on a nullable UserAuth.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.core.account.api.model.UserAuth
import com.elvetra.tools.UseCase

abstract class SignUpUserUseCase : UseCase<UserAuth?, SignUpUserUseCase.Params>() {
    /**
     * The password, its confirmation and the acceptance flag are carried as given, with no checks
     * in this class.
     */
    data class Params(
        val name: String,
        val email: String,
        val password: String,
        val confirmPassword: String,
        val isAcceptCondition: Boolean
    )
}
