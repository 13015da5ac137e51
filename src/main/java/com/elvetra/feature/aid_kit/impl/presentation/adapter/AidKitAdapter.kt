/*
 * Shows a fixed set of three pages, each holding one nested list: drugs, pharmacies and pending
 * drugs. The view type equals the position, so onCreateViewHolder inflates that page's layout and
 * onBindViewHolder hands the holder the matching inner adapter. The holder then wires that adapter
 * into the page's RecyclerView and placeholder. The drugs page also gets a find button, which is
 * shown according to the checked items in the drugs adapter.
 */
package com.elvetra.feature.aid_kit.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.core.ui.extension.visibility
import com.elvetra.feature.aid_kit.impl.databinding.ItemAidKitMyDrugsBinding
import com.elvetra.feature.aid_kit.impl.databinding.ItemAidKitMyPharmaciesBinding
import com.elvetra.feature.aid_kit.impl.databinding.ItemAidKitPendingDrugsBinding

class AidKitAdapter(
    private val myDrugsAdapter: MyDrugsAdapter,
    private val pharmacyAdapter: PharmacyAdapter,
    private val pendingDrugsAdapter: PendingDrugsAdapter,
    private val onFindClick: () -> Unit,
): RecyclerView.Adapter<AidKitAdapter.AidKitViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AidKitViewHolder {
        // Any view type other than 0, 1 or 2 falls back to the drugs layout.
        val binding = when (viewType) {
            0 -> ItemAidKitMyDrugsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            1 -> ItemAidKitMyPharmaciesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            2 -> ItemAidKitPendingDrugsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            else -> {
                ItemAidKitMyDrugsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            }
        }
        return AidKitViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AidKitViewHolder, position: Int) {
        // Positions above 2 bind nothing, but getItemCount keeps positions within 0 to 2.
        when(position) {
            0 -> holder.bindModel(myDrugsAdapter)
            1 -> holder.bindModel(pharmacyAdapter)
            2 -> holder.bindModel(pendingDrugsAdapter)
        }
    }

    override fun getItemCount(): Int {
        return 3
    }

    /**
     * Position 1 gives view type 1, which inflates the pharmacies layout in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class AidKitViewHolder(
        private val itemBinding: ViewBinding,
    ) : BaseViewHolder<BaseListAdapter<*, *>>(itemBinding.root) {

        override fun bindModel(data: BaseListAdapter<*, *>) {

            val context = itemBinding.root.context
            val listView = getListView(itemBinding)
            val placeholderView = getPlaceholderView(itemBinding)

            // For a binding of an unknown type both lookups return null, and the page is left
            // unwired.
            if (listView == null || placeholderView == null) return

            if (data is MyDrugsAdapter && itemBinding is ItemAidKitMyDrugsBinding) {

                // Sets the starting state of the button from the current list: one checked item
                // gives GONE, and two or more give VISIBLE.
                itemBinding.itemMyDrugFind.visibility = if (data.currentList.filter { it.isChecked }.size >= 2)
                    View.VISIBLE
                else
                    View.GONE

                // Later changes reach the button through this callback, which the drugs adapter
                // holds.
                data.findButtonVisibility = {
                    itemBinding.itemMyDrugFind.visibility = if (it) View.VISIBLE else View.GONE
                }

                itemBinding.itemMyDrugFind.setOnClickListener {
                    onFindClick.invoke()
                }
            }

            // Replaces the inner adapter's callback, so each later submitList call toggles this
            // page's placeholder.
            data.placeholderVisibility = {
                placeholderView.visibility(it)
            }

            listView.layoutManager = LinearLayoutManager(context)
            listView.addItemDecoration(
                TwoLineItemDecoration(context)
            )
            listView.adapter = data
            // The callback fires only on later submissions, so the placeholder's starting state is
            // taken from the current list.
            placeholderView.visibility(data.currentList.isEmpty())
        }

        /**
         * Maps each page binding type to its list view, and returns null for any other binding.
         */
        private fun getListView(binding: ViewBinding): RecyclerView? = when (binding) {
            is ItemAidKitMyDrugsBinding -> binding.itemMyDrugsList
            is ItemAidKitMyPharmaciesBinding -> binding.itemMyPharmaciesList
            is ItemAidKitPendingDrugsBinding -> binding.itemPendingDrugsList
            else -> null
        }

        private fun getPlaceholderView(binding: ViewBinding): View? = when (binding) {
            is ItemAidKitMyDrugsBinding -> binding.itemMyDrugsPlaceholder
            is ItemAidKitMyPharmaciesBinding -> binding.itemMyPharmaciesPlaceholder
            is ItemAidKitPendingDrugsBinding -> binding.itemPendingDrugsPlaceholder
            else -> null
        }
    }
}
