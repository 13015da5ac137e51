/*
 * Turns a domain Drug into the SearchDrugsViewModel shown in search results. It fills in the
 * prescription label, a price or price range, a pharmacy-count label with a plural noun chosen by
 * the default locale, an icon and a marker type. The shared label strings are read once and reused
 * by every map call. Number and plural formatting read the default locale on each call.
 */
package com.elvetra.feature.search.impl.presentation.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.core.ui.R
import com.elvetra.feature.search.impl.domain.DrugType
import com.elvetra.feature.search.impl.domain.model.Drug
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsMarker
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject

class SearchDrugMapper @Inject constructor(
    private val resourceProvider: ResourceProvider
) {

    /**
     * Each label is fetched from resources the first time it is used and then cached for the
     * mapper's lifetime, so it keeps the text resolved at that moment.
     */
    private val currency by lazy { resourceProvider.getString(R.string.curr) }
    private val noNeedRecipe by lazy { resourceProvider.getString(R.string.Not_need_rx) }
    private val needRecipe by lazy { resourceProvider.getString(R.string.Need_rx) }
    private val mhh by lazy { resourceProvider.getString(R.string.title_mhh) }

    fun map(data: Drug): SearchDrugsViewModel {
        // The match ignores case, so "RX" or "Rx" both mark a prescription drug; an empty rx gives
        // an empty recipe label.
        val isNeedRecipe = RX.equals(data.rx, true)
        val rx = when {
            data.rx.isEmpty() -> ""
            isNeedRecipe -> needRecipe
            else -> noNeedRecipe
        }

        // A bound at or above UNDEF_PRICE counts as unknown; for example, min 120 and max 350 give
        // "120.00...350.00" plus the currency, and min 120 with an unknown max gives "120.00".
        val price = when {
            // Equal bounds show one price, or nothing when that price is unknown or zero.
            data.priceMin == data.priceMax -> {
                when {
                    data.priceMin >= UNDEF_PRICE -> ""
                    data.priceMin == 0F -> ""
                    else -> "${data.priceMin?.toCurrencyFormat()} $currency"
                }
            }
            data.priceMin >= UNDEF_PRICE -> "${data.priceMax?.toCurrencyFormat()} $currency"
            data.priceMax >= UNDEF_PRICE -> "${data.priceMin?.toCurrencyFormat()}"
            else -> "${data.priceMin?.toCurrencyFormat()}...${data.priceMax?.toCurrencyFormat()} $currency"
        }

        // A zero count gives an empty label, so singularOrPlural never receives 0.
        val pharmacyCount = data.pharmacyCount.let {
            if (it == 0) ""
            else "$it ${singularOrPlural(it)}"
        }

        // NotSale items show a reservation envelope, lit when reserved, instead of the favourite
        // heart.
        val favorite = if (data.drugType == DrugType.NotSale) {
            when {
                data.isReserved -> R.drawable.ic_envelope_light
                else -> R.drawable.ic_envelope_gray
            }
        } else {
            when {
                data.isFavorite -> R.drawable.ic_heart_solid
                else -> R.drawable.ic_heart_gray
            }
        }

        // Any drug type not listed here falls back to the Sale marker.
        val marker = when (data.drugType) {
            DrugType.Drug -> SearchDrugsMarker.Type.Sale
            DrugType.NotSale -> SearchDrugsMarker.Type.NoSale
            DrugType.Analog -> SearchDrugsMarker.Type.Analog
            DrugType.OtherRegion -> SearchDrugsMarker.Type.OtherRegion
            else -> SearchDrugsMarker.Type.Sale
        }

        return SearchDrugsViewModel(
            drugId = data.drugId,
            name = data.name,
            releaseForm = data.releaseForm,
            numberPharmacies = pharmacyCount,
            price = price,
            groupName = "$mhh ${data.groupName}",
            manufacturer = "${data.companyName}, ${data.country}",
            recipe = rx,
            isRecipe = isNeedRecipe,
            type = marker,
            icon = favorite,
            isReserved = data.isReserved,
            isFavorite = data.isFavorite
        )
    }

    // Picks the noun form for the pharmacy count: English singular/plural, otherwise Slavic plural rules
    private fun singularOrPlural(number: Int): String =
        if (Locale.getDefault().isO3Language == "eng") {
            // In English, any count above 1 takes the plural string.
            if (number > 1) resourceProvider.getString(R.string.pharms)
            else resourceProvider.getString(R.string.pharm)
        } else {
            when {
                // Tracing the branches: 1, 21 and 101 take pharm; 2–4 and 22–24 take pharms; 5–20
                // and 25 take pharms1.
                number % 10 == 1
                        && (number == 1
                        || number > 11) -> resourceProvider.getString(R.string.pharm)
                (number > 20
                        || 2 <= number
                        && number < 5)
                        && number % 10 > 1
                        && number % 10 < 5 -> resourceProvider.getString(R.string.pharms)
                else -> resourceProvider.getString(R.string.pharms1)
            }
        }

    /**
     * Null or zero returns an empty string. Any other value gets two decimals with a dot
     * separator; for example, 1234.5 becomes "1234.50", with no grouping because the pattern has
     * none.
     */
    private fun Float?.toCurrencyFormat(): String {
        return if (this == null || this == 0F)
            ""
        else {
            val symbols = DecimalFormatSymbols(Locale.getDefault())
            symbols.decimalSeparator = '.'
            symbols.groupingSeparator = ' '
            DecimalFormat("0.00", symbols).format(this)
        }
    }

    companion object {
        // Prices at or above this value mean the price is undefined
        private const val UNDEF_PRICE = 1_000_000_000F
        private const val RX = "rx"
    }
}
