/*
 * Checks the opening-hours text that DateHelper builds for a pharmacy row, the HoursState that
 * getPharmacyHourState gives for a search row, and that the update line for a date a year back
 * does not start with "Today". Both models get the same hours string in every hours slot, so the
 * result does not depend on which slot counts as today. The time-dependent cases shift the default
 * time zone so the local hour is 12, keeping hours such as h - 1 and h + 8 within the same day.
 */
package com.elvetra.feature.drug_pharmacies

import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.datasource.api.model.DrugPharmacyDataModel
import com.elvetra.datasource.api.model.PharmacyDataModel
import com.elvetra.datasource.api.model.getPharmacyHourState
import com.elvetra.standin.ElvetraTestRunner
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

/** The open/closed line of a pharmacy row comes from the open flag and today's hours; its update line names today and yesterday. */
@RunWith(ElvetraTestRunner::class)
class OpenHoursRulesTest {

    private fun line(hours: String, isOpen: Boolean = true): String {
        val p = DrugPharmacyDataModel(1, "", "", emptyList(), 0.0, 0.0, hours, hours, hours, hours, hours, hours, hours, 1, "", 0,
            "", emptyList(), "", false, false, false, isOpen, false, 0f, "", Date())
        return ElvetraAppComponent.get().provideDateHelper().getWorkTimeMsg(p)
    }

    @Test
    fun openStateFromTheHours() {
        assertEquals("Closed", line("9.00-21.00", isOpen = false))
        // Equal start and end read as open around the clock, while "1000-1000", which has no
        // separator, reads as a day off.
        assertEquals("Open 24 hours", line("8.00-8.00"))
        assertEquals("Day off", line("1000-1000"))
        // the rows read the local clock: put it at noon, whatever the machine's hour
        val utcHour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)
        TimeZone.setDefault(TimeZone.getTimeZone("GMT%+d".format(12 - utcHour)))
        // With h at 12 the cases below use 11.00-13.30, 13.00-14.00, 0.30-12.00 and 20.00-14.00.
        val h = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
        assertEquals("Open till ${h + 1}.30", line("${h - 1}.00-${h + 1}.30"))
        assertEquals("Opens at ${h + 1}.00", line("${h + 1}.00-${h + 2}.00"))
        // At noon the closing time of 12.00 has been reached, so the line reads Closed.
        assertEquals("Closed", line("0.30-$h.00"))
        // An end time earlier than the start (20.00 to 14.00) is read as running past midnight, so
        // at noon the pharmacy is open until 14.00.
        assertEquals("hours past midnight", "Open till ${h + 2}.00", line("${h + 8}.00-${h + 2}.00"))
        assertEquals("hours with colons", "Open till ${h + 1}:30", line("${h - 1}:00-${h + 1}:30"))
        // the rows of a search outside the drug catalogue
        fun state(hours: String) = PharmacyDataModel(1, "", "", "", 0.0, 0.0, hours, hours, hours, hours, hours, hours, hours, 1, "", 0,
            false, false, false, Date()).getPharmacyHourState()
        // From carries the opening time exactly as written, keeping a dot or a colon.
        assertEquals(PharmacyDataModel.HoursState.From("${h + 1}.00"), state("${h + 1}.00-${h + 2}.00"))
        assertEquals(PharmacyDataModel.HoursState.Weekend, state("1000-1000"))
        assertEquals(PharmacyDataModel.HoursState.From("${h + 1}:00"), state("${h + 1}:00-${h + 2}:00"))
    }

    @Test
    fun theUpdateLineNamesTodayOnlyInThisYear() {
        val lastYear = Calendar.getInstance().apply { add(Calendar.YEAR, -1) }.time
        assertEquals(false, ElvetraAppComponent.get().provideDateHelper().awesome(lastYear).startsWith("Today"))
    }
}
