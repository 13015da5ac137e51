/*
 * Turns one pharmacy data record into the display model for the pharmacy list. It builds price,
 * distance, stock and shelf-life strings, picks the favourite, open and basket icons, and can put
 * the region before the address. The text labels are read from the resource provider on first use
 * and then reused by every later map call on the same mapper.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.ui.R
import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.awesome
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugPharmaciesMarker
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugPharmacyViewModel
import com.elvetra.tools.extension.dateToString
import com.elvetra.tools.extension.toCountFormat
import com.elvetra.tools.extension.toKmFormat
import java.util.Date
import javax.inject.Inject

class DrugPharmacyMapper @Inject constructor(
	private val resourceProvider: ResourceProvider
) {
	private val currency by lazy { resourceProvider.getString(R.string.curr) }
	private val priceFrom by lazy { resourceProvider.getString(R.string.price_from) }
	private val updated by lazy { resourceProvider.getString(R.string.Updated) }
	val type = DrugPharmaciesMarker.Type.Pharmacy
	private val km by lazy { resourceProvider.getString(R.string.km) }
	private val m by lazy { resourceProvider.getString(R.string.title_m) }
	private val up by lazy { resourceProvider.getString(R.string.not_drug_count_title) }
	private val shelf by lazy { resourceProvider.getString(R.string.title_shelf_till) }
	/**
	 * A reservationUrl equal to this literal means the pharmacy takes reservations in the app.
	 */
	private val site = "site"

	fun map(
		data: DrugPharmacyDataModel,
		withRegionName: Boolean,
		hasLocationPermission: Boolean
	) = data.run {
		val favoriteDrawable = if (isFavorite) R.drawable.ic_star_light else R.drawable.ic_star_gray
		val openDrawable = if (isOpen) R.drawable.ic_cicle_open else R.drawable.ic_cicle_close
		val count = priceList.size
		val price = priceList.firstOrNull()?.price
		// Only the first price is shown; with two or more entries the price_from label goes in
		// front, and a missing or empty first price gives an empty string.
		val priceStr = if (price.isNullOrEmpty()) "" else
			if (count > 1) "$priceFrom $price $currency" else "$price $currency"
		val distanceStr: String = when {
			// Zero or negative distance counts as unknown, so no label is shown.
			distance <= 0.0f -> ""
			// Above 1000 metres the value is divided by 1000 and given the km label, so 2500 is
			// formatted from 2.5; exactly 1000 stays in metres.
			distance > 1000.0f -> "${(distance / 1000).toKmFormat()} $km"
			else -> "${distance.toKmFormat()} $m"
		}
		// Sums stock over all price entries; an empty list gives 0, which leaves skuStr empty.
		val amount = priceList.let {
			var countVal = 0.0f
			for (elem in it) {
				countVal += elem.amount.toFloat()
			}
			countVal
		}
		val skuStr = if (amount == 0.0f) "" else "${amount.toCountFormat()} $up"
		// Both the in-app marker and any other non-empty URL get the basket icon; 0 means no icon.
		val basketDrawable = when {
			reservationUrl == site -> R.drawable.ic_basket_gray
			reservationUrl.isNotEmpty() -> R.drawable.ic_basket_gray
			else -> 0
		}
		// Shadows the record's list; a shelf value above 0 is read as epoch milliseconds, and 0 or
		// less gives no shelf text.
		val priceList = priceList.map { price ->
			val shelfStr = if (price.shelf > 0) "$shelf ${Date(price.shelf).dateToString("dd.MM.yyyy")}" else ""
			DrugPharmacyViewModel.Price(
				price = price.price,
				amount = price.amount,
				shelf = shelfStr
			)
		}

		// A region name that contains the mask_minsk text is replaced by the title_minsk text.
		val formatRegionName = if (regionName.contains(resourceProvider.getString(R.string.mask_minsk))) {
			val minsk = resourceProvider.getString(R.string.title_minsk)
			minsk
		} else regionName

		// Distance is shown only with location permission and a non-empty label; oneDrugPrice is 0
		// when there is no first price.
		DrugPharmacyViewModel(
			pharmacyId = pharmacyId,
			type = type,
			name = name,
			price = priceStr,
			address = "${if (withRegionName) "$formatRegionName, $address" else address}",
			update = "$updated ${update.awesome(resourceProvider)}",
			drugCount = skuStr,
			distance = distanceStr,
			isShowDistance = hasLocationPermission && distanceStr.isNotEmpty(),
			phones = phone,
			iconFavorite = favoriteDrawable,
			isFavorite = isFavorite,
			openTitle = workHour,
			openIcon = openDrawable,
			iconReservation = basketDrawable,
			reservationUrl = reservationUrl,
			isCanReservationInApp = reservationUrl == site,
			priceList = priceList,
			fullDrugCount = amount,
			oneDrugPrice = if (price.isNullOrEmpty()) 0.0f else price.toFloat()
		)
	}
}
