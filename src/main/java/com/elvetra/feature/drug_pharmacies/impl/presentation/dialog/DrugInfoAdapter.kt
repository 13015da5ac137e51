/*
 * Shows a fixed list of title-and-message rows in a RecyclerView, one per DrugInfoItemViewModel,
 * and passes a tapped message's instructionSrc to the caller's itemClick callback.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvetra.feature.drug_pharmacies.impl.databinding.ItemDrugInfoViewBinding
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.drugs.DrugInfoItemViewModel

/**
 * The list is read as given and never replaced, so showing different rows needs a new adapter.
 */
internal class DrugInfoAdapter(
    private val models: List<DrugInfoItemViewModel>,
    private val itemClick: (String) -> Unit
) : RecyclerView.Adapter<DrugInfoAdapter.DrugInfoViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugInfoViewHolder {
        val binding = ItemDrugInfoViewBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return DrugInfoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DrugInfoViewHolder, position: Int) {
        holder.bind(models[position])
    }

    override fun getItemCount(): Int = models.size
    inner class DrugInfoViewHolder(private val binding: ItemDrugInfoViewBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Returns the message view, which onBindViewHolder does not use.
         */
        fun bind(model: DrugInfoItemViewModel): TextView {
            val canClick = model.instructionSrc.isNotEmpty()
            binding.tvDrugInfoTitle.text = model.title
            return binding.tvDrugInfoMsg.apply {
                text = model.msg
                setTextColor(model.msgColor)
                // The listener is cleared for rows without a source because RecyclerView reuses
                // holders, so a holder last bound to a clickable row would otherwise still fire
                // with that row's old instructionSrc.
                if (canClick) setOnClickListener { itemClick.invoke(model.instructionSrc) }
                else setOnClickListener(null)
            }
        }

    }
}
