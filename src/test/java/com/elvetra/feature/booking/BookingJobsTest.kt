/*
 * Drives the booking screen end to end. Each test starts the tabs activity, searches a drug, opens
 * its pharmacies and taps the basket of one pharmacy, then works the booking list. The booking
 * fields, offers, total and button all sit inside rows of one RecyclerView, so the helpers look
 * views up across those rows rather than on the screen. Bookings reach ApiStandIn.SERVER, and each
 * test instance's random e-mail lets myBookings keep only the requests this test made. open must
 * run first, because it sets the activity and list that every helper reads.
 */
package com.elvetra.feature.booking

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.AppDriver.awaitText
import com.elvetra.feature.booking.impl.presentation.screen.BookingFragment
import com.elvetra.feature.drug_pharmacies.JobScreens
import com.elvetra.feature.drug_pharmacies.JobScreens.awaitScreen
import com.elvetra.feature.drug_pharmacies.impl.presentation.screens.DrugPharmaciesResultFragment
import com.elvetra.standin.ApiStandIn
import com.elvetra.standin.ElvetraTestRunner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.util.UUID
import com.elvetra.feature.booking.impl.R as BR
import com.elvetra.feature.drug_pharmacies.impl.R as DR

/** Booking, reached from a drug's pharmacies (the basket of a pharmacy that books in the app). */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h2400dp-xhdpi")
class BookingJobsTest {

    private lateinit var activity: AppActivity
    private lateinit var list: RecyclerView
    /**
     * A fresh UUID per test instance keeps bookings made by other tests out of myBookings, since
     * the server's booking list is shared.
     */
    private val email = "e-${UUID.randomUUID()}@example.com"

    /**
     * Waits at each hop because every screen loads asynchronously. The pharmacy row must be bound
     * before its basket can be tapped, and the booking button row must exist before any helper
     * uses its !! lookups.
     */
    private fun open(query: String, drug: String, pharmacy: String) {
        activity = AppDriver.startTabs()
        JobScreens.searchAndOpen(activity, query, drug)
        val pharmacies = awaitScreen(activity, DrugPharmaciesResultFragment::class.java).requireView()
            .findViewById<RecyclerView>(DR.id.drugPharmaciesRecyclerView)
        assertTrue(AppDriver.waitUntil { JobScreens.rowWith(pharmacies, DR.id.tvPharmacyName, pharmacy) != null })
        JobScreens.rowWith(pharmacies, DR.id.tvPharmacyName, pharmacy)!!.findViewById<View>(DR.id.ibBasket).performClick()
        list = awaitScreen(activity, BookingFragment::class.java).requireView().findViewById(BR.id.bookingList)
        assertTrue(AppDriver.waitUntil { view<View>(BR.id.btnDrugBooking) != null })
    }

    /**
     * Returns the first match over the rows in adapter order, or null while the row holding that
     * id is not bound yet.
     */
    private fun <T : View> view(id: Int): T? = JobScreens.rows(list).firstNotNullOfOrNull { it.findViewById<T>(id) }
    /**
     * Offer rows are told apart from the other rows only by having an increase button.
     */
    private fun offers() = JobScreens.rows(list).filter { it.findViewById<View>(BR.id.ibIncrease) != null }
    /**
     * Reads one text per offer in list order, so the first entry always belongs to the top offer.
     */
    private fun offerTexts(id: Int) = offers().map { it.findViewById<TextView>(id).text.toString() }
    private fun packs() = offerTexts(BR.id.tvIntegerNumber)
    private fun total() = view<TextView>(BR.id.totalAmountLabel)!!.text.toString()

    private fun fill(email: String, name: String, phone: String) {
        view<EditText>(BR.id.editAccountEmail)!!.setText(email)
        view<EditText>(BR.id.editAccountName)!!.setText(name)
        view<EditText>(BR.id.editAccountPhone)!!.setText(phone)
        view<View>(BR.id.scAcceptRule)!!.performClick()
        // Accepting the rules is what enables the button. The empty strings passed in
        // emptyOrBadFields still pass this wait, so the field checks run only when the button is
        // tapped.
        assertTrue(AppDriver.waitUntil { view<View>(BR.id.btnDrugBooking)!!.isEnabled })
    }

    private fun book() = view<View>(BR.id.btnDrugBooking)!!.performClick()
    /**
     * Filters by user_email because the server keeps the bookings of every test.
     */
    private fun myBookings() = ApiStandIn.SERVER.bookings().filter { it["user_email"] == email }

    @Test
    fun offersWithWholePackStepsAndTheTotal() {
        open("парацетамол", "Парацетамол", "Аптека №1 Центральная")
        assertEquals(listOf("1.95 BYN", "2.10 BYN"), offerTexts(BR.id.priceLabel))
        // The first offer opens with one pack and the second with none, so the total of 1.95 BYN
        // is one pack at 1.95.
        assertEquals(listOf("1", "0"), packs())
        assertEquals("1.95 BYN", total())
        val nextOpen = { offers()[1].findViewById<View>(BR.id.ibIncrease).isEnabled }
        fun tap(offer: Int, id: Int) = offers()[offer].findViewById<View>(id).performClick()
        assertFalse("further offers start closed", nextOpen())
        // A decrease at one pack leaves it at one. The following increase then gives 2 packs, and
        // 2 × 1.95 = 3.90 BYN.
        tap(0, BR.id.ibDecrease)
        tap(0, BR.id.ibIncrease)
        assertTrue("the first offer keeps a pack: ${packs()} ${total()}", AppDriver.waitUntil { packs() == listOf("2", "0") && total() == "3.90 BYN" && !nextOpen() })
        // 38 more taps bring the first offer to 40 packs, and 40 × 1.95 = 78.00 BYN. That is its
        // whole stock, and only then does the second offer's increase become enabled.
        repeat(38) { tap(0, BR.id.ibIncrease) }
        assertTrue("its whole stock opens the next", AppDriver.waitUntil { packs() == listOf("40", "0") && total() == "78.00 BYN" && nextOpen() })
        tap(1, BR.id.ibIncrease)
        // One pack of the second offer adds 2.10, so 78.00 + 2.10 = 80.10 BYN.
        assertTrue(AppDriver.waitUntil { packs() == listOf("40", "1") && total() == "80.10 BYN" })
        // Going below the first offer's stock resets the second offer to 0 and closes it again,
        // giving 39 × 1.95 = 76.05 BYN.
        tap(0, BR.id.ibDecrease)
        assertTrue("${packs()} ${total()}", AppDriver.waitUntil { packs() == listOf("39", "0") && total() == "76.05 BYN" && !nextOpen() })
    }

    @Test
    fun fractionalPackStepsByDivisibility() {
        open("метформин", "Метформин", "Аптека Здоровье")
        assertEquals(listOf("7.30 BYN"), offerTexts(BR.id.priceLabel))
        // Switching to fractional steps makes one tap add part of a pack instead of a whole one.
        view<View>(BR.id.fractionalNumbersRadio)!!.performClick()
        offers()[0].findViewById<View>(BR.id.ibIncrease).performClick()
        // From one pack at 7.30, one fractional step shows 1.16 packs. Then 1.16 × 7.30 = 8.468,
        // which is shown as 8.47 BYN, and the units label reads 70.
        assertTrue("${packs()} ${total()}", AppDriver.waitUntil { packs() == listOf("1.16") && total() == "8.47 BYN" })
        assertEquals(listOf("70"), offerTexts(BR.id.selectUnitsLabel))
    }

    @Test
    fun phoneMask() {
        open("парацетамол", "Парацетамол", "Аптека №1 Центральная")
        // Twelve digits go in, and the mask keeps only the first nine, formatted as the code and
        // the number.
        view<EditText>(BR.id.editAccountPhone)!!.setText("291234567890")
        assertTrue(AppDriver.waitUntil { view<EditText>(BR.id.editAccountPhone)!!.text.toString() == "(29) 123-45-67" })
    }

    @Test
    fun rulesMustBeAcceptedAndCanBeRead() {
        open("парацетамол", "Парацетамол", "Аптека №1 Центральная")
        // The button stays disabled until the rules switch is on.
        assertFalse(view<View>(BR.id.btnDrugBooking)!!.isEnabled)
        view<View>(BR.id.tvRule)!!.performClick()
        assertTrue(JobScreens.latestDialog().isShowing)
        // The rules dialog must show its title and all three rule texts, looked up from the same
        // string resources the screen uses.
        assertTrue(AppDriver.texts(JobScreens.latestDialog().window!!.decorView).containsAll(listOf(BR.string.title_booking_rules,
            BR.string.msg_booking_rules, BR.string.msg_pharmacy_booking_rules, BR.string.msg_service_booking_rules).map(activity::getString)))
        JobScreens.latestDialog().dismiss()
        // The switch toggles: a first click enables the button and a second click disables it
        // again.
        view<View>(BR.id.scAcceptRule)!!.performClick()
        assertTrue(AppDriver.waitUntil { view<View>(BR.id.btnDrugBooking)!!.isEnabled })
        view<View>(BR.id.scAcceptRule)!!.performClick()
        assertTrue(AppDriver.waitUntil { !view<View>(BR.id.btnDrugBooking)!!.isEnabled })
    }

    @Test
    fun bookRecordsTheBookingAndAnsweredTwiceSaysAlreadyBooked() {
        open("парацетамол", "Парацетамол", "Аптека №1 Центральная")
        fill(email, "Анна Петрова", "291234567")
        book()
        // The server record is checked before the success dialog, because the request goes out on
        // tap and the dialog follows its answer.
        assertTrue(AppDriver.waitUntil { myBookings().size == 1 })
        assertTrue(AppDriver.waitUntil { AppDriver.texts(JobScreens.latestDialog().window!!.decorView).contains("The booking is done") })
        assertEquals("101", myBookings()[0]["apt_id"])
        assertEquals("1x1", myBookings()[0]["items"])
        assertEquals("Анна Петрова", myBookings()[0]["user_name"])
        // The masked phone is sent as the code, a space, and the seven-digit number.
        assertEquals("29 1234567", myBookings()[0]["user_phone"])
        // Booking the same basket again must not add a record. The screen instead shows the text
        // 487, and the server still holds one booking.
        book()
        awaitText(activity, "487")
        assertEquals(1, myBookings().size)
    }

    @Test
    fun emptyOrBadFields() {
        open("парацетамол", "Парацетамол", "Аптека №1 Центральная")
        fill("", "", "")
        // Each tap stops at the first failing field, in the order e-mail presence, e-mail format,
        // name, phone, so each correction uncovers the next message.
        book(); awaitText(activity, "Enter your e-mail")
        view<EditText>(BR.id.editAccountEmail)!!.setText("not-an-email")
        book(); awaitText(activity, "Invalid e-mail")
        view<EditText>(BR.id.editAccountEmail)!!.setText(email)
        book(); awaitText(activity, "Enter your name")
        view<EditText>(BR.id.editAccountName)!!.setText("Анна")
        book(); awaitText(activity, "Enter your phone number")
        // None of the failed taps may reach the server.
        assertTrue(myBookings().isEmpty())
    }
}
