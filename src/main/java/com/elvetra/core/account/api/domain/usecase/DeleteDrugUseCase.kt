/*
 * Use case base taking only a drug id, with an Any result.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.tools.UseCase

abstract class DeleteDrugUseCase : UseCase<Any, DeleteDrugUseCase.Params>(){
    data class Params(val drugId : Int)
}
