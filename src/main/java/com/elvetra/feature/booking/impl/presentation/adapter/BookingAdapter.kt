/*
 * Renders the booking screen as one RecyclerView list of mixed rows. Each BookingUi item's
 * viewType index picks a holder in onCreateViewHolder, and onBindViewHolder casts the holder back
 * by the item's class and calls bindModel. Holders attach their listeners once in init and pass
 * user input (text, checks, clicks) out through the constructor lambdas. The adapter keeps no
 * booking state of its own beyond currentList, and new state arrives as a whole list through
 * ListAdapter's submitList. DIFF_CALLBACK matches rows by view type and compares their content by
 * hash code.
 */
package com.elvetra.feature.booking.impl.presentation.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.core.ui.R
import com.elvetra.core.ui.extension.invisibleView
import com.elvetra.core.ui.extension.setDrawableStart
import com.elvetra.core.ui.extension.showView
import com.elvetra.feature.booking.impl.databinding.ViewBookingConfirmationBinding
import com.elvetra.feature.booking.impl.databinding.ViewBookingEmailBinding
import com.elvetra.feature.booking.impl.databinding.ViewBookingFullAmountBinding
import com.elvetra.feature.booking.impl.databinding.ViewBookingMedicationBookedBinding
import com.elvetra.feature.booking.impl.databinding.ViewBookingMedicationBookedHeaderBinding
import com.elvetra.feature.booking.impl.databinding.ViewBookingMedicationsBinding
import com.elvetra.feature.booking.impl.databinding.ViewBookingPharmacyBinding
import com.elvetra.feature.booking.impl.databinding.ViewBookingPhoneBinding
import com.elvetra.feature.booking.impl.databinding.ViewBookingStepBinding
import com.elvetra.feature.booking.impl.databinding.ViewBookingUserNameBinding
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Confirmation
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Email
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.FullAmount
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.MedicationBooked
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.MedicationBookedHeader
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Medications
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Pharmacy
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Phone
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Step
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.Step.StepType
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.UserName
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingUi.ViewType
import com.elvetra.presentation.extension.onTextChanged
import com.elvetra.tools.extension.toBookingCountFormat
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * Each lambda is called only from a listener set up in a holder's init block, so it fires on user
 * action rather than on bind. The id-taking lambdas get the id of the row that was tapped.
 */
class BookingAdapter(
    private val onEmailChanged: (email: String) -> Unit,
    private val onUserNameChanged: (userName: String) -> Unit,
    private val onPhoneChanged: (phone: String) -> Unit,
    private val onBookingClicked: () -> Unit,
    private val onRuleClicked: () -> Unit,
    private val onPhoneClicked: (phones: List<String>) -> Unit,
    private val onAcceptRuleChanged: (isChecked: Boolean) -> Unit,
    private val onSelectTypeChecked: (type: Step.StepType) -> Unit,
    private val onIncreaseClicked: (id: String) -> Unit,
    private val onDecreaseClicked: (id: String) -> Unit
) : ListAdapter<BookingUi, BaseViewHolder<BookingUi>>(DIFF_CALLBACK) {

    /**
     * The returned int is the item's ViewType index. onCreateViewHolder needs a branch for every
     * index used here, or it throws NotImplementedError.
     */
    override fun getItemViewType(position: Int) = currentList[position].viewType.index

    /**
     * Each branch inflates its binding with attachToParent false, because RecyclerView attaches
     * the view itself. The holder is then cast to BaseViewHolder<BookingUi>. The unchecked cast
     * holds because onBindViewHolder hands each holder only the item subtype it was built for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BookingUi> =
        when (viewType) {
            ViewType.Pharmacy.index -> PharmacyViewHolder(
                ViewBookingPharmacyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as BaseViewHolder<BookingUi>
            ViewType.FullAmount.index -> FullAmountViewHolder(
                ViewBookingFullAmountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as BaseViewHolder<BookingUi>
            ViewType.Step.index -> StepViewHolder(
                ViewBookingStepBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as BaseViewHolder<BookingUi>
            ViewType.Email.index -> EmailViewHolder(
                ViewBookingEmailBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as BaseViewHolder<BookingUi>
            ViewType.UserName.index -> UserNameViewHolder(
                ViewBookingUserNameBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as BaseViewHolder<BookingUi>
            ViewType.Phone.index -> PhoneViewHolder(
                ViewBookingPhoneBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as BaseViewHolder<BookingUi>
            ViewType.Confirmation.index -> ConfirmationViewHolder(
                ViewBookingConfirmationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as BaseViewHolder<BookingUi>
            ViewType.Medications.index -> MedicationsViewHolder(
                ViewBookingMedicationsBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as BaseViewHolder<BookingUi>
            ViewType.MedicationBooked.index -> MedicationBookedViewHolder(
                ViewBookingMedicationBookedBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as BaseViewHolder<BookingUi>
            ViewType.MedicationBookedHeader.index -> MedicationBookedHeaderViewHolder(
                ViewBookingMedicationBookedHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            ) as BaseViewHolder<BookingUi>
            else -> throw NotImplementedError("Not implemented viewType=$viewType")
        }

    /**
     * Dispatches on the item's class and casts the holder to match. This relies on that class's
     * viewType index having created the same holder type in onCreateViewHolder; a mismatch fails
     * the cast with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: BaseViewHolder<BookingUi>, position: Int) {
        when (val item = currentList[position]) {
            is Pharmacy -> (holder as PharmacyViewHolder).bindModel(item)
            is Step -> (holder as StepViewHolder).bindModel(item)
            is Email -> (holder as EmailViewHolder).bindModel(item)
            is UserName -> (holder as UserNameViewHolder).bindModel(item)
            is Phone -> (holder as PhoneViewHolder).bindModel(item)
            is Confirmation -> (holder as ConfirmationViewHolder).bindModel(item)
            is FullAmount -> (holder as FullAmountViewHolder).bindModel(item)
            is Medications -> (holder as MedicationsViewHolder).bindModel(item)
            is MedicationBooked -> (holder as MedicationBookedViewHolder).bindModel(item)
            is MedicationBookedHeader -> (holder as MedicationBookedHeaderViewHolder).bindModel(
                item
            )
            else -> throw NotImplementedError("Not implemented item=$item")
        }
    }

    inner class PharmacyViewHolder(private val itemBinding: ViewBookingPharmacyBinding) :
        BaseViewHolder<Pharmacy>(itemBinding.root) {

        init {
            // The listener reads the item at click time rather than keeping the value from the
            // last bind. adapterPosition can be NO_POSITION while the holder is being removed, and
            // the lookup then finds no item and the click is ignored.
            itemBinding.ibPhoneCall.setOnClickListener {
                (currentList.getOrNull(adapterPosition) as? Pharmacy)?.let { onPhoneClicked(it.phones) }
            }
        }

        override fun bindModel(data: Pharmacy) {
            with(itemBinding) {
                // The call button is shown only when there is at least one phone, and its image is
                // set on each bind before showing. With an empty list it goes through
                // invisibleView and the click lookup in init is never reached.
                if (data.phones.isNotEmpty()) {
                    ibPhoneCall.setImageResource(R.drawable.ic_phone_gray)
                    ibPhoneCall.showView()
                } else {
                    ibPhoneCall.invisibleView()
                }
                tvPharmacyName.text = data.pharmacyTitle
                tvAddress.text = data.pharmacyAddress
                tvUpdate.text = data.update
                tvIsOpen.text = data.openTitle
                // openIcon becomes the leading drawable of the open-status text, next to
                // openTitle.
                tvIsOpen.setDrawableStart(data.openIcon)
            }
        }
    }

    inner class FullAmountViewHolder(private val itemBinding: ViewBookingFullAmountBinding) :
        BaseViewHolder<FullAmount>(itemBinding.root) {

        /**
         * The currency label is read from resources on first bind and then reused for the life of
         * this holder.
         */
        private val curr: String by lazy {
            itemBinding.root.context.getString(R.string.curr)
        }

        override fun bindModel(data: FullAmount) =
            with(itemBinding) {
                // For example, an amount of 1200 is shown as "1200", a space, then the currency
                // label.
                totalAmountLabel.text = "${data.amount} $curr"
            }
    }

    inner class StepViewHolder(private val itemBinding: ViewBookingStepBinding) :
        BaseViewHolder<Step>(itemBinding.root) {

        init {
            // Maps the checked radio id to a StepType. Any other id, such as -1 when the group is
            // cleared, matches neither branch and reports nothing.
            itemBinding.radioRoot.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    com.elvetra.feature.booking.impl.R.id.integersRadio -> onSelectTypeChecked(StepType.Integers)
                    com.elvetra.feature.booking.impl.R.id.fractionalNumbersRadio -> onSelectTypeChecked(StepType.FractionalNumbers)
                }
            }
        }

        override fun bindModel(data: Step) {
            when (data.type) {
                // Checking one button inside the RadioGroup unchecks the other, so the group
                // always shows exactly the bound type.
                StepType.Integers -> itemBinding.integersRadio.isChecked = true
                StepType.FractionalNumbers -> itemBinding.fractionalNumbersRadio.isChecked = true
            }
        }
    }

    inner class UserNameViewHolder(private val itemBinding: ViewBookingUserNameBinding) :
        BaseViewHolder<UserName>(itemBinding.root) {

        init {
            // Every edit is passed on as the field's whole current text, not as a change.
            itemBinding.editAccountName.onTextChanged {
                onUserNameChanged(it)
            }
        }

        override fun bindModel(data: UserName) {
            with(itemBinding.editAccountName) {
                setText(data.name)
                // setText moves the caret to the start, so when the field shows a caret it is put
                // back at the end of the new text and typing keeps appending.
                if (isCursorVisible) setSelection(itemBinding.editAccountName.text.length)
            }
        }
    }

    inner class EmailViewHolder(private val itemBinding: ViewBookingEmailBinding) :
        BaseViewHolder<Email>(itemBinding.root) {

        init {
            itemBinding.editAccountEmail.onTextChanged {
                onEmailChanged(it)
            }
        }

        override fun bindModel(data: Email) {
            with(itemBinding.editAccountEmail) {
                setText(data.email)
                // Same caret handling as the name field.
                if (isCursorVisible) setSelection(itemBinding.editAccountEmail.text.length)
            }
        }
    }

    inner class PhoneViewHolder(private val itemBinding: ViewBookingPhoneBinding) :
        BaseViewHolder<Phone>(itemBinding.root) {

        /**
         * The mask is built once per holder, on first access, and that access happens in init.
         */
        private val formatWatcher: MaskFormatWatcher by lazy {
            val parser = UnderscoreDigitSlotsParser()
            // Each underscore is a digit slot and the other characters are fixed, so the mask
            // takes 2 + 3 + 2 + 2 = 9 digits.
            val slots = parser.parseSlots("(__) ___-__-__")
            // A terminated mask accepts no input past its last slot, so a tenth digit is dropped.
            val mask = MaskImpl.createTerminated(slots)
            // Keeps the leading fixed characters out of the field while no digit has been typed
            // yet.
            mask.setHideHardcodedHead(true)
            MaskFormatWatcher(mask)
        }

        init {
            // Installing here, not in bindModel, puts one watcher on the field for the life of the
            // holder instead of adding one per bind.
            formatWatcher.installOn(itemBinding.editAccountPhone)
            itemBinding.editAccountPhone.onTextChanged {
                onPhoneChanged(it)
            }
        }

        override fun bindModel(data: Phone) {
            with(itemBinding.editAccountPhone) {
                setText(data.phone)
                // Same caret handling as the other text rows.
                if (isCursorVisible) setSelection(itemBinding.editAccountPhone.text.length)
            }
        }
    }

    inner class ConfirmationViewHolder(private val itemBinding: ViewBookingConfirmationBinding) :
        BaseViewHolder<Confirmation>(itemBinding.root) {

        init {
            // These three listeners need no row data, so they call their lambdas directly with no
            // position lookup.
            itemBinding.btnDrugBooking.setOnClickListener {
                onBookingClicked()
            }
            itemBinding.scAcceptRule.setOnCheckedChangeListener { _, isChecked ->
                onAcceptRuleChanged(isChecked)
            }
            itemBinding.tvRule.setOnClickListener {
                onRuleClicked()
            }
        }

        override fun bindModel(data: Confirmation) =
            with(itemBinding) {
                // One flag drives both controls. When isEnabled is false the box is unchecked and
                // the button is neither enabled nor clickable.
                scAcceptRule.isChecked = data.isEnabled
                btnDrugBooking.isEnabled = data.isEnabled
                btnDrugBooking.isClickable = data.isEnabled
            }
    }

    inner class MedicationBookedViewHolder(private val itemBinding: ViewBookingMedicationBookedBinding) :
        BaseViewHolder<MedicationBooked>(itemBinding.root) {

        init {
            // Uses the same click-time lookup as the pharmacy row and sends the tapped row's id to
            // the increase callback, or to the decrease callback below.
            itemBinding.ibIncrease.setOnClickListener {
                (currentList.getOrNull(adapterPosition) as? MedicationBooked)?.let { onIncreaseClicked(it.id) }
            }
            itemBinding.ibDecrease.setOnClickListener {
                (currentList.getOrNull(adapterPosition) as? MedicationBooked)?.let {
                    onDecreaseClicked(
                        it.id
                    )
                }
            }
        }

        override fun bindModel(data: MedicationBooked) {
            with(itemBinding) {
                tvIntegerNumber.text = data.selectPack.toBookingCountFormat()
                // When remains are unknown, a fixed symbol is shown in place of the number.
                remainsLabel.text = if (data.isUnknownRemains) {
                    "\u221E"
                } else {
                    data.remains.toString()
                }
                selectUnitsLabel.text = data.selectUnits.toString()
                priceLabel.text = data.priceTitle
                // An inactive row turns off both buttons fully: not enabled, not clickable and not
                // focusable. The click listeners therefore cannot fire for it.
                ibIncrease.isEnabled = data.isActive
                ibIncrease.isClickable = data.isActive
                ibIncrease.isFocusable = data.isActive
                ibDecrease.isEnabled = data.isActive
                ibDecrease.isClickable = data.isActive
                ibDecrease.isFocusable = data.isActive
            }
        }
    }

    inner class MedicationsViewHolder(private val itemBinding: ViewBookingMedicationsBinding) :
        BaseViewHolder<Medications>(itemBinding.root) {

        override fun bindModel(data: Medications) {
            with(itemBinding) {
                tvDrugName.text = data.title
                tvReleaseForm.text = data.releaseForm
                tvDrugGroupName.text = data.groupName
                with(tvRecipe) {
                    text = data.recipe
                    // Each branch sets a color, so a reused view never keeps the previous row's
                    // color. The resource id is resolved to a color through the view's context.
                    val textColor = if (data.isRecipe) R.color.red else R.color.brand
                    setTextColor(ContextCompat.getColor(context, textColor))
                }
            }
        }
    }

    inner class MedicationBookedHeaderViewHolder(private val itemBinding: ViewBookingMedicationBookedHeaderBinding) :
        BaseViewHolder<MedicationBookedHeader>(itemBinding.root) {

        /**
         * The header layout is static, so there is nothing to bind.
         */
        override fun bindModel(data: MedicationBookedHeader) {}
    }

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<BookingUi>() {
            // Rows are matched only by view type. An old row and a new row of the same type count
            // as the same item whatever their fields hold.
            override fun areItemsTheSame(oldItem: BookingUi, newItem: BookingUi): Boolean =
                oldItem.viewType == newItem.viewType

            // Rows with equal hash codes are treated as unchanged. A different hash code makes
            // DiffUtil dispatch a change and rebind that row.
            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItem: BookingUi, newItem: BookingUi): Boolean =
                oldItem.hashCode() == newItem.hashCode()

            // A non-null payload lets changed items rebind in place
            override fun getChangePayload(oldItem: BookingUi, newItem: BookingUi): Any = Any()
        }
    }
}
