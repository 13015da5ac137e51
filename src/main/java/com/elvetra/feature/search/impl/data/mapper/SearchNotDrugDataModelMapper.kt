/*
 * Builds a NotDrug search item from a data-source record. Its address, phones, open flag and
 * working-hours message come from the optional pharmacy passed alongside it.
 */
package com.elvetra.feature.search.impl.data.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.toMessage
import com.elvetra.datasource.api.model.PharmacyDataModel
import com.elvetra.datasource.api.model.drugs.NotDrugDataModel
import com.elvetra.datasource.api.model.getPharmacyHourState
import com.elvetra.datasource.api.model.isOpen
import com.elvetra.feature.search.impl.domain.DrugType
import com.elvetra.feature.search.impl.domain.model.NotDrug
import javax.inject.Inject

class SearchNotDrugDataModelMapper @Inject constructor(private val resourceProvider: ResourceProvider) {
    fun map(
        data: NotDrugDataModel,
        drugType: DrugType,
        pharmacy: PharmacyDataModel?
    ): NotDrug = with(data) {
        // With a null pharmacy, the item still maps, with an empty address, no phones, isOpen
        // false and the message for the Close hours state. Phones are split on semicolons, so
        // "111;222" gives two entries, and an empty phone string gives one empty entry.
        NotDrug(
            name = name,
            maker = maker,
            count = count,
            price = price,
            date = date,
            pharmacyId = pharmacyId,
            addressPharmacy = pharmacy?.address.orEmpty(),
            phones = pharmacy?.phone?.split(";").orEmpty(),
            isOpen = pharmacy?.isOpen() ?: false,
            workMsg = (pharmacy?.getPharmacyHourState() ?: PharmacyDataModel.HoursState.Close)
                .toMessage(resourceProvider),
            drugType = drugType
        )
    }
}
