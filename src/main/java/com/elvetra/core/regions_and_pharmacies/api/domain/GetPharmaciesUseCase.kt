/*
 * Abstract UseCase contract with the same type arguments as GetFavoritePharmaciesUseCase; the two
 * differ only by class.
 */
package com.elvetra.core.regions_and_pharmacies.api.domain

import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.tools.UseCase

abstract class GetPharmaciesUseCase : UseCase<List<PharmacyModel>, Any?>()
