/*
 * Parcelable screen arguments for a drug and a region; isAllRegions checks the region against the
 * all-regions id from BuildConfig.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.model

import android.os.Parcelable
import com.elvetra.tools.BuildConfig
import kotlinx.parcelize.Parcelize

@Parcelize
data class DrugPharmaciesParams(
	val drugId: Int,
	val regionId: Int
) : Parcelable {

	/**
	 *	Флаг означает, что выбраны все регионы
	 */
	val isAllRegions: Boolean
		get() = regionId == BuildConfig.ALL_REGION_ID
}
