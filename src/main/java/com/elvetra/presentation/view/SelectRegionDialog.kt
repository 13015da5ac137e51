/*
 * Shows a searchable list of regions passed in arguments and reports choices to the parent
 * fragment when it implements SelectRegionListener. The current region is the first item with
 * isDefault. When it is a concrete region, not the all-regions item, the toolbar gets a menu item
 * that calls clearRegion(). Picking a row hides the keyboard and calls selectRegion(); the dialog
 * itself is not dismissed here.
 */
package com.elvetra.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager

import by.kirich1409.viewbindingdelegate.viewBinding

import com.elvetra.core.ui.BaseDialogFragment
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.core.ui.extension.dimensionFromAttribute
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.presentation.R
import com.elvetra.presentation.databinding.DialogSelectRegionBinding
import com.elvetra.presentation.extension.putParcelableArrayListBuild
import com.elvetra.presentation.model.RegionViewModel
import com.elvetra.presentation.view.adapters.SelectRegionAdapter

/**
 * Диалоговое окно со списком регионов и поиском по нему.
 * Если выбран конкретный регион (не "Все регионы"), в тулбаре доступен пункт меню для его сброса.
 */
class SelectRegionDialog : BaseDialogFragment() {

    companion object {

        private const val ARG_LIST = "SelectRegionDialog.ARG_MODE"

        /**
         * The list is copied into an ArrayList because the Bundle stores parcelable lists only as
         * ArrayList.
         */
        fun newInstance(list: List<RegionViewModel>): BaseDialogFragment {
            return SelectRegionDialog().apply {
                arguments = Bundle().putParcelableArrayListBuild(ARG_LIST, ArrayList(list))
            }
        }
    }

    interface SelectRegionListener {
        fun clearRegion()
        fun selectRegion(regionViewModel: RegionViewModel)
    }

    private val binding by viewBinding(DialogSelectRegionBinding::bind)

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var list: List<RegionViewModel>

    var listener: SelectRegionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Stays null when the parent fragment does not implement the interface, so clicks then
        // only hide the keyboard.
        listener = parentFragment as? SelectRegionListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_select_region, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Missing arguments give an empty list, which shows no rows and no clear menu item.
        list = arguments?.getParcelableArrayList<RegionViewModel>(ARG_LIST) ?: emptyList()

        binding.toolbar.run {
            title = getString(R.string.regions)
            navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                com.elvetra.core.ui.R.drawable.ic_arrow_left_white
            )
            setNavigationOnClickListener {
                view.hideSoftKeyboard()
                dismiss()
            }

            // Starts from an empty menu so the delete item appears only when the check below
            // passes.
            menu?.clear()
            val currentRegion = list.find { it.isDefault }
            if (currentRegion != null && !currentRegion.isAllRegion) {
                inflateMenu(R.menu.select_region_menu)
                // The title is inset by the action bar height from the start edge and nothing from
                // the end.
                setContentInsetsAbsolute(
                    requireContext().dimensionFromAttribute(android.R.attr.actionBarSize),
                    0
                )
                setOnMenuItemClickListener {
                    // Every menu click is reported as handled, but only the delete item calls
                    // clearRegion().
                    if (it.itemId == R.id.delete_region_id) {
                        listener?.clearRegion()
                    }
                    return@setOnMenuItemClickListener true
                }
            }
        }

        val adapter = SelectRegionAdapter { region ->
            view.hideSoftKeyboard()
            listener?.selectRegion(region)
        }
        with(binding.regionRecyclerView) {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(TwoLineItemDecoration(context))
            // The full list is shown until the user types.
            adapter.submitList(list)
        }
        with(binding.searchView) {
            setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    view.hideSoftKeyboard()
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Matching is a case-insensitive substring test on each item's toString().
                    // Example: query "mos" keeps any item whose text contains "Mos"; an empty or
                    // null query restores the full list.
                    val result = if (newText.isNullOrEmpty()) list else list.filter {
                        it.toString().contains(newText, true)
                    }
                    // The empty-list label is shown whenever the result has no items, including an
                    // empty query on an empty list.
                    binding.tvEmptyList.isVisible = result.isNullOrEmpty()
                    adapter.submitList(result)
                    return true
                }
            })
            // Removes focus from the search field so it does not start focused when the dialog
            // opens.
            clearFocus()
        }

        // indexOfFirst returns -1 when no item is the default, and scrolling is then skipped.
        val selectedPosition = list.indexOfFirst { it.isDefault }
        if (selectedPosition != -1) {
            binding.regionRecyclerView.scrollToPosition(selectedPosition)
        }
    }
}
