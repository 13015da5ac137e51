/*
 * Shows one drug in a booking list and lets the user choose how many to book. setDrugInfoParams
 * fills in the texts and stores a callback. The plus and minus buttons change a quantity that
 * starts at 1, redraw it and then call that callback. getPairValue and getPrice read the current
 * quantity, so a caller can collect the order and its total.
 */
package com.elvetra.feature.booking.impl.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.elvetra.common.api.domain.DrugInfoParams
import com.elvetra.feature.booking.impl.R

class DrugBookingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set only by setDrugInfoParams. Reading it earlier, as getPrice, getPairValue or the increase
     * button do, throws UninitializedPropertyAccessException.
     */
    lateinit var drugInfo: DrugInfoParams

    private val quantity get() = _quantity

    var onDisplay: () -> Unit

    /**
     * Never drops below 1 because decrement stops there, and it is not reset when new drug info is
     * set.
     */
    private var _quantity: Int = 1

    private val ibDecrease: View
    private val ibIncrease: View
    private val tvCountDrug: TextView
    private val tvPrice: TextView

    private val tvDrugName: TextView
    private val tvDrugGroupName: TextView
    private val tvRecipe: TextView
    private val tvReleaseForm: TextView

    private val tvIntegerNumber: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.drug_booking_view, this, true)
        with(findViewById<View>(R.id.ibDecrease)) {
            ibDecrease = this
        }
        with(findViewById<View>(R.id.ibIncrease)) {
            ibIncrease = this
        }
        with(findViewById<TextView>(R.id.tvCountDrug)) {
            tvCountDrug = this
        }
        with(findViewById<TextView>(R.id.tvPrice)) {
            tvPrice = this
        }
        with(findViewById<TextView>(R.id.tvDrugName)) {
            tvDrugName = this
        }
        with(findViewById<TextView>(R.id.tvDrugGroupName)) {
            tvDrugGroupName = this
        }
        with(findViewById<TextView>(R.id.tvRecipe)) {
            tvRecipe = this
        }
        with(findViewById<TextView>(R.id.tvReleaseForm)) {
            tvReleaseForm = this
        }
        with(findViewById<TextView>(R.id.tvIntegerNumber)) {
            tvIntegerNumber = this
        }
        ibDecrease.setOnClickListener {
            decrement()
        }
        ibIncrease.setOnClickListener {
            increment()
        }
        onDisplay = {}
    }

    fun getPairValue() = Pair(drugInfo.drugId, quantity)

    /**
     * For example, a quantity of 3 and a priceOneDrug of 12.5 give 37.5.
     */
    fun getPrice(): Float = _quantity * drugInfo.priceOneDrug

    fun setDrugInfoParams(param: DrugInfoParams, onDisplay: () -> Unit) {
        this.onDisplay = onDisplay
        this.drugInfo = param
        display(_quantity)

        tvCountDrug.text = drugInfo.drugCount
        tvPrice.text = drugInfo.price

        tvDrugName.text = drugInfo.drugTitle
        tvDrugGroupName.text = drugInfo.drugGroupName
        tvRecipe.text = drugInfo.drugRecipe
        val colorId =
            if (drugInfo.isRecipe) com.elvetra.core.ui.R.color.red else com.elvetra.core.ui.R.color.brand
        tvRecipe.setTextColor(
            ContextCompat.getColor(tvRecipe.context, colorId)
        )
        tvReleaseForm.text = drugInfo.drugReleaseForm
    }

    // A maxCount of 0 means there is no upper limit
    private fun increment() {
        // With maxCount 3 and a quantity of 3, the tap is ignored. With maxCount 0, each tap adds
        // one.
        if (drugInfo.maxCount != 0 && _quantity >= drugInfo.maxCount) return
        _quantity++
        display(_quantity)
        // The callback runs only after the quantity has actually changed, never for an ignored
        // tap.
        onDisplay()
    }

    private fun decrement() {
        if (_quantity > 1) {
            _quantity--
            display(_quantity)
            onDisplay()
        }
    }

    private fun display(number: Int) {
        tvIntegerNumber.text = number.toString()
    }
}
