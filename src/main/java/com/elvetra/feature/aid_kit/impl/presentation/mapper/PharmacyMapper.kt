/*
 * Builds a PharmacyViewModel from a PharmacyModel: the open state becomes an icon, the distance
 * becomes a labelled string, and the address is passed through AddressAppHandler.
 */
package com.elvetra.feature.aid_kit.impl.presentation.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.AddressAppHandler
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.core.ui.R
import com.elvetra.feature.aid_kit.impl.presentation.model.PharmacyViewModel
import com.elvetra.tools.extension.toKmFormat

import javax.inject.Inject

class PharmacyMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val addressAppHandler: AddressAppHandler,
) {

    private val km by lazy { resourceProvider.getString(R.string.km) }
    private val m by lazy { resourceProvider.getString(R.string.title_m) }

    fun map(data: PharmacyModel, hasLocationPermissions: Boolean): PharmacyViewModel {
        val openIcon =
            if (data.isOpen) R.drawable.ic_cicle_open else R.drawable.ic_cicle_close

        // Zero or below gives an empty string; above 1000 the value is divided by 1000 and gets
        // the km label, so 2500 reaches toKmFormat as 2.5; exactly 1000 keeps the metre label.
        val distanceTitle = when {
            data.distance <= 0f -> ""
            data.distance > 1000f -> "${(data.distance / 1000).toKmFormat()} $km"
            else -> "${data.distance.toKmFormat()} $m"
        }

        // Distance shows only with location permission and a non-empty title, so a zero distance
        // stays hidden.
        return PharmacyViewModel(
            pharmacyId = data.pharmacyId,
            name = data.name,
            address = addressAppHandler.handleAddress(data.regionName, data.address),
            distance = distanceTitle,
            isShowDistance = hasLocationPermissions && distanceTitle.isNotEmpty(),
            phones = data.phones,
            openTitle = data.workHour,
            openIcon = openIcon
        )
    }

}
