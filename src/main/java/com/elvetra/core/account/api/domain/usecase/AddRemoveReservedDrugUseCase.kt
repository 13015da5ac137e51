/*
 * Use case base whose Param pairs a drug id with a reserved flag.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.tools.UseCase

abstract class AddRemoveReservedDrugUseCase : UseCase<Any, AddRemoveReservedDrugUseCase.Param>(){
    data class Param(val drugId : Int, val isReserved : Boolean)
}
