/*
 * Shows a pharmacy's drug assortment as a RecyclerView list and reports taps on rows. The list is
 * submitted as PharmacyAssortViewModel items, and DIFF_CALLBACK decides which rows move, stay or
 * are rebound. Each recycled DrugAssortViewHolder copies one item's text fields and prescription
 * color into its views, then sends taps to drugClick.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvetra.by.R
import com.elvetra.core.ui.BaseViewHolder

class PharmacyAssortAdapter(
    private val drugClick: (PharmacyAssortViewModel) -> Unit
) : ListAdapter<PharmacyAssortViewModel, PharmacyAssortAdapter.DrugAssortViewHolder>(
    DIFF_CALLBACK
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrugAssortViewHolder {
        return DrugAssortViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_drug_assort_view, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: DrugAssortViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    companion object {
        /**
         * Matches rows by drugId, so a drug whose other fields change stays the same row and is
         * updated in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PharmacyAssortViewModel>() {
            override fun areItemsTheSame(
                oldItem: PharmacyAssortViewModel,
                newItem: PharmacyAssortViewModel
            ): Boolean {
                return oldItem.drugId == newItem.drugId
            }

            override fun getChangePayload(
                oldItem: PharmacyAssortViewModel,
                newItem: PharmacyAssortViewModel
            ): Any? {
                // A non-null payload lets RecyclerView rebind the existing holder in place instead
                // of running the default cross-fade between two holders.
                return Any()
            }

            override fun areContentsTheSame(
                oldItem: PharmacyAssortViewModel,
                newItem: PharmacyAssortViewModel
            ): Boolean {
                // Items with equal hashCode values count as unchanged and are not rebound.
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }

    inner class DrugAssortViewHolder(itemView: View) :
        BaseViewHolder<PharmacyAssortViewModel>(itemView) {

        private val tvDrugName = itemView.findViewById<TextView>(R.id.tvDrugName)
        private val tvGroupName = itemView.findViewById<TextView>(R.id.tvGroupName)
        private val tvReleaseForm = itemView.findViewById<TextView>(R.id.tvReleaseForm)
        private val tvManufacturer = itemView.findViewById<TextView>(R.id.tvManufacturer)
        private val tvPrice = itemView.findViewById<TextView>(R.id.tvPrice)
        private val tvRecipe = itemView.findViewById<TextView>(R.id.tvRecipe)

        override fun bindModel(data: PharmacyAssortViewModel) {
            // The listener is replaced on every bind because holders are recycled, so a tap always
            // reports the item currently shown.
            itemView.setOnClickListener {
                drugClick.invoke(data)
            }
            tvDrugName.text = data.title
            tvGroupName.text = data.group
            tvReleaseForm.text = data.form
            tvManufacturer.text = data.mnn
            tvPrice.text = data.price
            tvRecipe.text = data.recipeInfo
            // recipeColor is a color resource id, resolved against the row's context so the
            // prescription line follows the current theme.
            tvRecipe.setTextColor(ContextCompat.getColor(tvRecipe.context, data.recipeColor))
        }
    }
}
