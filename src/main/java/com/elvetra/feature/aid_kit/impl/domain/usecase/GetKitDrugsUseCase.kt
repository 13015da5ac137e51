/*
 * Abstract use case that produces kit data from the Params class declared on its implementation.
 */
package com.elvetra.feature.aid_kit.impl.domain.usecase

import com.elvetra.feature.aid_kit.impl.domain.model.KitData
import com.elvetra.tools.UseCase

abstract class GetKitDrugsUseCase :
    UseCase<KitData, GetKitDrugsUseCaseImpl.Params>()
