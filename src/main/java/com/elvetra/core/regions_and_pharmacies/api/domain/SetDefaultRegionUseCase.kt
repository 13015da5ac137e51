/*
 * Abstract UseCase contract whose second type argument is its own nested Params.
 */
package com.elvetra.core.regions_and_pharmacies.api.domain

import com.elvetra.tools.UseCase

abstract class SetDefaultRegionUseCase : UseCase<Any, SetDefaultRegionUseCase.Params>() {
    /**
     * Being a data class, two Params with the same regionId are equal.
     */
    data class Params(val regionId: Int)
}
