/*
 * Abstract UseCase contract with type arguments Any and Unit, and no body of its own.
 */
package com.elvetra.core.regions_and_pharmacies.api.domain

import com.elvetra.tools.UseCase

abstract class ClearDefaultRegionUseCase : UseCase<Any, Unit>()
