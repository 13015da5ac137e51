/*
 * Maps a pharmacy hours state to a localized message, reading every label through a
 * ResourceProvider.
 */
package com.elvetra.common.api.tools

import com.elvetra.common.api.R
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.datasource.api.model.PharmacyDataModel

@Deprecated("")
fun PharmacyDataModel.HoursState.toMessage(resourceProvider: ResourceProvider) = when(this){
    PharmacyDataModel.HoursState.Weekend  -> resourceProvider.getString(R.string.title_pharmacy_weekend)
    PharmacyDataModel.HoursState.Hours24 -> resourceProvider.getString(R.string.title_pharmacy_24_hours)
    PharmacyDataModel.HoursState.Close -> resourceProvider.getString(R.string.title_pharmacy_close)
    is PharmacyDataModel.HoursState.From -> "${resourceProvider.getString(R.string.title_pharmacy_open_from)} ${this.value}"
    is PharmacyDataModel.HoursState.To -> "${resourceProvider.getString(R.string.title_pharmacy_open_till)} ${this.value}"
    else -> resourceProvider.getString(R.string.title_pharmacy_close)
}
