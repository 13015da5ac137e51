/*
 * Declares one suspend call that fetches a user's kit drugs for a region and yields a
 * KitDrugsModel or a Failure.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.KitDrugsModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemoteKitDrugsDataSource {

    suspend fun getKitDrugs(
        userKey: String,
        region: Int
    ) : ResultWrapper<Failure, KitDrugsModel>
}
