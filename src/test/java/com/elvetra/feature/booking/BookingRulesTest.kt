/*
 * Checks the booking rules directly on BookingViewModel, without the screen. Models are pushed
 * into its state, click handlers are called, and the packs, units and total are read back from the
 * state after the main looper idles. The repository is a local object whose reservationV2 records
 * every request in sent, so the field checks can prove nothing was sent until all fields pass.
 * One-off events, such as errors and the success, are collected into events on the main dispatcher
 * from the moment the test instance is built.
 */
package com.elvetra.feature.booking

import android.os.Looper
import com.elvetra.by.AppDriver
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.datasource.api.model.booking.BookingDetailsModel
import com.elvetra.feature.booking.impl.domain.DrugBookingRepository
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModel
import com.elvetra.standin.ElvetraTestRunner
import com.elvetra.tools.ResultWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf

/** Booking rules: pack steps (whole / by divisibility), units, the total, and the booking field checks. */
@RunWith(ElvetraTestRunner::class)
class BookingRulesTest {

    /**
     * Each entry is one reservationV2 call: pharmacy id, name, e-mail, phone and the field map, in
     * that order.
     */
    private val sent = mutableListOf<List<Any>>()
    private val repository = object : DrugBookingRepository {
        override suspend fun getBookingDetails(aptId: String, listDrugId: List<String>) = emptyList<BookingDetailsModel>()
        override suspend fun reservation(aptId: String, userName: String, userEmail: String, userPhone: String,
                                         drugFields: HashMap<String, String>) = ResultWrapper.Success(Unit)
        override suspend fun reservationV2(aptId: String, userName: String, userEmail: String, userPhone: String, fields: Map<String, String>) {
            sent += listOf(aptId, userName, userEmail, userPhone, fields)
        }
    }
    private val vm = ElvetraAppComponent.get().run {
        // The Pair's 999 is the pharmacy id that later appears as the first value of the sent
        // request.
        BookingViewModel(provideResourceManager(), repository, providePharmaciesRepository(), provideDateHelper(), Pair(999, arrayOf(12)))
    }
    /**
     * Collection starts with the instance, before any click, so no event emitted by a handler is
     * missed.
     */
    private val events = mutableListOf<BookingViewModel.Event>().also { events ->
        CoroutineScope(Dispatchers.Main).launch { vm.singleEvents.collect { events += it } }
    }

    /**
     * Only the offer with n == 0 is marked first. As the assertions below show, these offers cost
     * 7.30 and hold 3 packs of 60 units.
     */
    private fun offer(n: Int, pack: Float, active: Boolean) = BookingUi.MedicationBooked("m$n", "12", 7.3f, "7.30", pack,
        0, 3f, 60, 6, 0L, 0L, n == 0, active, false)

    private fun show(vararg models: BookingUi) {
        // reduce suspends, so runBlocking waits for the new models to be set before the looper is
        // idled.
        runBlocking { vm.reduce { it.copy(models = models.toList()) } }
        idle()
    }

    /**
     * Runs every task queued on the main looper, so state changes posted by the handlers become
     * visible.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    private fun packs() = vm.stateValue.models.filterIsInstance<BookingUi.MedicationBooked>().map { it.selectPack to it.selectUnits }
    private fun total() = vm.stateValue.models.filterIsInstance<BookingUi.FullAmount>().single().amount

    @Test
    fun packStepsUnitsAndTotal() {
        // Units are packs times units per pack, so 1.5 × 10 = 15. With a divisibility of 3, a
        // third of 30 units gives 10.
        assertEquals(15, vm.calculateSelectUnits(1.5f, 10, 2, 0.5f))
        assertEquals(10, vm.calculateSelectUnits(0.33f, 30, 3, BookingUi.MedicationBooked.getDivisibilityValue(3)))
        show(BookingUi.Step(BookingUi.Step.StepType.FractionalNumbers), offer(0, 1f, true), offer(1, 0f, false), BookingUi.FullAmount(""))
        // In fractional mode, one step from one pack of 60 units adds 10 units, giving 70. That
        // shows as 1.16 packs, and 1.16 × 7.30 ≈ 8.47.
        vm.onIncreaseClicked("m0"); idle()
        assertEquals(listOf(1.16f to 70, 0f to 0), packs())
        assertEquals("8.47", total())
        vm.onSelectTypeChecked(BookingUi.Step.StepType.Integers); idle()
        // In whole steps, 1.16 rises to 2 and then 3, and the third tap is held at the stock of 3.
        // That gives 3 × 60 = 180 units and 3 × 7.30 = 21.90.
        repeat(3) { vm.onIncreaseClicked("m0"); idle() }
        assertEquals("clamped at the 3 packs in stock", 3f to 180, packs()[0])
        assertEquals("21.90", total())
        assertEquals("the whole stock opens the next offer", true, (vm.stateValue.models.filterIsInstance<BookingUi.MedicationBooked>()[1]).isActive)
        vm.onIncreaseClicked("m1"); idle()
        // Three decreases stop at one pack for the first offer. Leaving its whole stock resets the
        // second offer to zero and deactivates it.
        repeat(3) { vm.onDecreaseClicked("m0"); idle() }
        assertEquals("the first offer keeps a pack, the next resets", listOf(1f to 60, 0f to 0), packs())
        assertEquals(false, (vm.stateValue.models.filterIsInstance<BookingUi.MedicationBooked>()[1]).isActive)
        show(BookingUi.Step(BookingUi.Step.StepType.FractionalNumbers), offer(0, 3f, true),
            BookingUi.MedicationBooked("m1", "12", 7.3f, "7.30", 1f, 60, 3f, 60, 2, 0L, 0L, false, true, false))
        // This offer holds one pack split in halves, so a step down leaves half a pack, which is
        // 30 units.
        vm.onDecreaseClicked("m1"); idle()
        assertEquals("a later offer steps down from two halves to one", 0.5f to 30, packs()[1])
    }

    @Test
    fun bookingFieldChecksInOrderThenTheRequest() {
        fun book(email: String, name: String, phone: String): Any? {
            show(BookingUi.Email(email), BookingUi.UserName(name), BookingUi.Phone(phone), offer(0, 1.5f, true), offer(1, 0f, false))
            vm.onBookingClicked()
            // Waits up to 5 seconds for an event. The last event is removed, so each call sees
            // only its own result.
            AppDriver.waitUntil(5_000) { events.isNotEmpty() }
            return events.removeLastOrNull().let { if (it is BookingViewModel.Event.ShowError) it.message else it }
        }
        assertEquals("Enter your e-mail", book("", "", ""))
        assertEquals("Invalid e-mail", book("anna@", "Анна", "(29) 123-45-67"))
        assertEquals("Enter your name", book("anna@example.com", "", "(29) 123-45-67"))
        assertEquals("Enter your phone number", book("anna@example.com", "Анна", ""))
        // The four failed bookings only emitted errors and never called reservationV2.
        assertEquals(emptyList<Any>(), sent)
        assertEquals(BookingViewModel.Event.Booked, book("anna@example.com", "Анна", "(29) 123-45-67"))
        // Only the offer with a non-zero amount is sent, as index 0, and the masked phone becomes
        // the code plus the number.
        assertEquals(listOf("999", "Анна", "anna@example.com", "29 1234567",
            mapOf("ls[0][ls_num]" to "12", "ls[0][amount]" to "1.5", "ls[0][price]" to "7.3", "ls[0][date_supply]" to "0", "ls[0][date_shelf]" to "0")),
            sent.single())
    }
}
