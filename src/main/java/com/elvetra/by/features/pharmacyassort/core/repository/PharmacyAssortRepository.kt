/*
 * Declares two suspending queries that fetch a pharmacy's drugs page by page. Each takes sorting,
 * a limit and a filter, and returns either a Failure or a list of DrugAssort.
 */
package com.elvetra.by.features.pharmacyassort.core.repository

import com.elvetra.by.features.pharmacyassort.core.model.DrugAssort
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

interface PharmacyAssortRepository {

    suspend fun getClassifiedDrugs(
        pharmacyId: Int,
        page: Int,
        sort: String,
        limit: Int,
        filter: String
    ): ResultWrapper<Failure, List<DrugAssort>>

    /**
     * Takes the same parameters and gives the same result shape as getClassifiedDrugs.
     */
    suspend fun getNotClassifiedDrugs(
        pharmacyId: Int,
        page: Int,
        sort: String,
        limit: Int,
        filter: String
    ): ResultWrapper<Failure, List<DrugAssort>>
}
