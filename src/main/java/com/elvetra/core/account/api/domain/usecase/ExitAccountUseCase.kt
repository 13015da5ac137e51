/*
 * Use case base whose only parameter is the isCheckSavePassword flag, with an Any result.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.tools.UseCase

abstract class ExitAccountUseCase : UseCase<Any, ExitAccountUseCase.Params>(){
    data class Params(val isCheckSavePassword: Boolean)
}
