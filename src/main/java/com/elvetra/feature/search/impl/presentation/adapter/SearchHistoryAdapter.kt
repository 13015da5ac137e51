/*
 * Shows search-history entries in a RecyclerView. Each list passed to submitList is diffed against
 * the current one with DIFF_CALLBACK. Each row is inflated from item_search_region_view and shows
 * the entry's name. A tap on the whole row goes to itemClick and a tap on the delete icon goes to
 * deleteItemClick, and both receive the bound entry.
 */
package com.elvetra.feature.search.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.databinding.ItemSearchRegionViewBinding
import com.elvetra.feature.search.impl.presentation.model.history.SearchHistoryViewModel

/**
 * Both callbacks receive the entry itself rather than its position, so they point at the right
 * item even after diffing moves rows.
 */
class SearchHistoryAdapter(
    private val itemClick: (SearchHistoryViewModel) -> Unit,
    private val deleteItemClick: (SearchHistoryViewModel) -> Unit,
) : ListAdapter<SearchHistoryViewModel, SearchHistoryAdapter.SearchHistoryViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * attachToRoot is false because RecyclerView attaches the row itself, while parent still
     * supplies the layout params.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchHistoryViewHolder {
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_search_region_view, parent, false)

        return SearchHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: SearchHistoryViewHolder, position: Int) {
        // getItem reads from the list ListAdapter last committed; despite its name, list holds a
        // single entry.
        val list = getItem(position)
        holder.bind(list)
    }

    inner class SearchHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding = ItemSearchRegionViewBinding.bind(itemView)

        private val clickableColor by lazy {
            ContextCompat.getColor(itemView.context, com.elvetra.core.ui.R.color.brand)
        }
        private val textMainColor by lazy {
            ContextCompat.getColor(itemView.context, com.elvetra.core.ui.R.color.black)
        }

        /**
         * Both listeners are replaced on every bind, so a recycled holder never reports the entry
         * it showed before.
         */
        fun bind(item: SearchHistoryViewModel) {
            with(binding) {
                tvName.text = item.name

                root.setOnClickListener {
                    itemClick.invoke(item)
                }

                ivDeleter.setOnClickListener {
                    deleteItemClick.invoke(item)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SearchHistoryViewModel> = object : DiffUtil.ItemCallback<SearchHistoryViewModel>() {
            override fun areItemsTheSame(
                oldItem: SearchHistoryViewModel,
                newItem: SearchHistoryViewModel
            ): Boolean {
                // Rows match when their hashCodes are equal; if hashCode covers every field,
                // editing an entry's name counts as a removal plus an insertion rather than a
                // change.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: SearchHistoryViewModel,
                newItem: SearchHistoryViewModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(
                oldItem: SearchHistoryViewModel, newItem: SearchHistoryViewModel
            ): Any {
                // A non-null payload lets the default item animator reuse the same holder for a
                // changed row. The row is then rebound in place without a crossfade, and the
                // payload itself is ignored by the full bind.
                return Any()
            }
        }
    }

}
