/*
 * Shows the saved search history as a filterable list in a dialog, built from entries that
 * newInstance stores in the arguments and reads back in onViewCreated. Tapping an entry, deleting
 * one, or confirming "clear all" is forwarded to the parent fragment through
 * SearchHistoryListener. The dialog keeps its own list current only for single deletions. The
 * search box filters that list on every keystroke, and the empty label is toggled on each filter
 * pass.
 */
package com.elvetra.feature.search.impl.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.core.ui.BaseDialogFragment
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.core.ui.extension.dimensionFromAttribute
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.core.ui.extension.hideView
import com.elvetra.core.ui.extension.showView
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.presentation.adapter.SearchHistoryAdapter
import com.elvetra.feature.search.impl.presentation.model.history.SearchHistoryViewModel
import com.elvetra.presentation.extension.putParcelableArrayListBuild

class SearchHistoryDialog : BaseDialogFragment() {

    /**
     * Working copy of the entries. It is replaced after each single deletion, so later filtering
     * starts from the reduced list.
     */
    private lateinit var list: List<SearchHistoryViewModel>
    private var listener: SearchHistoryListener? = null
    private lateinit var searchAdapter: SearchHistoryAdapter

    override fun onAttach(activity: Context) {
        super.onAttach(activity)

        // Only the parent fragment is checked. If there is none, or it doesn't implement the
        // interface, listener stays null and every callback becomes a no-op.
        listener = parentFragment as? SearchHistoryListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_search_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments produce an empty list instead of a crash.
        list = arguments?.getParcelableArrayList(ARG_LIST) ?: emptyList()

        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        val recyclerView = view.findViewById<RecyclerView>(R.id.regionRecyclerView)
        val searchView = view.findViewById<SearchView>(R.id.searchView)
        val tvEmptyList: TextView = view.findViewById(R.id.tvEmptyList)

        toolbar.title = getString(com.elvetra.core.ui.R.string.History)
        toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), com.elvetra.core.ui.R.drawable.ic_arrow_left_white)
        toolbar.setNavigationOnClickListener {
            view.hideSoftKeyboard()
            dismiss()
        }
        // Clearing first keeps the inflated menu from being added on top of any items already
        // present.
        toolbar.menu?.clear()
        toolbar.inflateMenu(com.elvetra.presentation.R.menu.select_region_menu)
        toolbar.setContentInsetsAbsolute(requireContext().dimensionFromAttribute(android.R.attr.actionBarSize), 0)
        toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                // Clearing everything needs confirmation, and the listener is called only from the
                // Yes button. The dialog's own list is left unchanged afterwards.
                com.elvetra.presentation.R.id.delete_region_id -> {
                    AlertDialog.Builder(requireContext())
                        .setTitle(R.string.clear_history)
                        .setMessage(R.string.clear_history_confirm)
                        .setNegativeButton(com.elvetra.core.ui.R.string.no) { dialog, _ ->
                            dialog.dismiss()
                        }
                        .setPositiveButton(com.elvetra.core.ui.R.string.yes) { dialog, _ ->
                            dialog.dismiss()
                            listener?.clearAllSearchHistoryItems()
                        }
                        .show()
                }
            }
            // True is returned for every menu item, so any click counts as handled, not just
            // delete.
            true
        }
        // The first lambda handles a tap on an entry and the trailing one handles its deletion;
        // both hide the keyboard first.
        searchAdapter = SearchHistoryAdapter({
            view.hideSoftKeyboard()
            listener?.selectSearchHistoryItems(it)
        }) {
            view.hideSoftKeyboard()
            // The copy drops the first equal entry, so three entries become two, and the copy then
            // replaces the stored list before the adapter and listener see it.
            val list = list.toMutableList()
            list.remove(it)
            this.list = list
            searchAdapter.submitList(list)
            listener?.clearSearchHistoryItem(it)
            // Clearing the query triggers onQueryTextChange with empty text, which resubmits the
            // shortened list and updates the empty label.
            searchView.setQuery("", false)
            searchView.isIconified = true
            searchView.clearFocus()
        }
        recyclerView.adapter = searchAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(TwoLineItemDecoration(recyclerView.context))
        searchAdapter.submitList(list)

        searchView.queryHint = getString(com.elvetra.core.ui.R.string.search__hint)
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(query: String?): Boolean {
                view.hideSoftKeyboard()
                // Returning false leaves the SearchView's default submit handling in place.
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Empty text restores the full list. Otherwise each entry's toString is searched
                // ignoring case, so "ab" keeps an entry whose text contains "AB".
                val newList = if (newText.isNullOrEmpty()) {
                    list
                } else {
                    this@SearchHistoryDialog.list.filter {
                        it.toString().contains(newText, true)
                    }
                }

                // The label only changes here, so before the first query change it keeps its
                // layout visibility.
                if (newList.isEmpty()) {
                    tvEmptyList.showView()
                } else {
                    tvEmptyList.hideView()
                }
                searchAdapter.submitList(newList)
                return true
            }
        })

        // Removes the search box's focus once setup is done.
        searchView.clearFocus()
    }

    /**
     * Implemented by the hosting parent fragment. clearSearchHistoryItem is called only after the
     * dialog has already removed the entry locally.
     */
    interface SearchHistoryListener {
        fun selectSearchHistoryItems(search: SearchHistoryViewModel)
        fun clearSearchHistoryItem(search: SearchHistoryViewModel)
        fun clearAllSearchHistoryItems()
    }

    companion object {
        private const val ARG_LIST = "SearchHistoryDialog.ARG_MODE"

        fun newInstance(
            list: List<SearchHistoryViewModel>,
        ): BaseDialogFragment {
            return SearchHistoryDialog().apply {
                // The entries are copied into a new ArrayList, so later changes to the caller's
                // list don't affect the dialog.
                arguments = Bundle().putParcelableArrayListBuild(ARG_LIST, ArrayList(list))
            }
        }
    }
}
