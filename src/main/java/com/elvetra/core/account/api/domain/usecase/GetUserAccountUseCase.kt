/*
 * Same shape as GetAccountUseCase: a UserAccount result for a single isLocal flag parameter.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.core.account.api.model.UserAccount
import com.elvetra.tools.UseCase

abstract class GetUserAccountUseCase : UseCase<UserAccount, GetUserAccountUseCase.Params>() {
    data class Params(val isLocal: Boolean)
}
