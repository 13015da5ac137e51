/*
 * Shows a list of Region rows with a pharmacy count, special styling for two fixed region ids, a
 * selected-row state and highlighting of the active filter text. Filtering, click handling and
 * list storage come from BaseRecyclerViewFilterableAdapter. On each bind this class fills the
 * row's views from the Region and sets every style property, so a recycled row never keeps the
 * look of its earlier item.
 */
package com.elvetra.by.presentation.adapters

import android.graphics.Typeface
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvetra.by.R
import com.elvetra.by.domain.entity.Pharmacy
import com.elvetra.by.domain.entity.Region
import com.elvetra.by.presentation.adapters.base.BaseRecyclerViewFilterableAdapter
import com.elvetra.by.tools.extension.selectText
import com.elvetra.by.tools.extension.setTextColorRes

// Constants.
private const val ID_CURRENT_REGION = 0
/**
 * Rows whose id equals ID_CURRENT_REGION or ID_ALL_REGION get bold titles and their own colours.
 * Every other id gets the plain style.
 */
private const val ID_ALL_REGION = 1000


/**
 * The constructor copies data with toMutableList, so later changes to the caller's list do not
 * reach the adapter. selectedItem is public and mutable, but changing it only shows after the rows
 * are bound again.
 */
class RegionAdapter(
        data: List<Region> = ArrayList(),
        var selectedItem: Region? = null,
        onItemClickListener: ((Region) -> Unit)? = null
): BaseRecyclerViewFilterableAdapter<Region>(
        origData = data.toMutableList(),
        layoutRes = R.layout.region_list_item,
        onItemClickListener = onItemClickListener
) {
    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Region, position: Int) {
        with((holder as Holder)) {
            val context = this.itemView.context

            tvTitle.text = item.name
            // A count of 0 leaves the field empty. A count of 3 shows "3 " followed by the word
            // that Pharmacy.singularOrPlular returns for 3.
            tvCount.text =
                    if (item.pharmacyCount == 0) ""
                    else "${item.pharmacyCount} ${Pharmacy.singularOrPlular(context, item.pharmacyCount)}"

            // Every branch sets colour, typeface and icon visibility, because a recycled holder
            // would otherwise keep the values of the row it showed before.
            when(item.id) {
                ID_CURRENT_REGION -> {
                    tvTitle.setTextColorRes(R.color.black)
                    tvTitle.setTypeface(null, Typeface.BOLD)
                    ivFavorite.visibility = View.VISIBLE
                }

                ID_ALL_REGION -> {
                    tvTitle.setTextColorRes(R.color.brand)
                    tvTitle.setTypeface(null, Typeface.BOLD)
                    ivFavorite.visibility = View.GONE
                }

                else -> {
                    tvTitle.setTextColorRes(R.color.black_30)
                    tvTitle.setTypeface(null, Typeface.NORMAL)
                    ivFavorite.visibility = View.GONE
                }
            }
            // Selection is compared with Region equality, not by position.
            root.isSelected = item == selectedItem
            // selectText runs only while a filter is active, with the filter string that was last
            // published.
            if (filterString.isNotEmpty()) tvTitle.selectText(filterString, R.color.brand_85)

        }
    }

    private class Holder(view: View): RecyclerView.ViewHolder(view) {
        val root: View = view.findViewById(R.id.root)
        val ivFavorite: View = view.findViewById(R.id.ivFavorite)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val tvCount: TextView = view.findViewById(R.id.tvCount)
    }
}
