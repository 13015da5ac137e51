/*
 * A bottom-sheet dialog lets the user toggle four pharmacy filters and reports the chosen set
 * through a callback. show seeds the checkboxes and the working list saveFilters from the incoming
 * filters, then wires listeners that add or remove each filter and compare the result with the
 * incoming list. checkFilters shows the accept button when the selection differs from that list
 * and makes it invisible otherwise. The clear button is visible only when filters were passed in
 * and reports an empty list. Views are looked up lazily, on first use inside show.
 */
package com.elvetra.core.ui.filters

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageButton

import com.elvetra.core.ui.BaseBottomSheetDialog
import com.elvetra.core.ui.R

class DrugPharmaciesFiltersBottomSheetDialog(context: Context) :
    BaseBottomSheetDialog(
        layoutResourceId = R.layout.drug_pharmacies_filters_dialog,
        context = context
    ) {

    private val btnAcceptFilter by lazy { findViewById<Button>(R.id.btnAcceptFilter)!! }
    private val ibClearFilter by lazy { findViewById<ImageButton>(R.id.ibClearFilter)!! }
    private val cbFilterOpen by lazy { findViewById<CheckBox>(R.id.cbFilterOpen)!! }
    private val cbFilterOnlineReserve by lazy { findViewById<CheckBox>(R.id.cbFilterOnlineReserve)!! }
    private val cbFilterPreferentialLeave by lazy { findViewById<CheckBox>(R.id.cbFilterPreferentialLeave)!! }
    private val cbFilterDelivery by lazy { findViewById<CheckBox>(R.id.cbFilterDelivery)!! }

    /**
     * Working selection; this same list object is handed to acceptFilters, so later toggles keep
     * changing what the callback received.
     */
    private val saveFilters = arrayListOf<Filter>()

    fun show(
        filters: List<Filter>,
        acceptFilters: (saveFilters: List<Filter>) -> Unit,
    ) {
        // Cleared so a repeated show starts from the new filters rather than the previous
        // selection.
        saveFilters.clear()

        btnAcceptFilter.setOnClickListener {
            acceptFilters(saveFilters)
        }

        ibClearFilter.visibility = if (filters.isEmpty()) View.GONE else View.VISIBLE
        ibClearFilter.setOnClickListener {
            // Reports an empty list without unchecking the boxes or changing saveFilters.
            acceptFilters(emptyList())
        }

        filters.forEach {
            when (it) {
                Filter.Online -> cbFilterOpen.isChecked = true
                Filter.OnlineReserve -> cbFilterOnlineReserve.isChecked = true
                Filter.PreferentialLeave -> cbFilterPreferentialLeave.isChecked = true
                Filter.Delivery -> cbFilterDelivery.isChecked = true
            }
        }

        // Seeded after the boxes are checked, while the listeners set below are not yet attached,
        // so the loop above adds nothing through them.
        saveFilters.addAll(filters)

        cbFilterOpen.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                saveFilters.add(Filter.Online)
            } else {
                saveFilters.remove(Filter.Online)
            }
            checkFilters(filters)
        }

        cbFilterOnlineReserve.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                saveFilters.add(Filter.OnlineReserve)
            } else {
                saveFilters.remove(Filter.OnlineReserve)
            }
            checkFilters(filters)
        }
        cbFilterPreferentialLeave.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                saveFilters.add(Filter.PreferentialLeave)
            } else {
                saveFilters.remove(Filter.PreferentialLeave)
            }
            checkFilters(filters)
        }
        cbFilterDelivery.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                saveFilters.add(Filter.Delivery)
            } else {
                saveFilters.remove(Filter.Delivery)
            }
            checkFilters(filters)
        }

        show()
    }

    private fun checkFilters(filters: List<Filter>) {
        // Unchanged means equal sizes and each list containing the other, regardless of order;
        // original [Online, Delivery] against saved [Delivery, Online] hides the button, and
        // adding OnlineReserve shows it.
        val visible = !(filters.size == saveFilters.size &&
                filters.containsAll(saveFilters) &&
                saveFilters.containsAll(filters))
        btnAcceptFilter.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
