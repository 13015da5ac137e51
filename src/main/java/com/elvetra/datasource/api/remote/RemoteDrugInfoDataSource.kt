/*
 * Declares one suspend call that fetches drug details by integer id and returns the model or a
 * Failure inside a ResultWrapper.
 */
package com.elvetra.datasource.api.remote

import com.elvetra.datasource.api.model.drugs.DrugInfoDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface RemoteDrugInfoDataSource {
    suspend fun getDrugInfo(drugId: Int): ResultWrapper<Failure, DrugInfoDataModel>
}
