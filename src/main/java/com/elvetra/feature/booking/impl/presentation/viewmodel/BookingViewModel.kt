/*
 * Drives a pharmacy booking screen. On creation it loads one pharmacy and its booking details off
 * the main thread, then flattens them into a single list of BookingUi rows held in
 * ViewState.models. The input handlers replace rows in that list through reduce, and pack changes
 * are followed by updateFullAmount to recompute the total. onBookingClicked walks the same list to
 * validate the contact rows and gather the selected offers into indexed form keys, then reserves
 * and emits Event.Booked or Event.ShowError. The layout built in createUiList is the shared
 * contract: handlers find rows by type or id, and Step, Email, UserName, Phone, Confirmation and
 * FullAmount each appear once.
 */
package com.elvetra.feature.booking.impl.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvetra.common.api.providers.ResourceProvider
import com.elvetra.common.api.tools.DateAppHandler
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.core.ui.R
import com.elvetra.datasource.api.model.booking.BookingDetailsModel
import com.elvetra.feature.booking.impl.domain.DrugBookingRepository
import com.elvetra.presentation.viewstate.ViewStateDelegate
import com.elvetra.presentation.viewstate.ViewStateDelegateImpl
import com.elvetra.tools.extension.isValidEmail
import com.elvetra.tools.extension.toCurrencyFormat
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * config.first is passed as the pharmacy key to both getPharmacy and reservationV2; config.second
 * is converted to strings and sent to getBookingDetails together with the loaded pharmacy's own
 * id.
 */
class BookingViewModel(
    internal val resourceProvider: ResourceProvider,
    internal val bookingRepository: DrugBookingRepository,

    internal val pharmaciesRepository: PharmaciesRepository,
    private val dateHelper: DateAppHandler,
    val config: Pair<Int, Array<Int>>,
) : ViewModel(), ViewStateDelegate<BookingViewModel.ViewState, BookingViewModel.Event> by ViewStateDelegateImpl(
    ViewState()
) {

    /**
     * Resource strings are looked up once, on first use while labelling rows, and then reused.
     */
    private val updated: String by lazy { resourceProvider.getString(R.string.Updated) }
    private val noNeedRecipe: String by lazy { resourceProvider.getString(R.string.Not_need_rx) }
    private val needRecipe: String by lazy { resourceProvider.getString(R.string.Need_rx) }
    private val mhh: String by lazy { resourceProvider.getString(R.string.title_mhh) }
    private val curr: String by lazy { resourceProvider.getString(R.string.curr) }

    init {
        // The empty handler silently drops any failure of either load, leaving the initial empty
        // model list. A null pharmacy likewise ends the load before details are requested.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val infoPharmacy = withContext(Dispatchers.IO) {
                pharmaciesRepository.getPharmacy(config.first)
            } ?: return@launch
            val listMedications =
                withContext(Dispatchers.IO) {
                    // Details are requested with the pharmacyId of the loaded model, not with
                    // config.first, and with each config.second value turned into its decimal
                    // string.
                    bookingRepository.getBookingDetails(infoPharmacy.pharmacyId.toString(), config.second.map { it.toString() })
                }

            createUiList(infoPharmacy, listMedications)
        }
    }


    @Suppress("MagicNumber")
    private fun createUiList(
        pharmacyModel: PharmacyModel,
        medications: List<BookingDetailsModel>,
    ) {

        // Rows are appended in display order, and handlers rely on it. For example,
        // onBookingClicked meets Email before UserName before Phone, so it reports the first empty
        // field in that order.
        val list = mutableListOf<BookingUi>()
        viewModelScope.launch {

            // When the region name contains the mask string, the whole name is replaced by the
            // title resource; otherwise it is shown as given.
            val region = if (pharmacyModel.regionName.contains(
                    resourceProvider.getString(
                        R.string.mask_minsk
                    )
                )
            ) {
                resourceProvider.getString(R.string.title_minsk)
            } else {
                pharmacyModel.regionName
            }

            list.add(
                BookingUi.Pharmacy(
                    pharmacyModel.phones,
                    pharmacyModel.name,
                    "$region, ${pharmacyModel.address}",
                    "$updated ${dateHelper.awesome(pharmacyModel.updateAt)}",
                    if (pharmacyModel.isOpen) R.drawable.ic_cicle_open else R.drawable.ic_cicle_close,
                    pharmacyModel.workHour
                )
            )

            // The step row starts on StepType.Integers. onSelectTypeChecked swaps it, and the
            // increase and decrease handlers pass its current value to their reducers.
            list.add(
                BookingUi.Step(BookingUi.Step.StepType.Integers)
            )


            // Only the first offer of each drug is preselected, so the starting total is the sum
            // of those offers' price times preselected amount.
            var fullAmount = 0f

            for ((i, dm) in medications.withIndex()) {

                // Case is ignored, so RX or Rx also counts as needing a prescription.
                val isHighlight = RX.equals(dm.rx, true)

                list.add(
                    BookingUi.Medications(
                        dm.lsName,
                        dm.form,
                        mhh + dm.mnn,
                        if (dm.rx.isNotEmpty()) {
                            // An empty rx gives no label at all; any other value that is not rx
                            // gets the no-prescription label.
                            if (isHighlight) needRecipe else noNeedRecipe
                        } else {
                            ""
                        },
                        isRecipe = isHighlight,
                    )
                )

                list.add(BookingUi.MedicationBookedHeader)

                /**
                 * Если количество на первой аптеки равно 1,
                 * То я ставлю true
                 */
                var setSelectUnit = if (dm.price.first().amount == 1f) true else false

                val maxRest = 20

                for ((priceIndex, price) in dm.price.withIndex()) {

                    // An amount of zero means the offer has no known stock, so maxRest caps the
                    // selectable packs; that row is also flagged isUnknownRemains.
                    val rest = if (price.amount == 0f) maxRest.toFloat() else decimal(price.amount)

                    // Example: a rest of 5 preselects one pack, while a rest of 0.5 preselects
                    // that half pack. Every later offer starts at zero.
                    val selectUnit = if (priceIndex == 0) {
                        if (rest > 1) 1f else rest
                    } else {
                        0f
                    }

                    // The unit count shown for the preselected amount is derived from packs, using
                    // the divisibility value that MedicationBooked supplies.
                    val totalUnit = calculateSelectUnits(
                        selectUnit,
                        dm.numberForm,
                        dm.divisibility,
                        BookingUi.MedicationBooked.getDivisibilityValue(dm.divisibility)
                    )

                    fullAmount += roundOffDecimal(price.price * selectUnit)
                    // The id joins the drug name, the drug's position and the offer position, e.g.
                    // name_0_priceIndex=2. Rows therefore stay distinct even when two drugs share
                    // a name, and onIncreaseClicked and onDecreaseClicked look rows up by this id.
                    list.add(
                        BookingUi.MedicationBooked(
                            id = "${dm.lsName}${"_"}${i}_priceIndex=${priceIndex}",
                            lsId = dm.id,
                            price = price.price,
                            priceTitle = "${price.price.toCurrencyFormat()} $curr",
                            selectPack = selectUnit,
                            selectUnits = totalUnit,
                            remains = rest,
                            numberForm = dm.numberForm,
                            divisibility = dm.divisibility,
                            dateSupply = price.dateSupply,
                            dateShelf = price.dateShelf,
                            isFirstPrice = priceIndex == 0,
                            // only the first further offer is shown once
                            isActive = if (priceIndex == 0) true else setSelectUnit.also { setSelectUnit = false },
                            isUnknownRemains = price.amount == 0f
                        )
                    )

                }

            }

            // Formatted once here; updateFullAmount rewrites this row after pack changes.
            list.add(BookingUi.FullAmount(fullAmount.toCurrencyFormat()))

            // Contact fields start empty and the confirmation unticked. Each is replaced in place
            // by its own change handler.
            list.add(BookingUi.Email(""))
            list.add(BookingUi.UserName(""))
            list.add(BookingUi.Phone(""))

            list.add(BookingUi.Confirmation(false))

            // The whole list replaces models in a single reduce, so the screen goes straight from
            // empty to fully built.
            reduce { it.copy(models = list) }

        }

    }

    /**
     * Converts a pack amount into display units. Whole packs count numberForm units each, and the
     * fractional pack is measured in divisibilityValue steps, each worth numberForm divided by
     * divisibility units. Example: selectPack 2.5 and numberForm 10 give 20 units for two packs
     * and a fraction of 0.5. If that fraction makes one step and divisibility is 2, it adds 1 / 2
     * × 10 = 5, for 25 in all.
     */
    fun calculateSelectUnits(
        selectPack: Float,
        numberForm: Int,
        divisibility: Int,
        divisibilityValue: Float,
    ): Int {

        val packQuantity = selectPack.toInt()
        val displayUnits = packQuantity * numberForm
        val packQuantityFraction = selectPack - packQuantity
        var totalUnits = displayUnits
        try {
            // toInt truncates, so a fraction that is not a whole number of steps is rounded down
            // to whole steps.
            val unitAfterZero =
                (roundOffDecimal(packQuantityFraction) / decimal(divisibilityValue)).toInt()
            // A divisibility of zero gives a non-finite float here, and roundToInt then throws;
            // the catch below then keeps only the whole-pack units.
            val unitResult = (unitAfterZero.toFloat() / divisibility.toFloat()) * numberForm.toFloat()
            totalUnits = displayUnits + unitResult.roundToInt()
        } catch (e: Throwable) {
            // a non-numeric result leaves only the whole-pack units
        }

        return totalUnits

    }

    /**
     * Replaces only the Email row and keeps the rest of the list. The value is stored as typed and
     * checked only on booking.
     */
    fun onEmailChanged(email: String) {
        viewModelScope.launch {

            reduce { state ->
                state.copy(models = state.models.map { if (it is BookingUi.Email) BookingUi.Email(email) else it })
            }

        }
    }

    /**
     * The name is stored untrimmed; onBookingClicked only rejects an empty one.
     */
    fun onUserNameChanged(name: String) {
        viewModelScope.launch {

            reduce { state ->
                state.copy(models = state.models.map { if (it is BookingUi.UserName) BookingUi.UserName(name) else it })
            }

        }
    }

    /**
     * The raw text is kept here; brackets and hyphens are stripped only when booking.
     */
    fun onPhoneChanged(phone: String) {
        viewModelScope.launch {

            reduce { state ->
                state.copy(models = state.models.map { if (it is BookingUi.Phone) BookingUi.Phone(phone) else it })
            }

        }
    }

    fun onBookingClicked() {

        // The handler is not a coroutine, so the error event is sent from a new one. A null
        // message becomes an empty text.
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            viewModelScope.launch {
                sendEvent(Event.ShowError(throwable.message.orEmpty()))
            }
        }) {

            var email: String = ""
            var fio: String = ""
            var phone: String = ""
            val items = mutableMapOf<String, String>()
            var itemIndex = -1

            // Loading is switched on before validation. The completion handler below switches it
            // off on every exit path: success, the early return of a failed check, or an
            // exception.
            reduce { it.copy(isLoading = true) }

            // Reads a snapshot of the state. Each failed check sends one error and ends the
            // coroutine, so no request is made and later fields go unchecked.
            stateValue.models.forEach {
                when (it) {
                    is BookingUi.Email -> {

                        when {
                            it.email.isEmpty() -> {
                                sendEvent(
                                    Event.ShowError(
                                        resourceProvider.getString(
                                            R.string.registration_empty_email
                                        )
                                    )
                                )
                                return@launch
                            }
                            // Only non-empty addresses reach the format check.
                            !it.email.isValidEmail() -> {
                                sendEvent(
                                    Event.ShowError(
                                        resourceProvider.getString(
                                            R.string.registration_invalid_email
                                        )
                                    )
                                )
                                return@launch
                            }
                            else -> {
                                email = it.email
                            }
                        }

                    }

                    is BookingUi.UserName -> {

                        when {
                            it.name.isEmpty() -> {
                                sendEvent(
                                    Event.ShowError(
                                        resourceProvider.getString(
                                            R.string.msg_empty_user_name
                                        )
                                    )
                                )
                                return@launch
                            }
                            else -> {
                                fio = it.name
                            }
                        }

                    }

                    is BookingUi.Phone -> {

                        when {
                            it.phone.isEmpty() -> {
                                sendEvent(
                                    Event.ShowError(
                                        resourceProvider.getString(
                                            R.string.msg_is_empty_phone
                                        )
                                    )
                                )
                                return@launch
                            }
                            else -> {
                                // Only parentheses and hyphens are removed; spaces and other
                                // characters pass through, e.g. (12) 345-67-89 becomes 12 3456789.
                                phone = it.phone
                                    .replace("(", "")
                                    .replace(")", "")
                                    .replace("-", "")
                            }
                        }

                    }

                    is BookingUi.MedicationBooked -> {

                        // Offers with nothing selected are skipped and use no index, so keys run
                        // ls[0], ls[1] and so on without gaps. One drug may contribute several
                        // entries with the same ls_num.
                        if (it.selectPack > 0) {
                            itemIndex++

                            items["ls[${itemIndex}][ls_num]"] = it.lsId
                            // Amounts are sent as Float text, such as 1.0 or 0.5.
                            items["ls[${itemIndex}][amount]"] = it.selectPack.toString()
                            items["ls[${itemIndex}][price]"] = it.price.toString()
                            items["ls[${itemIndex}][date_supply]"] = it.dateSupply.toString()
                            items["ls[${itemIndex}][date_shelf]"] = it.dateShelf.toString()
                        }

                    }

                    else -> Unit
                }
            }

            // The reservation uses config.first as the pharmacy value, along with the collected
            // map. An exception here goes to the handler above, so Booked is not sent.
            withContext(Dispatchers.IO) {
                bookingRepository.reservationV2(
                    config.first.toString(),
                    fio,
                    email,
                    phone,
                    items,
                )
            }

            sendEvent(Event.Booked)


        }.invokeOnCompletion {

            // invokeOnCompletion runs outside a coroutine, so the reset is launched in a new one.
            viewModelScope.launch {

                reduce { it.copy(isLoading = false) }

            }

        }
    }

    fun onAcceptRuleChanged(isChecked: Boolean) {
        viewModelScope.launch {

            reduce { state ->
                state.copy(models = state.models.map {
                    if (it is BookingUi.Confirmation) BookingUi.Confirmation(isChecked) else it
                })
            }

        }
    }

    /**
     * Only the Step row changes; pack amounts already chosen are kept.
     */
    fun onSelectTypeChecked(type: BookingUi.Step.StepType) {
        viewModelScope.launch {

            reduce { state ->
                state.copy(models = state.models.map { if (it is BookingUi.Step) BookingUi.Step(type) else it })
            }

        }
    }


    /**
     * Recomputes the total from every offer row, active or not, rounding each row as createUiList
     * does. It reads stateValue when its own coroutine runs.
     */
    private fun updateFullAmount() {
        viewModelScope.launch {

            var fullAmount = 0f

            stateValue.models.forEach {
                if (it is BookingUi.MedicationBooked) {
                    fullAmount += roundOffDecimal(it.selectPack * it.price)

                }
            }

            reduce { state ->
                state.copy(models = state.models.map {
                    if (it is BookingUi.FullAmount) BookingUi.FullAmount(fullAmount.toCurrencyFormat()) else it
                })
            }

        }
    }

    fun onIncreaseClicked(medicationId: String) {
        viewModelScope.launch {

            // first throws if no matching row exists, which ends this coroutine before reduce.
            val step = stateValue.models.first { it is BookingUi.Step } as BookingUi.Step

            val booking = stateValue.models.first { it is BookingUi.MedicationBooked && it.id == medicationId } as BookingUi.MedicationBooked
            val lsId = booking.lsId

            // The per-click state change lives in BookingViewModelOnIncreaseClicked. It receives
            // the step type, the row id, the drug id and a fresh BooleanRef for each click.
            reduce(BookingViewModelOnIncreaseClicked(this@BookingViewModel, medicationId, step, Ref.BooleanRef(), lsId))


            // The total is refreshed only after the reduce has been issued, in a separate
            // coroutine.
            updateFullAmount()

        }
    }

    fun onDecreaseClicked(medicationId: String) {
        viewModelScope.launch {

            val step = stateValue.models.first { it is BookingUi.Step } as BookingUi.Step

            val booking = stateValue.models.first { it is BookingUi.MedicationBooked && it.id == medicationId } as BookingUi.MedicationBooked
            val lsId = booking.lsId
            // The row position is taken from the state read before reduce; offers of the drug after
            // it are reset unless its whole stock is taken.
            val index = stateValue.models.indexOf(booking)

            // Follows the same flow as onIncreaseClicked, but DecreaseUpdate also receives the
            // row's position.
            reduce(DecreaseUpdate(this@BookingViewModel, medicationId, step, Ref.BooleanRef(), lsId, index))

            updateFullAmount()

        }
    }

    /**
     * isLoading covers only the booking request; models is the flat row list built by
     * createUiList.
     */
    data class ViewState(
        val isLoading: Boolean = false,
        val models: List<BookingUi> = listOf(),
    )

    /**
     * One-shot messages to the screen: either an error text to show or a completed reservation.
     */
    sealed class Event {
        data class ShowError(val message: String) : Event()
        object Booked : Event()

    }

    companion object {

        private const val RX = "rx"

    }


}
