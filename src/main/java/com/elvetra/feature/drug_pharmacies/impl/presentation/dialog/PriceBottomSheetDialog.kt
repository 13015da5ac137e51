/*
 * A bottom sheet that lists a pharmacy's prices: each entry of priceList becomes an inflated
 * price_info_item row in containerPrice, showing price, currency and amount, with a shelf line
 * hidden when empty. The send-error text returns the whole view model to the caller.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.dialog

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.isGone

import com.elvetra.core.ui.BaseBottomSheetDialog
import com.elvetra.feature.drug_pharmacies.impl.R
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugPharmacyViewModel
import com.elvetra.tools.extension.toCountFormat

class PriceBottomSheetDialog(context: Context) : BaseBottomSheetDialog(R.layout.price_info_dialog, context) {
    /**
     * Both strings are resolved lazily from the dialog's context on first use and then reused.
     */
    private val currency by lazy { context.getString(com.elvetra.core.ui.R.string.curr) }
    private val up by lazy { context.getString(com.elvetra.core.ui.R.string.not_drug_count_title) }
    fun show(viewModel: DrugPharmacyViewModel, sendErrorClick: (DrugPharmacyViewModel) -> Unit) {
        show()
        val containerPrice = findViewById<LinearLayout>(R.id.containerPrice)
        val tvSendError = findViewById<TextView>(R.id.tvSendError)
        // The container is cleared first so that showing the dialog again does not add the rows
        // twice.
        containerPrice?.removeAllViews()
        viewModel.priceList.forEach { data ->
            val container =
                LayoutInflater.from(context).inflate(R.layout.price_info_item, containerPrice, false)
            val tvTitle = container.findViewById<TextView>(R.id.tvPriceTitle)
            val tvShelfTitle = container.findViewById<TextView>(R.id.tvShelfTitle)
            // Blank or non-numeric amounts parse to null and count as 0. So "3" gives a formatted
            // count followed by up, while "0", "-1" or "abc" give the ask_drug_count_msg text.
            val amount = data.amount.toFloatOrNull() ?: 0f
            val amountStr = if (amount > 0) amount.toCountFormat() + " " + up else context.getString(R.string.ask_drug_count_msg)

            tvTitle.text = "${data.price} $currency / $amountStr"
            data.shelf.apply {
                tvShelfTitle.isGone = isEmpty()
                tvShelfTitle.text = this
            }
            // If containerPrice is null, each row is still built but never shown.
            containerPrice?.addView(container)
        }
        tvSendError?.setOnClickListener { sendErrorClick(viewModel) }
    }
}
