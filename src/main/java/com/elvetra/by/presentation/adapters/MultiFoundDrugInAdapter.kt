/*
 * Lists drugs found in a pharmacy with their prices, either in a simple layout with names only or
 * in a full layout where each name is followed by the maker country. The row layout is picked from
 * isSimpleMode in the constructor, and binding branches on the same flag. Strings and the black
 * color are looked up from the Context once per adapter rather than once per row.
 */
package com.elvetra.by.presentation.adapters

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvetra.by.R
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug
import com.elvetra.by.presentation.adapters.base.BaseRecyclerViewAdapter
import com.elvetra.by.tools.extension.getCompatColor
import com.elvetra.by.tools.extension.toCurrencyFormat

class MultiFoundDrugInAdapter(
    context: Context,
    data: List<FoundPharmacyMultidrug.FoundDrugMulti> = mutableListOf(),
    private val isSimpleMode: Boolean = false
) : BaseRecyclerViewAdapter<FoundPharmacyMultidrug.FoundDrugMulti>(
    data.toMutableList(), if (isSimpleMode) R.layout.pharmacy_drug_list_item_simple else R.layout.pharmacy_drug_list_item, null
) {

    /**
     * Shown in place of a price when the price is 0 or 1e9.
     */
    private val specify = context.getString(R.string.SPEC)
    private val currency = context.getString(R.string.curr)
    private val colorBlack = context.getCompatColor(R.color.black)

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FoundPharmacyMultidrug.FoundDrugMulti, position: Int) {
        // 1e9 and 0 mark a price that has to be specified
        val price = if (item.price != 1e9f && item.price != 0f)
            item.price.toCurrencyFormat() + " " + currency else specify

        (holder as Holder).tvPrice.text = price

        val name = item.drug?.name ?: ""

        if (isSimpleMode) {
            holder.tvName.text = name
        } else {
            val madeCountry = item.drug?.tareMakerCountry ?: ""
            val nameCountry = "$name $madeCountry"

            // Only the range from 0 to name.length turns black, so the space and the country after
            // it keep the view's default color; with an empty name the span covers nothing.
            val sp = SpannableString(nameCountry)
            // first part in black color
            sp.setSpan(ForegroundColorSpan(colorBlack), 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            holder.tvName.text = sp
        }
    }

    private class Holder(view: View): RecyclerView.ViewHolder(view) {

        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvPrice: TextView = view.findViewById(R.id.tvPrice)
    }
}
