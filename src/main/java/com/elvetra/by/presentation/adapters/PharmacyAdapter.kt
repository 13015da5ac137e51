/*
 * Shows pharmacies in a filterable list with a favorite star, address with region, schedule,
 * distance and a label for closed ones. Star clicks go to onFavoriteClickListener, which can be
 * set after construction, and toggleFavorite redraws the affected row among the currently filtered
 * rows.
 */
package com.elvetra.by.presentation.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.elvetra.by.R
import com.elvetra.by.domain.entity.Pharmacy
import com.elvetra.by.presentation.adapters.base.BaseRecyclerViewFilterableAdapter
import com.elvetra.by.tools.extension.selectText
import com.elvetra.by.tools.extension.toKmFormat

class PharmacyAdapter(
    data: List<Pharmacy> = mutableListOf(),
    var onFavoriteClickListener: ((Pharmacy) -> Unit)? = null,
    onItemClickListener: ((Pharmacy) -> Unit)? = null
): BaseRecyclerViewFilterableAdapter<Pharmacy>(data.toMutableList(), R.layout.pharmacy_list_item, onItemClickListener) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: Pharmacy, position: Int) {
        (holder as Holder).apply {
            val context = itemView.context

            // The listener is set on every bind so that a recycled view reports the item bound
            // now, not an earlier one.
            ivFavorite.setOnClickListener {
                onFavoriteClickListener?.invoke(item)
            }

            ivFavorite.setImageResource(if (item.isFavorite) R.drawable.ic_star_orange else R.drawable.ic_star_black85)

            val address = "${item.address}, ${item.region.name}"

            tvName.text = item.name
            tvAddress.text = address
            tvSchedule.text = item.schedule

            // A negative distance hides the label; otherwise the value is divided by 1000 for
            // kilometres, so 2500 becomes 2.5 before formatting.
            if (item.distance < 0f) {
                tvDistance.visibility = View.GONE
            } else {
                tvDistance.text = "${(item.distance / 1000).toKmFormat()} ${context.getString(R.string.km)}"
                tvDistance.visibility = View.VISIBLE
            }

            tvMode.isVisible = !item.isOpen()

            if (filterString.isNotEmpty()) {
                tvName.selectText(filterString,R.color.brand_85)
                tvAddress.selectText(filterString,R.color.brand_85)
            }
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {

        val ivFavorite: ImageView = view.findViewById(R.id.ivFavorite)
        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvAddress: TextView = view.findViewById(R.id.tvAddress)
        val tvSchedule: TextView = view.findViewById(R.id.tvSchedule)
        val tvDistance: TextView = view.findViewById(R.id.tvDistance)
        val tvMode: TextView = view.findViewById(R.id.tvMode)
    }

    fun toggleFavorite(item: Pharmacy) {
        // Positions refer to the filtered rows, so an item outside the current filter gives -1 and
        // nothing is redrawn.
        val index = filteredData.indexOf(item)

        if (index == -1) return

        notifyItemChanged(index)
    }
}
