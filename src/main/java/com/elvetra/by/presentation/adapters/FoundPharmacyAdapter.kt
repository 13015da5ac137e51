/*
 * Fills list rows for found pharmacies and lets the screen reorder or update them. The base
 * adapter creates each row through getViewHolder and passes it to onBindViewHolder, which writes
 * an item's name, address, distance, count, price, hours and update date into the cached views.
 * The sort methods reorder the inherited filteredData and then redraw. toggleFavorite writes a
 * flag into the inherited origData.
 */
package com.elvetra.by.presentation.adapters

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.by.R
import com.elvetra.by.domain.entity.FoundPharmacy
import com.elvetra.by.presentation.adapters.base.BaseRecyclerViewFilterableAdapter
import com.elvetra.by.tools.extension.awesome
import com.elvetra.by.tools.extension.selectText
import com.elvetra.by.tools.extension.setTextColorRes
import com.elvetra.by.tools.extension.toCurrencyFormat
import com.elvetra.by.tools.extension.toKmFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToLong

class FoundPharmacyAdapter(
    private val context: Context,
    data: List<FoundPharmacy> = mutableListOf(),
    var onFavoriteClickListener: ((FoundPharmacy) -> Unit)? = null,
    onItemClickListener: ((FoundPharmacy) -> Unit)? = null
) : BaseRecyclerViewFilterableAdapter<FoundPharmacy>(data.toMutableList(), R.layout.found_pharmacy_list_item, onItemClickListener) {

    /**
     * These labels are read once when the adapter is built, so binding a row does not look them up
     * again.
     */
    private val specify = context.getString(R.string.SPEC)
    private val qty = context.getString(R.string.qty)
    private val currency = context.getString(R.string.curr)
    private val km = context.getString(R.string.km)
    private val updated = context.getString(R.string.Updated)
    private val pharmacyClosed = context.getString(R.string.Pharmacy_closed)


    override fun getViewHolder(layoutView: View): RecyclerView.ViewHolder {
        return Holder(
                layoutView
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, item: FoundPharmacy, position: Int) {

        // The cast holds because getViewHolder only ever creates Holder.
        val holder = viewHolder as Holder

        // Rows are recycled, so the listener is set again on each bind to report the item now
        // shown in the row, not an earlier one.
        holder.ivFavorite.setOnClickListener {
            onFavoriteClickListener?.invoke(item)
        }

        holder.ivFavorite.setImageResource(if (item.pharmacy?.isFavorite == true) R.drawable.ic_star_orange else R.drawable.ic_star_black85)

        holder.tvName.text = item.pharmacy?.name ?: ""
        holder.tvAddress.text = (item.pharmacy?.address ?: "") + if (item.pharmacy?.region == null) "" else ", ${item.pharmacy?.region?.name ?: ""}"

        // Elvis binds tighter than ==, so a null pharmacy, a null distance and -1 all hide the
        // distance.
        if (item.pharmacy?.distance ?: -1f == -1f) {
            holder.tvDistance.visibility = View.GONE
        } else {
            // The distance is divided by 1000 before formatting, e.g. 2500 becomes 2.5 with the km
            // label.
            holder.tvDistance.text = "${((item.pharmacy?.distance ?: 0f) / 1000).toKmFormat()} $km"
            holder.tvDistance.visibility = View.VISIBLE
        }

        if (item.count == 0) {
            holder.tvCount.visibility = View.GONE
        } else {
            holder.tvCount.text = "(${item.count} $qty)"
            holder.tvCount.visibility = View.VISIBLE
        }

        // Only a price of exactly 1,000,000,000 shows the SPEC string instead of an amount.
        holder.tvPrice.text = if (item.price == 1_000_000_000f) {
            specify
        } else {
            "${item.price.toCurrencyFormat()} $currency"
        }
        if (item.pharmacy?.isOpen() == true) {
            // A null pair hides the hours. If only one end is null, a from-only or to-only text is
            // shown. Both ends present give a from-to range, except 0 to 24, which shows the
            // 24-hour text.
            item.pharmacy?.todayWorkingHours()?.let { wh ->
                if (wh.first == null && wh.second == null) {
                    holder.tvMode.visibility = View.GONE
                } else {
                    if (wh.first == null) {
                        val toTime = floastToTime(wh.second ?: 0f)
                        holder.tvMode.text = context.getString(R.string.Today_works_to, toTime)
                        holder.tvMode.visibility = View.VISIBLE
                    } else if (wh.second == null) {
                        val fromTime = floastToTime(wh.first ?: 0f)
                        holder.tvMode.text = context.getString(R.string.Today_works_from, fromTime)
                        holder.tvMode.visibility = View.VISIBLE
                    } else {
                        if (wh.first == 0f && wh.second == 24f) {
                            holder.tvMode.text = context.getString(R.string.sync_data_command_24_hours)
                        } else {
                            val toTime = floastToTime(wh.second ?: 0f)
                            val fromTime = floastToTime(wh.first ?: 0f)
                            holder.tvMode.text = context.getString(R.string.Today_works_from_to, fromTime, toTime)
                        }
                        holder.tvMode.visibility = View.VISIBLE
                    }
                }
            } ?: kotlin.run {
                holder.tvMode.visibility = View.GONE
            }
            // The colour is set on every open row because a recycled row may still carry the red
            // closed style.
            holder.tvMode.setTextColorRes(R.color.black_50)
            if (item.date == null) {
                holder.tvDate.visibility = View.GONE
            } else {
                holder.tvDate.visibility = View.VISIBLE
                holder.tvDate.text = "$updated ${item.date.awesome(context)}"
            }
        } else {
            // A closed pharmacy always shows the closed text in red and hides the update date.
            holder.tvMode.visibility = View.VISIBLE
            holder.tvMode.setTextColorRes(R.color.red)
            holder.tvMode.text = pharmacyClosed
            holder.tvDate.visibility = View.GONE
        }

        // Matches of the current filter are highlighted in name and address only while a filter is
        // set.
        if (filterString.isNotEmpty()) {
            holder.tvName.selectText(filterString, R.color.brand_85)
            holder.tvAddress.selectText(filterString, R.color.brand_85)
        }
    }

    // The fractional part holds the minutes, e.g. 9.30 means 09:30
    private fun floastToTime(hours: Float): String {
        val calendar = Calendar.getInstance()
        val timezone = calendar.timeZone.rawOffset
        // Example: 9.30 gives 9 * 60 + 30 = 570 minutes, which is 34,200,000 ms. Rounding turns a
        // float fraction such as 29.9999 into 30. The raw zone offset is subtracted so formatting
        // in the local zone prints 09:30.
        val timeGmt = ((hours.toLong() * 60 + ((hours - hours.toInt()) * 100).roundToLong()) * 60 * 1000) - timezone
        val orderTime = Date(timeGmt)
        val sdf = SimpleDateFormat(context.getString(R.string.HH_mm_format), Locale.getDefault())
        return sdf.format(orderTime)
    }

    fun sortByPrice() {
        // sortBy and sortByDescending are stable. Sorting by favourite second puts favourites
        // first and keeps price order inside each group.
        if (filteredData.size > 1) {
            filteredData.sortBy { it.price }
        }
        if (filteredData.size > 1) {
            filteredData.sortByDescending { it.pharmacy?.isFavorite ?: false }
        }
        notifyDataSetChanged()
    }

    fun sortByDistance() {
        if (filteredData.size > 1) {
            // Null distances compare as smallest, so those rows come first in each favourite
            // group.
            filteredData.sortBy { it.pharmacy?.distance }
        }
        if (filteredData.size > 1) {
            filteredData.sortByDescending { it.pharmacy?.isFavorite ?: false }
        }
        notifyDataSetChanged()

    }

    fun sortByDate() {
        if (filteredData.size > 1) {
            // Newest dates come first, and null dates sort to the end of each group.
            filteredData.sortByDescending { it.date }
        }
        if (filteredData.size > 1) {
            filteredData.sortByDescending { it.pharmacy?.isFavorite ?: false }
        }
        notifyDataSetChanged()
    }

    fun toggleFavorite(item: FoundPharmacy) {
        // Only the first origData entry with the same pharmacy id gets the flag. If no entry
        // matches, or its pharmacy is null, nothing changes except the redraw.
        origData.firstOrNull { it.pharmacy?.id == item.pharmacy?.id }?.pharmacy?.isFavorite = item.pharmacy?.isFavorite ?: false
        notifyDataSetChanged()
    }

    /**
     * Each row view is searched once here, and binding then reuses these references.
     */
    private class Holder(rowView: View) : RecyclerView.ViewHolder(rowView) {
        val ivFavorite: ImageView = rowView.findViewById(R.id.ivFavorite)
        val tvName: TextView = rowView.findViewById(R.id.tvName)
        val tvAddress: TextView = rowView.findViewById(R.id.tvAddress)
        val tvDistance: TextView = rowView.findViewById(R.id.tvDistance)
        val tvPrice: TextView = rowView.findViewById(R.id.tvPrice)
        val tvCount: TextView = rowView.findViewById(R.id.tvCount)
        val tvDate: TextView = rowView.findViewById(R.id.tvDate)
        val tvMode: TextView = rowView.findViewById(R.id.tvMode)
    }
}
