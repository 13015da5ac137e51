/*
 * Declares two suspending sources of kit drugs, a general one and a local one, each returning
 * either a failure or the drugs.
 */
package com.elvetra.feature.aid_kit.impl.domain.repository

import com.elvetra.feature.aid_kit.impl.domain.model.KitDrugs
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface KitDrugsRepository {

    suspend fun getKitDrugs(): ResultWrapper<Failure, KitDrugs>
    suspend fun getLocalKitDrugs(): ResultWrapper<Failure, KitDrugs>

}
