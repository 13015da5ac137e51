/*
 * Feeds drug-name suggestions to an autocomplete list using autocomplete_list_item rows. The
 * caller sets filterString, and getView reads it on each row bind to mark the typed text in the
 * title via selectText.
 */
package com.elvetra.feature.search.impl.presentation.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import com.elvetra.core.ui.extension.selectText
import com.elvetra.feature.search.impl.R
import com.elvetra.presentation.view.adapters.BaseArrayAdapter
import com.elvetra.core.ui.R as coreUiR

class AutocompleteDrugNameAdapter(
    context: Context,
    data: List<String> = listOf()
) : BaseArrayAdapter<String>(context, R.layout.autocomplete_list_item, data.toMutableList()) {

    public var filterString: CharSequence? = null

    override fun getViewHolder(view: View): Holder = Holder(view)

    override fun <H : BaseArrayAdapter.Holder> getView(view: View, holder: H, item: String, position: Int) {
        // The cast relies on getViewHolder returning this adapter's Holder.
        val innerHolder = holder as Holder
        innerHolder.tvTitle.text = item

        // A null or empty filter leaves the title unmarked.
        filterString?.let { filter ->
            if (filter.isNotEmpty()) {
                innerHolder.tvTitle.selectText(filter, coreUiR.color.brand_85)
            }
        }
    }

    class Holder(view: View) : BaseArrayAdapter.Holder() {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    }
}
