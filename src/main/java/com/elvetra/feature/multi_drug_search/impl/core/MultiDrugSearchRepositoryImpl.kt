/*
 * Turns the screen's search parameters into a call to the remote multi-drug data source. It adds
 * the current account's user key and pharmacy kit and the default region from local storage. The
 * remote result is passed back unchanged, so any Failure comes straight from the data source.
 */
package com.elvetra.feature.multi_drug_search.impl.core

import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.model.multisearch.PharmacyMultiSearchDataModel
import com.elvetra.datasource.api.remote.RemoteMultiDrugSearchDataSource
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class MultiDrugSearchRepositoryImpl @Inject constructor(
	private val remoteMultiDataSource: RemoteMultiDrugSearchDataSource,
	private val localAccountDataSource: LocalAccountDataSource,
	private val localRegionDataSource: LocalRegionDataSource,
) : MultiDrugSearchRepository {

	override suspend fun getPharmacies(
		page: Int,
		limit: Int,
		sort: String,
		drugIds: List<Int>,
		isOpen: Boolean,
		isOrder: Boolean,
		isReserv: Boolean,
		isDelivery: Boolean,
	): ResultWrapper<Failure, List<PharmacyMultiSearchDataModel>> {
		// Joins the ids with commas and no trailing comma, so [3, 7, 12] becomes "3,7,12", and an
		// empty list leaves the string empty.
		var stringId = ""
		drugIds.forEachIndexed { i, item ->
			stringId += if (drugIds.lastIndex == i) {
				item.toString()
			} else {
				"$item,"
			}
		}

		val userKey = localAccountDataSource.account.userKey
		val pharmacies = localAccountDataSource.account.kit.pharmacies
		// An empty stored key is sent as null rather than as an empty string.
		val user = if (userKey.isEmpty()) null else userKey

		return remoteMultiDataSource.getPharmacies(
			page,
			limit,
			sort,
			localRegionDataSource.defaultRegion,
			user,
			stringId,
			isOpen,
			isOrder,
			isReserv,
			isDelivery,
			pharmacies
		)
	}
}
