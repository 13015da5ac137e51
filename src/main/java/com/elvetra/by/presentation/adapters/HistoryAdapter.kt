/*
 * Binds History entries into rows of a filterable list, showing each entry's name and a
 * short-formatted date. While the base adapter holds a non-empty filter string, the matching text
 * in the name is highlighted.
 */
package com.elvetra.by.presentation.adapters

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvetra.by.R
import com.elvetra.by.domain.entity.History
import com.elvetra.by.presentation.adapters.base.BaseRecyclerViewFilterableAdapter
import com.elvetra.by.tools.extension.selectText
import com.elvetra.by.tools.extension.toShortFormat

class HistoryAdapter(
    data: List<History> = mutableListOf(),
    onItemClickListener: ((History) -> Unit)? = null
) : BaseRecyclerViewFilterableAdapter<History>(data.toMutableList(), R.layout.history_list_item, onItemClickListener) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder = Holder(view)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: History, position: Int) {
        (holder as Holder).apply {

            // Setting the text on every bind replaces whatever a recycled view showed for an
            // earlier item or filter.
            tvName.text = item.name
            tvDate.text = item.date.toShortFormat()

            // Highlighting runs only while a filter is active; with an empty filter the name stays
            // as the plain text set above.
            if (filterString.isNotEmpty()) {
                tvName.selectText(filterString,R.color.brand_85)
            }
        }
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {

        val tvName: TextView = view.findViewById(R.id.tvName)
        val tvDate: TextView = view.findViewById(R.id.tvDate)
    }
}
