/*
 * Shows the user's kit drugs in a list, with item, delete and select callbacks supplied by the
 * owner. Rows are matched by drugId and rebound whenever any field differs. The adapter keeps no
 * selection state of its own: a select tap reports a copy with the checkbox flipped, and the
 * checkbox only stays that way once the owner submits a list holding that copy. After every list
 * change, findButtonVisibility is told whether at least two drugs are checked.
 */
package com.elvetra.feature.aid_kit.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.core.ui.extension.visibility
import com.elvetra.feature.aid_kit.impl.databinding.ItemDrugBinding
import com.elvetra.feature.aid_kit.impl.presentation.model.KitDrugViewModel

class MyDrugsAdapter(
    val onItemClick: (KitDrugViewModel.Drug) -> Unit,
    val onDeleteClick: (KitDrugViewModel.Drug) -> Unit,
    val onSelectClick: (KitDrugViewModel.Drug) -> Unit,
) : BaseListAdapter<KitDrugViewModel.Drug, MyDrugsAdapter.MyDrugsViewHolder>(DIFF_CALLBACK) {

    /**
     * Receives true when two or more items are checked, otherwise false. For example, three drugs
     * with two checked gives true. Until the owner replaces it, the empty default drops the
     * signal.
     */
    @Deprecated("dangerous impl")
    var findButtonVisibility: (Boolean) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDrugsViewHolder {
        return MyDrugsViewHolder(
            ItemDrugBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: MyDrugsViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    override fun onCurrentListChanged(
        previousList: MutableList<KitDrugViewModel.Drug>,
        currentList: MutableList<KitDrugViewModel.Drug>,
    ) {
        super.onCurrentListChanged(previousList, currentList)
        // Counts the checked items in the new list. None or one gives false, two or more gives
        // true, and an empty list gives false.
        findButtonVisibility(currentList.filter { it.isChecked }.size >= 2)
    }

    inner class MyDrugsViewHolder(private val itemBinding: ItemDrugBinding) :
        BaseViewHolder<KitDrugViewModel.Drug>(itemBinding.root) {
        override fun bindModel(data: KitDrugViewModel.Drug) {
            itemBinding.apply {
                drugTitle.setText(data.title)
                drugMnn.setText(data.mnn)
                drugForm.setText(data.form)
                drugCompanyAndCountry.setText(data.companyAndCountry)
                // The sale-date line is always hidden in this list.
                drugLastDateInSale.visibility(false)
                drugPrescription.setText(data.prescriptionInfo)
                drugPrescription.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        data.prescriptionColor,
                    ),
                )
                // Listeners are reset on each bind because holders are recycled, so every tap
                // refers to the item bound most recently.
                root.setOnClickListener {
                    onItemClick(data)
                }
                drugSelect.setChecked(data.isChecked)
                drugSelect.setOnClickListener {
                    // This only reports the wanted state. The row keeps it once the owner submits
                    // a list containing this copy, which then differs from the old item and is
                    // rebound.
                    onSelectClick(data.copy(isChecked = !data.isChecked))
                }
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
                    return oldItem.drugId == newItem.drugId
                }

                override fun areContentsTheSame(
                    oldItem: KitDrugViewModel.Drug,
                    newItem: KitDrugViewModel.Drug,
                ): Boolean {
                    // Equality covers every field, so a changed isChecked counts as a content
                    // change and triggers a rebind.
                    return oldItem == newItem
                }

                // A non-null payload lets the item animator reuse the same holder instead of
                // cross-fading. Because onBindViewHolder ignores payloads, the whole row is still
                // rebound.
                override fun getChangePayload(
                    oldItem: KitDrugViewModel.Drug,
                    newItem: KitDrugViewModel.Drug,
                ): Any = Any()
            }
    }
}
