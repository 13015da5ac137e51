/*
 * Lets the user edit pharmacy filters in a bottom sheet and returns the result through a callback.
 * show binds the views, checks the boxes that match the applied filters and seeds a working list
 * with them. It then wires listeners that mirror each box into that list and re-check whether the
 * selection differs from what was applied.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.dialog

import android.content.Context
import android.view.View
import android.widget.CheckBox
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.elvetra.core.ui.BaseBottomSheetDialog
import com.elvetra.feature.all_pharmacies.impl.R
import com.elvetra.feature.all_pharmacies.impl.presentation.model.Filter

class PharmaciesFiltersBottomSheetDialog(
    context: Context,
) : BaseBottomSheetDialog(R.layout.pharmacies_filters_dialog, context) {

    private lateinit var btnAcceptFilter: View
    private lateinit var ibClearFilter: View
    private lateinit var cbFilterOpen24: CheckBox
    private lateinit var cbFilterOpen: CheckBox
    private lateinit var cbFilterOnlineReserve: CheckBox
    private lateinit var cbFilterPreferentialLeave: CheckBox
    private lateinit var cbFilterProduct: CheckBox

    /**
     * Working selection. show clears and refills it on each call, and the checkbox listeners add
     * or remove one entry per toggle.
     */
    private val saveFilters: MutableList<Filter> = arrayListOf()

    fun show(
        filters: List<Filter>,
        acceptFilters: (filters: List<Filter>) -> Unit,
    ) {
        btnAcceptFilter = findViewById<View>(R.id.btnAcceptFilter)!!
        ibClearFilter = findViewById<View>(R.id.ibClearFilter)!!
        cbFilterOpen24 = findViewById<CheckBox>(R.id.cbFilterOpen24)!!
        cbFilterOpen = findViewById<CheckBox>(R.id.cbFilterOpen)!!
        cbFilterOnlineReserve = findViewById<CheckBox>(R.id.cbFilterOnlineReserve)!!
        cbFilterPreferentialLeave = findViewById<CheckBox>(R.id.cbFilterPreferentialLeave)!!
        cbFilterProduct = findViewById<CheckBox>(R.id.cbFilterProduct)!!

        saveFilters.clear()

        // Passes this dialog's own list rather than a copy, so it includes every toggle made
        // before the tap.
        btnAcceptFilter.setOnClickListener {
            acceptFilters(saveFilters)
        }

        // Clearing is offered only when something is applied. It skips the working list and
        // reports an empty selection.
        ibClearFilter.isVisible = filters.isNotEmpty()

        ibClearFilter.setOnClickListener {
            acceptFilters(emptyList())
        }

        // This runs before any listener below is attached, so checking these boxes adds nothing to
        // the working list; otherwise the addAll that follows would store each filter twice.
        // Values outside the five cases get no box but are still kept by that addAll.
        filters.forEach {
            when (it) {
                Filter.Online -> cbFilterOpen.isChecked = true
                Filter.Open24 -> cbFilterOpen24.isChecked = true
                Filter.OnlineReserve -> cbFilterOnlineReserve.isChecked = true
                Filter.PreferentialLeave -> cbFilterPreferentialLeave.isChecked = true
                Filter.Production -> cbFilterProduct.isChecked = true
                else -> Unit
            }
        }

        saveFilters.addAll(filters)

        // remove drops a single matching entry, so unchecking undoes the add made when the box was
        // checked.
        cbFilterOpen24.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                saveFilters.add(Filter.Open24)
            else
                saveFilters.remove(Filter.Open24)
            checkFilters(filters)
        }
        cbFilterOpen.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                saveFilters.add(Filter.Online)
            else
                saveFilters.remove(Filter.Online)
            checkFilters(filters)
        }
        cbFilterOnlineReserve.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                saveFilters.add(Filter.OnlineReserve)
            else
                saveFilters.remove(Filter.OnlineReserve)
            checkFilters(filters)
        }
        cbFilterPreferentialLeave.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                saveFilters.add(Filter.PreferentialLeave)
            else
                saveFilters.remove(Filter.PreferentialLeave)
            checkFilters(filters)
        }
        cbFilterProduct.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked)
                saveFilters.add(Filter.Production)
            else
                saveFilters.remove(Filter.Production)
            checkFilters(filters)
        }

        super.show()
    }

    // The accept button stays hidden (keeping its space) while the selection equals the applied filters
    private fun checkFilters(filters: List<Filter>) {
        // The size test plus both containsAll checks mean equality that ignores order. With
        // [Open24] applied, checking Online shows the button (sizes 1 vs 2). Unchecking Online
        // restores [Open24] and hides it again.
        btnAcceptFilter.isInvisible = filters.size == saveFilters.size &&
                filters.containsAll(saveFilters) &&
                saveFilters.containsAll(filters)
    }
}
