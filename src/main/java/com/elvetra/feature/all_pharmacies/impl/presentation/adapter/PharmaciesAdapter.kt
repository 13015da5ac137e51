/*
 * Shows pharmacies in a RecyclerView list, binding each PharmacyViewModel to an inflated row and
 * reporting row, call and favorite taps through the three lambdas passed to the constructor.
 * ListAdapter diffs each submitted list against the previous one with DIFF_CALLBACK, matching rows
 * by pharmacyId and rebinding only rows whose content check fails.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.core.ui.extension.setDrawableStart
import com.elvetra.feature.all_pharmacies.impl.R
import com.elvetra.feature.all_pharmacies.impl.presentation.model.PharmacyViewModel

internal class PharmaciesAdapter(
    private val pharmacyClick: (PharmacyViewModel) -> Unit,
    private val callClick: (PharmacyViewModel) -> Unit,
    private val addToFavorite: (PharmacyViewModel) -> Unit
) : ListAdapter<PharmacyViewModel, PharmaciesAdapter.PharmacyViewHolder>(DIFF_CALLBACK) {

    /**
     * Inflates without attaching (false), because RecyclerView adds the row view to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        PharmacyViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.pharmacy_item_view, parent, false)
        )

    override fun onBindViewHolder(holder: PharmacyViewHolder, position: Int) {
        holder.bindModel(getItem(position))
    }

    inner class PharmacyViewHolder(itemView: View) : BaseViewHolder<PharmacyViewModel>(itemView) {

        private val tvPharmacyName: TextView = itemView.findViewById(R.id.tvPharmacyName)

        private val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)

        private val tvIsOpen: TextView = itemView.findViewById(R.id.tvIsOpen)

        private val tvDistance: TextView = itemView.findViewById(R.id.tvDistance)

        private val tvUpdate: TextView = itemView.findViewById(R.id.tvUpdate)

        private val ibPhoneCall: ImageButton = itemView.findViewById(R.id.ibPhoneCall)

        private val ivFavorites: ImageView = itemView.findViewById(R.id.ivFavorites)

        override fun bindModel(data: PharmacyViewModel) {
            // Listeners are set again on every bind because a recycled holder would otherwise call
            // back with the item it showed before.
            itemView.setOnClickListener { pharmacyClick.invoke(data) }

            tvPharmacyName.text = data.name
            tvAddress.text = data.address

            tvIsOpen.text = data.openTitle
            tvIsOpen.setDrawableStart(data.openIcon)

            // Setting isVisible to false makes the view GONE, so the distance line takes no space
            // when hidden.
            tvDistance.isVisible = data.isShowDistance
            tvDistance.setDrawableStart(com.elvetra.core.ui.R.drawable.ic_distance)
            tvDistance.text = data.distance

            tvUpdate.text = data.update

            // With no phones the button becomes INVISIBLE rather than GONE, keeping its space in
            // the row layout.
            if (data.phones.isNotEmpty()) {
                ibPhoneCall.setImageResource(com.elvetra.core.ui.R.drawable.ic_phone_gray)
                ibPhoneCall.isVisible = true
            } else {
                ibPhoneCall.isInvisible = true
            }

            ibPhoneCall.setOnClickListener { callClick.invoke(data) }
            ivFavorites.setOnClickListener { addToFavorite.invoke(data) }
            ivFavorites.setImageResource(data.iconFavorite)
        }
    }

    companion object {
        /**
         * Tells DiffUtil how to compare two lists: the same pharmacyId means the same row, and
         * equal hash codes mean there is nothing to redraw.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PharmacyViewModel>() {

            override fun areItemsTheSame(
                oldItem: PharmacyViewModel,
                newItem: PharmacyViewModel
            ): Boolean {
                return oldItem.pharmacyId == newItem.pharmacyId
            }

            override fun areContentsTheSame(
                oldItem: PharmacyViewModel,
                newItem: PharmacyViewModel
            ): Boolean {
                // Two items whose hashCode values match count as unchanged, so their row is not
                // rebound.
                return oldItem.hashCode() == newItem.hashCode()
            }

            override fun getChangePayload(
                oldItem: PharmacyViewModel,
                newItem: PharmacyViewModel
            ): Any {
                // A non-null payload makes DefaultItemAnimator reuse the same holder for a change
                // instead of crossfading two of them. onBindViewHolder ignores payloads and does a
                // full bind.
                return Any()
            }
        }
    }
}
