/*
 * Abstract UseCase contract parameterised by a list of PharmacyModel and a nullable Any.
 */
package com.elvetra.core.regions_and_pharmacies.api.domain

import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.tools.UseCase

abstract class GetFavoritePharmaciesUseCase: UseCase<List<PharmacyModel>, Any?>()
