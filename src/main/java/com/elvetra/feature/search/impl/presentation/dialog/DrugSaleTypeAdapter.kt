/*
 * Lists drug sale types from a fixed list handed to the constructor. getItemCount uses the list's
 * size, and onBindViewHolder reads it by position. Each row shows its title and, on the selected
 * model only, a check icon at the end. A tap on a row passes that model to itemClick.
 */
package com.elvetra.feature.search.impl.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.core.ui.extension.setDrawableEnd
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.databinding.ItemDrugSaleTypeViewBinding
import com.elvetra.feature.search.impl.presentation.model.drugs.DrugSaleTypeViewModel

/**
 * models is held as given and nothing here calls notify, so a changed selection appears only after
 * the caller rebinds or replaces this adapter.
 */
internal class DrugSaleTypeAdapter(
    private val models: List<DrugSaleTypeViewModel>,
    private val itemClick: (DrugSaleTypeViewModel) -> Unit
) : RecyclerView.Adapter<DrugSaleTypeAdapter.DrugSaleTypeViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugSaleTypeViewHolder {
        val binding = ItemDrugSaleTypeViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DrugSaleTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DrugSaleTypeViewHolder, position: Int) {
        val model = models[position]
        holder.bind(model)
    }

    override fun getItemCount(): Int {
        return models.size
    }

    inner class DrugSaleTypeViewHolder(
        private val binding: ItemDrugSaleTypeViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: DrugSaleTypeViewModel) {
            with(binding) {
                tvDrugSaleType.setText(model.title)
                // The else branch resets the end drawable on unselected rows. Without it, a
                // recycled holder that once showed the check would keep showing it.
                if (model.isSelect) tvDrugSaleType.setDrawableEnd(R.drawable.ic_check_brand)
                else tvDrugSaleType.setDrawableEnd(0)
                drugSaleTypeContainer.setOnClickListener { itemClick.invoke(model) }
            }
        }

    }
}
