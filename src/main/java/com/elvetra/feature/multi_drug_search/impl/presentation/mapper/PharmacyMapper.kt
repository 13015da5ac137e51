/*
 * Builds the display model for one pharmacy in a multi-drug search result from its data model, the
 * searched drug ids, the location permission and the last known location. Prices, distance and
 * stock counts become strings using resource texts, and icons and colours are picked from the
 * data. Comparing found drugs with searched drugs marks whether the pharmacy has the full list.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.common.api.tools.LocationHelper
import com.elvetra.core.ui.R
import com.elvetra.datasource.api.model.multisearch.PharmacyMultiSearchDataModel
import com.elvetra.feature.multi_drug_search.impl.presentation.model.PharmacyViewModel
import com.elvetra.tools.extension.toCountFormat
import com.elvetra.tools.extension.toCurrencyFormat
import com.elvetra.tools.extension.toKmFormat
import javax.inject.Inject

class PharmacyMapper @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateAppHandler: DateAppHandler,
    private val locationHelper: LocationHelper,
) {
    /**
     * Each resource string is read on first use and reused by later map calls.
     */
    private val currency by lazy { resourceProvider.getString(R.string.curr) }
    private val km by lazy { resourceProvider.getString(R.string.km) }
    private val m by lazy { resourceProvider.getString(R.string.title_m) }
    private val outOf by lazy { resourceProvider.getString(R.string.out_of) }
    private val up by lazy { resourceProvider.getString(R.string.not_drug_count_title) }
    /**
     * Reservation URL value compared both when picking the basket icon and when setting
     * isCanReservationInApp.
     */
    private val site = "site"

    fun map(
        data: PharmacyMultiSearchDataModel,
        drugIds: List<Int>,
        hasLocationPermission: Boolean,
        lastLocation: Pair<Double, Double>
    ): PharmacyViewModel {
        val price =
            when (data.totalPrice) {
                // A total of exactly zero shows no price text instead of a formatted zero.
                0F -> ""
                else -> data.totalPrice.toCurrencyFormat() + " $currency"
            }

        val favImage =
            if (data.isFavorite) R.drawable.ic_star_light
            else R.drawable.ic_star_gray

        val isOpen = data.isOpen

        val work = dateAppHandler.getWorkTimeMsg(data)

        val openImage =
            if (isOpen) R.drawable.ic_cicle_open
            else R.drawable.ic_cicle_close

        val dist = locationHelper.distanceTo(data.lat, data.lng, lastLocation)

        val distance =
            when {
                dist <= 0 -> ""
                // Above 1000 the value is divided by 1000 and given the km unit, so 1500 is
                // formatted from 1.5. Up to 1000 it keeps the m unit. At 0 or below the text is
                // empty, which also makes isShowDistance false.
                dist > 1000 -> "${(dist / 1000).toKmFormat()} $km"

                else -> "${dist.toKmFormat()} $m"
            }

        val basket =
            when {
                // Any non-empty reservation URL, including the marker value, gets the basket icon.
                // An empty URL gives 0 instead of a drawable id.
                data.reservationUrl == site -> R.drawable.ic_basket_gray
                data.reservationUrl.isNotEmpty() -> R.drawable.ic_basket_gray

                else -> 0
            }

        val priceList = data.priceList.map {
            PharmacyViewModel.Price(
                drugId = it.drugId,
                price = it.price,
                name = it.name,
                form = it.form,
                priceTitle =
                when (it.price) {
                    in 0F..0F -> ""
                    else -> it.price.toCurrencyFormat() + " $currency"
                },
                countTitle =
                when {
                    // Stock text appears only for a positive amount. Zero or a negative amount
                    // leaves it empty.
                    it.amount > 0 -> it.amount.toCountFormat() + " $up"
                    else -> ""
                },
                count = it.amount
            )
        }
        // Only list sizes are compared, not the ids themselves. For example, 2 price rows for 3
        // searched ids gives "2 … 3" with the orange text colour and the orange background.
        val isEqual = priceList.size == drugIds.size
        // Rows start collapsed; openness is conveyed only through workIcon.
        return PharmacyViewModel(
            pharmacyId = data.pharmacyId,
            name = data.namePharmacy,
            address = data.address,
            updateDate = resourceProvider.getString(
                R.string.last_update,
                dateAppHandler.awesome(data.dateUpdate)
            ),
            amountMsg = priceList.size.toString() + " $outOf " + drugIds.size.toString(),
            amountMsgColor = (if (isEqual) R.color.brand else R.color.orange),
            isFavorite = data.isFavorite,
            phones = data.phones,
            iconReservation = basket,
            reservationUrl = data.reservationUrl,
            isCanReservationInApp = data.reservationUrl == site || data.reservationUrl.isEmpty(),
            priceList = priceList,
            isExpanded = false,
            distance = distance,
            isShowDistance = hasLocationPermission && distance.isNotEmpty(),
            workMessage = work,
            totalPrice = price,
            workIcon = openImage,
            iconFavorite = favImage,
            distanceValue = dist,
            isFullPrice = isEqual,
            priceBgColor = if (isEqual) R.color.brand_very_light else R.color.orange_very_light
        )
    }
}
