/*
 * Binds pharmacy search results, each a pharmacy with the drugs found in it, into list rows. Each
 * row shows favorite state, address, distance, total sum, and today's hours or a closed notice. It
 * also has a badge tinted by how many searched drugs were found, and an expandable nested drug
 * list. The base adapter holds origData, filteredData and filterString. The sort methods reorder
 * filteredData and then redraw, and toggleFavorite writes the favorite flag into origData by
 * pharmacy id.
 */
package com.elvetra.by.presentation.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.by.R
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug
import com.elvetra.by.presentation.adapters.base.BaseRecyclerViewFilterableAdapter
import com.elvetra.by.tools.extension.awesome
import com.elvetra.by.tools.extension.getCompatColor
import com.elvetra.by.tools.extension.mixColors
import com.elvetra.by.tools.extension.selectText
import com.elvetra.by.tools.extension.setTextColorRes
import com.elvetra.by.tools.extension.toCurrencyFormat
import com.elvetra.by.tools.extension.toKmFormat
import net.cachapa.expandablelayout.ExpandableLayout
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * numberDrugsInSearch is the denominator of the badge text and of the badge color ratio, so it
 * should be set before rows are bound.
 */
class FoundPharmacyMultidrugAdapter(private val context: Context,
                                    data: List<FoundPharmacyMultidrug> = ArrayList(),
                                    var numberDrugsInSearch: Int = 0,
                                    var onFavoriteClickListener: ((FoundPharmacyMultidrug) -> Unit)? = null,
                                    onItemClickListener: ((FoundPharmacyMultidrug) -> Unit)? = null)
    :BaseRecyclerViewFilterableAdapter<FoundPharmacyMultidrug>(data.toMutableList(), R.layout.multifound_pharmacy_list_item, onItemClickListener) {

    /**
     * Strings and colors are resolved once at construction rather than on every bind.
     */
    private val updated = context.getString(R.string.Updated)
    private val specify = context.getString(R.string.SPEC)
    private val currency = context.getString(R.string.curr)
    private val km = context.getString(R.string.km)
    /**
     * These two colors are the ends of the badge color blend computed in onBindViewHolder.
     */
    private val colorBrand = context.getCompatColor(R.color.brand_30)
    private val colorRed = context.getCompatColor(R.color.red_30)

    private val pharmacyClosed = context.getString(R.string.Pharmacy_closed)

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FoundPharmacyMultidrug, position: Int) {
        holder as Holder
        // The listener captures this item, so it is reassigned on every bind because recycled
        // holders would otherwise report a stale row.
        holder.ivFavorite.setOnClickListener { onFavoriteClickListener?.invoke(item) }
        holder.ivFavorite.setImageResource(if (item.pharmacy?.isFavorite == true) R.drawable.ic_star_orange else R.drawable.ic_star_black85)
        holder.tvName.text = item.pharmacy?.name ?: ""
        holder.tvAddress.text = (item.pharmacy?.address
                ?: "") + (if (item.pharmacy?.region == null) "" else ", ${item.pharmacy?.region?.name ?: ""}")
        // A missing distance becomes -1, which hides the field; otherwise the value is divided by
        // 1000 before formatting, so 2500 is passed to toKmFormat as 2.5 and followed by the km
        // label.
        val distance = (item.pharmacy?.distance ?: -1f)
        if (distance == -1f) {
            holder.tvDistance.visibility = View.GONE
        } else {
            holder.tvDistance.text = "${toKmFormat((item.pharmacy?.distance
                    ?: 0f) / 1000)} ${km}"
            holder.tvDistance.visibility = View.VISIBLE
        }
        // Sums of one billion or more show the specify text instead of a price.
        holder.tvSum.text = if (item.sum >= 1_000_000_000f) specify else "${item.sum.toCurrencyFormat()} $currency"
        // Only an open pharmacy shows hours and the update date; a closed one shows red closed
        // text and hides the date.
        if (item.pharmacy?.isOpen() == true) {
            // The pair holds opening and closing hours as floats; a null end picks the "to" or
            // "from" wording, both null hides the field, and 0 with 24 shows the round-the-clock
            // text.
            val hours = item.pharmacy?.todayWorkingHours()
            if (hours == null) {
                holder.tvMode.visibility = View.GONE
            } else if (hours.first == null && hours.second == null) {
                holder.tvMode.visibility = View.GONE
            } else if (hours.first == null) {
                holder.tvMode.text = context.getString(R.string.Today_works_to, (hours.second
                        ?: 0f).floastToTime())
                holder.tvMode.visibility = View.VISIBLE
            } else if (hours.second == null) {
                holder.tvMode.text = context.getString(R.string.Today_works_from, (hours.first
                        ?: 0f).floastToTime())
                holder.tvMode.visibility = View.VISIBLE
            } else {
                if (hours.first == 0f && hours.second == 24f) {
                    holder.tvMode.text = context.getString(R.string.sync_data_command_24_hours)
                } else {
                    holder.tvMode.text = context.getString(R.string.Today_works_from_to, (hours.first
                            ?: 0f).floastToTime(), (hours.second ?: 0f).floastToTime())
                }
                holder.tvMode.visibility = View.VISIBLE
            }
            // The color is reset here because a recycled holder may still carry the red closed
            // styling.
            holder.tvMode.setTextColorRes(R.color.black_50)
            if (item.date == null) {
                holder.tvDate.visibility = View.GONE
            } else {
                holder.tvDate.visibility = View.VISIBLE
                holder.tvDate.text = "$updated ${awesome(item.date, context)}"
            }
        } else {
            holder.tvMode.visibility = View.VISIBLE
            holder.tvMode.setTextColorRes(R.color.red)
            holder.tvMode.text = pharmacyClosed
            holder.tvDate.visibility = View.GONE
        }

        // Name and address are highlighted only when a filter string is active.
        if (filterString.isNotEmpty()) {
            holder.tvName.selectText(filterString, R.color.brand_85)
            holder.tvAddress.selectText(filterString, R.color.brand_85)
        }

        // A new layout manager and nested adapter are created on every bind for this item's drugs.
        holder.rv.layoutManager = LinearLayoutManager(context)
        holder.rv.adapter = MultiFoundDrugInAdapter(context, item.foundDrugList)

        // The fraction is found minus one over searched minus one, so 3 of 5 drugs gives 2/4 =
        // 0.5, 5 of 5 gives 1.0 and 1 of 5 gives 0.
        val mixedColor = mixColors(colorBrand, colorRed, (item.foundDrugList.size - 1).toFloat() / (numberDrugsInSearch - 1))

        holder.tvExpand.text = context.getString(R.string.out_of, item.foundDrugList.size, numberDrugsInSearch)
        (holder.tvExpand.background as GradientDrawable).setColor(mixedColor)

        // The toggle reads the layout's current state and stores the result in item.isExpanded so
        // a rebound or recycled row can restore it.
        holder.btnExpand.setOnClickListener {
            if (holder.layDrugList.isExpanded) {
                item.isExpanded = false
                holder.layDrugList.collapse(true)
                holder.tvExpand.isSelected = false
            } else {
                item.isExpanded = true
                holder.layDrugList.expand(true)
                holder.tvExpand.isSelected = true
            }
        }
        // The selected state and layDrugList are both restored without animation to match
        // item.isExpanded.
        holder.tvExpand.isSelected = item.isExpanded
        if (item.isExpanded) holder.layDrugList.expand(false) else holder.layDrugList.collapse(false)
    }

    /**
     * Looks up the row's views once per holder so binding does not repeat findViewById.
     */
    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivFavorite = view.findViewById<ImageView>(R.id.ivFavorite)
        val tvName = view.findViewById<TextView>(R.id.tvName)
        val tvAddress = view.findViewById<TextView>(R.id.tvAddress)
        val tvDistance = view.findViewById<TextView>(R.id.tvDistance)
        val tvSum = view.findViewById<TextView>(R.id.tvSum)
        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        val tvMode = view.findViewById<TextView>(R.id.tvMode)
        val btnExpand = view.findViewById<View>(R.id.btnExpand)
        val tvExpand = view.findViewById<TextView>(R.id.tvExpand)
        val rv = view.findViewById<RecyclerView>(R.id.rv)
        val layDrugList = view.findViewById<ExpandableLayout>(R.id.layDrugList)
    }

    // Hours given as a float whose fractional part holds minutes (9.30 -> 09:30), formatted as local time
    private fun Float.floastToTime(): String {
        // Calendar only supplies the default time zone, and the pattern comes from the
        // HH_mm_format string resource.
        return Calendar.getInstance().run calendar@{
            SimpleDateFormat(context.getString(R.string.HH_mm_format), Locale.getDefault()).run {
                // Builds epoch millis for hours*60+minutes minutes, then subtracts the zone's raw
                // offset so formatting in local time shows that clock time; e.g. 9.30 gives
                // (9*60+30)*60*1000 = 34,200,000 ms. The minute part comes from the float fraction
                // times 100, rounded to the nearest minute.
                format(Date(1000 * (60 * toLong() + Math.round((this@floastToTime - this@floastToTime.toInt()) * 100).toLong()) * 60 - this@calendar.timeZone.rawOffset))
            }
        }
    }

    /**
     * Kotlin's in-place sorts are stable, so three passes give favorites first, then rows with
     * more found drugs, then lower sum within ties; the size checks skip sorting empty or single
     * lists.
     */
    fun sortByPrice() {
        if (filteredData.size > 1) {
            filteredData.run { sortBy { it.sum } }
        }
        if (filteredData.size > 1) {
            filteredData.run { sortByDescending { it.foundDrugList.size } }
        }
        if (filteredData.size > 1) {
            filteredData.run { sortByDescending { it.pharmacy?.isFavorite ?: false } }
        }
        notifyDataSetChanged()
    }

    fun sortByDistance() {
        if (filteredData.size > 1) {
            // With a nullable key, sortBy places rows without a distance before all known
            // distances within each tie group.
            filteredData.sortBy { it.pharmacy?.distance }
        }
        if (filteredData.size > 1) {
            filteredData.run { sortByDescending { it.foundDrugList.size } }
        }
        if (filteredData.size > 1) {
            filteredData.run { sortByDescending { it.pharmacy?.isFavorite ?: false } }
        }
        notifyDataSetChanged()
    }

    fun sortByDate() {
        if (filteredData.size > 1) {
            // Newest dates come first, and rows without a date fall to the end of their tie group.
            filteredData.run { sortByDescending { it.date } }
        }
        if (filteredData.size > 1) {
            filteredData.run { sortByDescending { it.foundDrugList.size } }
        }
        if (filteredData.size > 1) {
            filteredData.run { sortByDescending { it.pharmacy?.isFavorite ?: false } }
        }
        notifyDataSetChanged()
    }

    /**
     * Copies the item's favorite flag onto the first origData entry with the same pharmacy id,
     * treating a null flag as false, then redraws every row.
     */
    fun toggleFavorite(item: FoundPharmacyMultidrug) {
        origData.find { it.pharmacy?.id == item.pharmacy?.id }?.pharmacy?.isFavorite = item.pharmacy?.isFavorite ?: false
        notifyDataSetChanged()
    }
}
