/*
 * Use case base taking a drug id and a favorite flag, with an Any result.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.tools.UseCase

abstract class AddRemoveFavoriteDrugUseCase : UseCase<Any, AddRemoveFavoriteDrugUseCase.Param>(){
    data class Param(val drugId : Int, val isFavorite : Boolean)
}
