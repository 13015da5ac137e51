/*
 * Turns a PharmacyDTO into a Pharmacy, trimming the phone, keeping coordinates only when usable,
 * and decoding each day's hours string twice. getModeStr swaps the closed-day and round-the-clock
 * markers for localized words, and getMode(Array) groups days with equal text into a schedule
 * string. getMode(String) turns the same strings into numeric opening ranges: null for closed
 * days, 0 to 24 for round-the-clock days.
 */
package com.elvetra.by.data.mapper

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.elvetra.by.R
import com.elvetra.by.data.dto.PharmacyDTO
import com.elvetra.by.data.mapper.core.IMap
import com.elvetra.by.domain.entity.Pharmacy
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.tools.extension.float_
import javax.inject.Inject

class PharmacyMapper @Inject constructor(context: Context) : IMap<PharmacyDTO, Pharmacy> {

    /**
     * Read by position: index n names the day at index n of the schedule array, which starts from
     * mon.
     */
    private val DAYS = context.resources.getStringArray(R.array.days_of_week)
    private val WEEKEND_SIGN = "1000-1000"
    private val HOURS24_SIGN = "08.00-08.00"
    private val HOURS24_SIGN_TOT = "8.00-8.00" // Есть фейковые "8.00-8.00" вместо "08.00-08.00"
    private val WEEKEND = context.getString(R.string.sync_data_command_weekend)
    private val HOURS24 = context.getString(R.string.sync_data_command_24_hours)

    override fun map(source: PharmacyDTO): Pharmacy {
        return Pharmacy().apply {
            id = source.id ?: 0

            // A missing region id becomes 1000 and a missing pharmacy id becomes 0.
            region = Region(source.regionId ?: 1000)

            name = source.name ?: ""

            address = source.address ?: ""

            // Only one trailing ";" is cut, so "123;" becomes "123"; a null phone becomes empty.
            phone = if (source.phone?.endsWith(";") == true) {
                source.phone?.substring(0, (source.phone?.length ?: 0) - 1)
            } else {
                source.phone
            } ?: ""

            val lat: Double = source.lat ?: 0.toDouble()
            val lng: Double = source.lng ?: 0.toDouble()
            // Location is null only when both coordinates are zero or missing; one non-zero value
            // keeps it.
            latLng = if (0.toDouble() != lat || 0.toDouble() != lng) LatLng(lat, lng) else null

            // Недельный график работы
            schedule = getMode(arrayOf<String?>(
                    getModeStr(source.mon ?: ""),
                    getModeStr(source.tue ?: ""),
                    getModeStr(source.wed ?: ""),
                    getModeStr(source.thu ?: ""),
                    getModeStr(source.fri ?: ""),
                    getModeStr(source.sat ?: ""),
                    getModeStr(source.sun ?: "")
            ))

            // Часы работы по дням недели, начиная с воскресенья
            workingHours = arrayOf(
                    getMode(source.sun ?: ""),
                    getMode(source.mon ?: ""),
                    getMode(source.tue ?: ""),
                    getMode(source.wed ?: ""),
                    getMode(source.thu ?: ""),
                    getMode(source.fri ?: ""),
                    getMode(source.sat ?: "")
            ).map { Pharmacy.WorkingHours(it.first, it.second) }.toTypedArray()
        }
    }

    /**
     * Unrecognised strings, the empty string included, pass through unchanged.
     */
    private fun getModeStr(mode: String): String {
        return when {
            mode.equals(WEEKEND_SIGN, ignoreCase = true) -> {
                WEEKEND
            }
            mode.equals(HOURS24_SIGN, ignoreCase = true) -> {
                HOURS24
            }
            mode.equals(HOURS24_SIGN_TOT, ignoreCase = true) -> {
                HOURS24
            }
            else -> {
                mode
            }
        }
    }

    /**
     * Closed days and strings without "-" give (null, null), and 24-hour markers give (0, 24).
     * Otherwise the text on each side of the first "-" goes through float_, and any exception
     * there also yields (null, null).
     */
    private fun getMode(mode: String): Pair<Float?, Float?> {
        return if (mode.equals(WEEKEND_SIGN, ignoreCase = true)) {
            Pair(null, null)
        } else if (mode.equals(HOURS24_SIGN, ignoreCase = true)) {
            Pair(0f, 24f)
        } else if (mode.equals(HOURS24_SIGN_TOT, ignoreCase = true)) {
            Pair(0f, 24f)
        } else {
            // ":" becomes ".", so "09:00-21:00" parses as "09.00-21.00".
            val dotted = mode.replace(":", ".")
            val i = dotted.indexOf("-")
            if (i == -1) {
                Pair(null, null)
            } else {
                try {
                    val from = dotted.substring(0, i).float_()
                    val to = dotted.substring(i + 1).float_()
                    Pair(from, to)
                } catch (e: Exception) {
                    Pair(null, null)
                }
            }
        }
    }

    /**
     * Weekdays 0 to 4 are grouped by identical text on the first line; indices 5 and 6 go on a
     * second line, merged when equal. The input array is modified, since later duplicates are set
     * to null. For example, texts A, A, B, A, A, W, W give "D0, D1, D3, D4: A; D2: B" and then
     * "D5, D6: W", where Dn is DAYS[n].
     */
    private fun getMode(s: Array<String?>): String {
        var result = ""

        val allDays = ArrayList<Pair<String, String>>()

        for (i in 0..4) {
            var days = DAYS[i]

            // A null here means the day was already merged into an earlier group.
            val modes = s[i] ?: continue

            for (j in i + 1..4) {
                if (s[j] != null) {
                    if (s[j] == modes) {
                        days = "$days, ${DAYS[j]}"

                        s[j] = null
                    }
                }
            }

            allDays.add(Pair(days, modes))
        }

        allDays.forEach {
            if (result.isNotEmpty()) {
                result += "; "
            }
            result += "${it.first}: ${it.second}"
        }

        result += "\n"

        result += if (s[5] == s[6])
            "${DAYS[5]}, ${DAYS[6]}: ${s[5]}"
        else
            "${DAYS[5]}: ${s[5]}; ${DAYS[6]}: ${s[6]}"

        return result
    }
}
