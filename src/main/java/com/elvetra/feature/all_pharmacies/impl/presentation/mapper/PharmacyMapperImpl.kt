/*
 * Builds the display model for one pharmacy: favourite icon, open or closed status, a distance
 * string, an address that may carry the region, and an update label. Open status comes from the
 * round-the-clock flag first. Failing that, the work hours are compared with the device clock, and
 * the stored open flag decides when hours are missing.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mapper

import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.core.ui.R as CoreR
import com.elvetra.feature.all_pharmacies.impl.R
import com.elvetra.feature.all_pharmacies.impl.presentation.model.PharmacyViewModel
import com.elvetra.tools.extension.toKmFormat
import java.util.Calendar
import javax.inject.Inject

class PharmacyMapperImpl @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val dateHelper: DateAppHandler,
) : PharmacyMapper {

    /**
     * Unit labels are looked up once, on first use, and reused by later map calls on this
     * instance.
     */
    private val km: String by lazy {
        resourceProvider.getString(CoreR.string.km)
    }
    private val m: String by lazy {
        resourceProvider.getString(CoreR.string.title_m)
    }
    private val updated: String by lazy {
        resourceProvider.getString(CoreR.string.Updated)
    }

    override fun map(
        data: PharmacyModel,
        withRegionName: Boolean,
        hasLocationPermissions: Boolean
    ): PharmacyViewModel {
        val favIcon = if (data.isFavorite) CoreR.drawable.ic_star_light
        else CoreR.drawable.ic_star_gray

        val (statusIcon, statusText) = if (!isPharmacyOpenNow(data)) {
            val notWorking = resourceProvider.getString(R.string.pharmacy_not_working)
            CoreR.drawable.ic_cicle_close to notWorking
        } else {
            CoreR.drawable.ic_cicle_open to data.workHour
        }

        // A non-positive distance yields an empty string, which also sets isShowDistance to false.
        // 1500 takes the kilometre branch as 1500 / 1000, while exactly 1000 stays in the metre
        // branch.
        val distanceString = if (data.distance <= 0) {
            ""
        } else if (data.distance > 1000) {
            "${(data.distance / 1000).toKmFormat()} $km"
        } else {
            "${data.distance.toKmFormat()} $m"
        }

        val maskMinsk = resourceProvider.getString(CoreR.string.mask_minsk)
        // Any region name containing the mask string is replaced by the single title string.
        val regionName = if (data.regionName.contains(maskMinsk))
            resourceProvider.getString(CoreR.string.title_minsk)
        else
            data.regionName

        return PharmacyViewModel(
            pharmacyId = data.pharmacyId,
            name = data.name,
            address = if (withRegionName) regionName + ", " + data.address else data.address,
            distance = distanceString,
            phones = data.phones,
            isFavorite = data.isFavorite,
            iconFavorite = favIcon,
            openTitle = statusText,
            openIcon = statusIcon,
            isShowDistance = hasLocationPermissions && distanceString.isNotEmpty(),
            update = "$updated ${dateHelper.awesome(data.updateAt)}"
        )
    }

    private fun isPharmacyOpenNow(data: PharmacyModel): Boolean {
        if (data.isOpen24) return true

        val from = data.workFrom
        val to = data.workTo

        if (from.isBlank() || to.isBlank()) {
            return data.isOpen
        }

        val start = parseToMinutes(from)
        val end = parseToMinutes(to)

        val calendar = Calendar.getInstance()
        // Minutes since midnight in the device's default time zone, on the same scale as the
        // parsed hours.
        val currentTime = calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)

        // Equal opening and closing times mean the pharmacy works around the clock
        if (end == start) return true

        // For 08:00 to 20:00, start is 480 and end is 1200, and minute 1200 itself counts as
        // closed. For 22:00 to 06:00, start is 1320 and end is 360, so 23:30 (1410) and 05:00
        // (300) are both open.
        return if (end > start) {
            currentTime in start until end
        } else {
            // Working hours span midnight
            currentTime >= start || currentTime < end
        }
    }

    /**
     * "9:30" gives 570. A string without exactly one colon gives 0, and a non-numeric part counts
     * as 0.
     */
    private fun parseToMinutes(time: String): Int {
        val parts = time.split(":")
        if (parts.size != 2) return 0
        val hours = parts[0].toIntOrNull() ?: 0
        val minutes = parts[1].toIntOrNull() ?: 0
        return hours * 60 + minutes
    }
}
