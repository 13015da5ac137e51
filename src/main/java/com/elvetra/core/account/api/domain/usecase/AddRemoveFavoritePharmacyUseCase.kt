/*
 * Use case base whose Param pairs a pharmacy id with a favorite flag, with an Any result.
 */
package com.elvetra.core.account.api.domain.usecase

import com.elvetra.tools.UseCase

abstract class AddRemoveFavoritePharmacyUseCase : UseCase<Any, AddRemoveFavoritePharmacyUseCase.Param>(){
    data class Param(val pharmacyId : Int, val isFavorite : Boolean)
}
