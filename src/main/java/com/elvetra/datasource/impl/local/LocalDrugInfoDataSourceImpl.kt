/*
 * Caches a single drug info model in a field in memory. Nothing is persisted.
 */
package com.elvetra.datasource.impl.local

import com.elvetra.datasource.api.local.LocalDrugInfoDataSource
import com.elvetra.datasource.api.model.drugs.DrugInfoDataModel
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

internal class LocalDrugInfoDataSourceImpl @Inject constructor() : LocalDrugInfoDataSource {

    override suspend fun getDrugInfo(params: Int): ResultWrapper<Failure.CacheFailure.NoCache,DrugInfoDataModel> {

        // Returns whatever setDrugInfo last stored, for any params. Before the first call the
        // field is null, so an Error holding NoCache comes back.
        return model?.let {
            ResultWrapper.Success(it)
        } ?: ResultWrapper.Error(Failure.CacheFailure.NoCache)

    }

    override suspend fun setDrugInfo(model: DrugInfoDataModel) {
        this.model = model
    }

    private var model: DrugInfoDataModel? = null
}
