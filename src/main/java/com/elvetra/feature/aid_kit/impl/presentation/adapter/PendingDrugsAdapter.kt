/*
 * Shows pending drugs in the same row layout as the kit list, but the only action offered is
 * deletion. Rows are matched by drugId and rebound when any field differs. Each bind sets the
 * visibility of the select and delete controls itself, so the row's look does not depend on the
 * layout's defaults.
 */
package com.elvetra.feature.aid_kit.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.core.ui.extension.visibility
import com.elvetra.feature.aid_kit.impl.databinding.ItemDrugBinding
import com.elvetra.feature.aid_kit.impl.presentation.model.KitDrugViewModel

class PendingDrugsAdapter(
    val onDeleteClick: (KitDrugViewModel.Drug) -> Unit,
) : BaseListAdapter<KitDrugViewModel.Drug, PendingDrugsAdapter.PendingDrugsViewHolder>(
    DIFF_CALLBACK,
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingDrugsViewHolder {
        return PendingDrugsViewHolder(
            ItemDrugBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: PendingDrugsViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class PendingDrugsViewHolder(private val itemBinding: ItemDrugBinding) :
        BaseViewHolder<KitDrugViewModel.Drug>(itemBinding.root) {
        override fun bindModel(data: KitDrugViewModel.Drug) {
            itemBinding.apply {
                drugTitle.setText(data.title)
                drugMnn.setText(data.mnn)
                drugForm.setText(data.form)
                drugCompanyAndCountry.setText(data.companyAndCountry)
                // The text is set even when the line ends up hidden, and isShowLastUpdateDate
                // alone decides whether it shows.
                drugLastDateInSale.setText(data.lastDateUpdate)
                drugLastDateInSale.visibility(data.isShowLastUpdateDate)
                drugPrescription.setText(data.prescriptionInfo)
                drugPrescription.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        data.prescriptionColor,
                    ),
                )
                // The select control never appears here, and the delete button is always shown.
                drugSelect.visibility = View.GONE
                drugDelete.visibility = View.VISIBLE
                // Reassigned on each bind so that a tap deletes the item this recycled holder
                // currently shows.
                drugDelete.setOnClickListener {
                    onDeleteClick(data)
                }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<KitDrugViewModel.Drug> =
            object : DiffUtil.ItemCallback<KitDrugViewModel.Drug>() {
                override fun areItemsTheSame(
                    oldItem: KitDrugViewModel.Drug,
                    newItem: KitDrugViewModel.Drug,
                ): Boolean {
                    // Identity is drugId alone. A change to other fields of the same drug keeps
                    // its position and only rebinds the row.
                    return oldItem.drugId == newItem.drugId
                }

                override fun areContentsTheSame(
                    oldItem: KitDrugViewModel.Drug,
                    newItem: KitDrugViewModel.Drug,
                ): Boolean {
                    // Compares every field, so any change, including to lastDateUpdate or
                    // isShowLastUpdateDate, causes a rebind.
                    return oldItem == newItem
                }

                // A non-null payload keeps the same holder during change animations. The payload
                // itself is unused, since binding always redraws the whole row.
                override fun getChangePayload(
                    oldItem: KitDrugViewModel.Drug,
                    newItem: KitDrugViewModel.Drug,
                ): Any = Any()
            }
    }
}
