/*
 * Shows regions in a RecyclerView, one row per RegionViewModel. Each row's title and count are
 * tinted with the brand color for the default region and black otherwise. Lists arrive through
 * ListAdapter's submitList and are compared with DIFF_CALLBACK. Each bound row sends a tap on its
 * root view to the itemClick lambda with that row's model.
 */
package com.elvetra.presentation.view.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.core.ui.R
import com.elvetra.presentation.databinding.ItemSelectRegionViewBinding
import com.elvetra.presentation.model.RegionViewModel

class SelectRegionAdapter(private val itemClick: (RegionViewModel) -> Unit) :
    ListAdapter<RegionViewModel, SelectRegionAdapter.SelectRegionViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectRegionViewHolder {
        val itemBinding = ItemSelectRegionViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return SelectRegionViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: SelectRegionViewHolder, position: Int) {
        val presentation = getItem(position)

        holder.bind(presentation)
    }

    inner class SelectRegionViewHolder(
        val binding: ItemSelectRegionViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Colors are resolved once per holder on first use and then reused on every later bind.
         */
        private val brand by lazy {
            ContextCompat.getColor(binding.root.context, R.color.brand)
        }

        private val black by lazy {
            ContextCompat.getColor(binding.root.context, R.color.black)
        }

        fun bind(presentation: RegionViewModel) {

            val colorId = if (presentation.isDefault) brand else black

            with(binding) {

                tvName.text = presentation.title
                tvName.setTextColor(colorId)

                tvCount.text = presentation.count
                tvCount.setTextColor(colorId)

                // The listener is set again on every bind, so a recycled row reports the model it
                // shows now, not the one it held before.
                root.setOnClickListener {
                    itemClick(presentation)
                }
            }
        }
    }

    companion object {

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RegionViewModel>() {

            override fun areItemsTheSame(
                oldItem: RegionViewModel,
                newItem: RegionViewModel
            ): Boolean {
                // Rows count as the same item when their hash codes match; their full contents are
                // then compared with equals below.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun areContentsTheSame(
                oldItem: RegionViewModel,
                newItem: RegionViewModel
            ): Boolean {
                return oldItem == newItem
            }

            override fun getChangePayload(oldItem: RegionViewModel, newItem: RegionViewModel): Any? {
                // A fresh non-null payload lets the default item animator keep the same holder for
                // a changed row instead of cross-fading a copy. The row is still bound through
                // onBindViewHolder.
                return Object()
            }
        }
    }
}
