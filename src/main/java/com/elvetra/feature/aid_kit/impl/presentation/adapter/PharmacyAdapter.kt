/*
 * Shows pharmacies in a RecyclerView, one MyPharmacyBinding row per PharmacyViewModel, filled by
 * PharmacyViewHolder.bindModel. The three constructor lambdas get the row's model when the row,
 * its call button or its remove button is tapped, so the adapter keeps no selection state.
 * DIFF_CALLBACK matches rows by pharmacyId and compares them by equality when the list is updated.
 */
package com.elvetra.feature.aid_kit.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.core.ui.R
import com.elvetra.core.ui.extension.invisibleView
import com.elvetra.core.ui.extension.setDrawableStart
import com.elvetra.core.ui.extension.showView
import com.elvetra.feature.aid_kit.impl.databinding.MyPharmacyBinding
import com.elvetra.feature.aid_kit.impl.presentation.model.PharmacyViewModel

class PharmacyAdapter(
    val onDeleteClick: (PharmacyViewModel) -> Unit,
    val callClick: (PharmacyViewModel) -> Unit,
    val drugPharmacyClick: (PharmacyViewModel) -> Unit
) : BaseListAdapter<PharmacyViewModel, PharmacyAdapter.PharmacyViewHolder>(DIFF_CALLBACK) {

    inner class PharmacyViewHolder(private val itemBinding: MyPharmacyBinding) :
        BaseViewHolder<PharmacyViewModel>(itemBinding.root) {
        override fun bindModel(data: PharmacyViewModel) {
            // Listeners are set on every bind because holders are recycled, so each lambda must
            // capture the item shown now, not the first one the holder displayed.
            itemBinding.root.setOnClickListener { drugPharmacyClick(data) }
            itemBinding.apply {
                pharmacyName.text = data.name
                pharmacyAddress.text = data.address
                pharmacyIsOpen.apply {
                    text = data.openTitle
                    setDrawableStart(data.openIcon)
                }
                pharmacyDistance.apply {
                    // GONE collapses the distance line when it is not to be shown, though its text
                    // is still set.
                    visibility = if (data.isShowDistance) View.VISIBLE else View.GONE
                    setDrawableStart(R.drawable.ic_distance)
                    text = data.distance
                }
                // The call button appears only when the model has at least one phone, while its
                // click listener below is attached either way.
                if (data.phones.isNotEmpty()) {
                    pharmacyCall.setImageResource(R.drawable.ic_phone_gray)
                    pharmacyCall.showView()
                } else {
                    pharmacyCall.invisibleView()
                }
                pharmacyCall.setOnClickListener { callClick(data) }
                ibRemove.setOnClickListener { onDeleteClick(data) }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PharmacyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = MyPharmacyBinding.inflate(layoutInflater, parent, false)
        return PharmacyViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PharmacyViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PharmacyViewModel>() {
            override fun areItemsTheSame(
                oldItem: PharmacyViewModel,
                newItem: PharmacyViewModel
            ): Boolean {
                return oldItem.pharmacyId == newItem.pharmacyId
            }

            override fun getChangePayload(
                oldItem: PharmacyViewModel,
                newItem: PharmacyViewModel
            ): Any? {
                // A non-null payload marks the change as partial, so RecyclerView rebinds the same
                // holder in place instead of cross-fading to a new one; no payload-aware
                // onBindViewHolder is overridden, so bindModel still runs in full.
                return Any()
            }

            override fun areContentsTheSame(
                oldItem: PharmacyViewModel,
                newItem: PharmacyViewModel
            ): Boolean {
                return oldItem == newItem
            }
        }
    }
}
