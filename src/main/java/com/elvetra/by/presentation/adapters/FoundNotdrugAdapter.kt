/*
 * Binds non-drug search results into list rows through BaseRecyclerViewFilterableAdapter, which
 * supplies the data list, item clicks and the current filterString. Strings are resolved once in
 * init. Each bind fills name, maker, pharmacy, stock count, price and either an update date or a
 * mode label, then highlights the filter text in the name. Optional fields set their visibility in
 * both directions so recycled holders never keep the state of an earlier item.
 */
package com.elvetra.by.presentation.adapters

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvetra.by.R
import com.elvetra.by.domain.entity.Notdrug
import com.elvetra.by.presentation.adapters.base.BaseRecyclerViewFilterableAdapter
import com.elvetra.by.tools.extension.awesome
import com.elvetra.by.tools.extension.selectText
import com.elvetra.by.tools.extension.toCurrencyFormat

class FoundNotdrugAdapter(private val context: Context,
                          data: List<Notdrug> = mutableListOf(),
                          onItemClickListener: ((Notdrug) -> Unit)? = null
) : BaseRecyclerViewFilterableAdapter<Notdrug>(data.toMutableList(), R.layout.found_notdrug_list_item, onItemClickListener) {

    private val specify: String
    private val qty: String
    private val currency: String
    private val updated: String

    init {
        specify = context.getString(R.string.SPEC)
        qty = context.getString(R.string.qty)
        currency = context.getString(R.string.curr)
        updated = context.getString(R.string.Updated)
    }

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Notdrug, position: Int) = (holder as Holder).run {

        // Notdrug name
        tvName.text = item.name

        // Maker
        if (item.maker.isEmpty()) {
            tvMaker.visibility = View.GONE
        } else {
            tvMaker.text = item.maker
            tvMaker.visibility = View.VISIBLE
        }

        tvPharmacy.text = item.pharmacy?.name ?: ""
        // Gives "address, region" with the comma only when a region exists; with no pharmacy both
        // parts are empty.
        tvAddress.text = "${item.pharmacy?.address ?: ""}${if (item.pharmacy?.region == null) "" else ", ${item.pharmacy?.region?.name ?: ""}"}"

        // Count
        if (item.count == 0) {
            tvCount.visibility = View.GONE
        } else {
            // E.g. count 4 shows "(4 ", then the qty text, then ")".
            tvCount.text = "(${item.count} $qty)"
            tvCount.visibility = View.VISIBLE
        }

        // Price (1E9F marks an unknown price)
        tvPrice.text = if (item.price == 1E9F) specify else "${item.price.toCurrencyFormat()} $currency"

        // Date or Mode
        if (item.pharmacy?.isOpen() == false) { // display mode
            // Only a pharmacy whose isOpen() returns false shows the mode label; a null pharmacy
            // or an open one takes the date branch. INVISIBLE rather than GONE keeps the layout
            // space of the hidden view.
            tvDate.visibility = View.INVISIBLE
            tvMode.visibility = View.VISIBLE
        } else {                                // display date
            // A null date leaves the text blank; otherwise the Updated text is followed by the
            // date formatted by awesome with the context.
            tvDate.text = if (item.date == null) "" else "$updated ${item.date.awesome(context)}"
            tvDate.visibility = View.VISIBLE
            tvMode.visibility = View.INVISIBLE
        }

        // The name text was just reset above, so any highlight from a recycled holder is gone
        // before the new filter is applied; an empty filter highlights nothing.
        if (filterString.isNotEmpty())
            tvName.selectText(filterString, R.color.brand_85)
    }

    /**
     * Private because only this adapter creates and casts its holders.
     */
    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvMaker: TextView = view.findViewById(R.id.tvMaker)
        val tvPharmacy: TextView = view.findViewById(R.id.tvPharmacy)
        val tvAddress: TextView = view.findViewById(R.id.tvAddress)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
        val tvMode: TextView = view.findViewById(R.id.tvMode)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
        val tvCount: TextView = view.findViewById(R.id.tvCount)
    }

}
