/*
 * Turns a list of drug name strings into autocomplete rows, showing each name in tvTitle. When
 * filterString is set and not empty, the title is also passed with it and the brand_85 color to
 * selectText.
 */
package com.elvetra.by.presentation.adapters

import android.content.Context
import android.view.View
import android.widget.TextView

import com.elvetra.by.R
import com.elvetra.by.presentation.adapters.base.BaseArrayAdapter
import com.elvetra.by.tools.extension.selectText

class AutocompleteDrugNameAdapter(context: Context, data: List<String> = listOf())
    : BaseArrayAdapter<String>(context, R.layout.autocomplete_list_item, data.toMutableList()) {

    /**
     * The caller sets this before rows are bound; null or empty leaves titles without the
     * selectText step.
     */
    var filterString: CharSequence? = null

    override fun getViewHolder(view: View): Holder {
        return Holder(view)
    }

    override fun <H : BaseArrayAdapter.Holder> getView(view: View, holder: H, item: String, position: Int) {
        val holder1 = holder as Holder
        holder1.tvTitle.text = item
        if (filterString != null && filterString!!.isNotEmpty()){
            selectText(holder1.tvTitle, filterString!!, R.color.brand_85)
        }
    }

    class Holder(view: View) : BaseArrayAdapter.Holder() {
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
    }
}
