/*
 * Shows pharmacies as RecyclerView rows built from PharmacyViewModel items. The caller submits
 * them to a ListAdapter, which diffs each new list against the old one by pharmacy id. Each bind
 * resets every view of a row from its model, then sends taps to the five callbacks the caller
 * supplies. The adapter keeps no state of its own, so a row expands or changes only when a new
 * model is submitted, for example one with isExpanded flipped.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.core.ui.extension.setDrawableEnd
import com.elvetra.core.ui.extension.setDrawableStart
import com.elvetra.feature.multi_drug_search.impl.R
import com.elvetra.feature.multi_drug_search.impl.presentation.model.PharmacyViewModel

class MultiSearchAdapter(
    private val pharmacyClick: (PharmacyViewModel) -> Unit,
    private val callClick: (PharmacyViewModel) -> Unit,
    private val addToFavorite: (PharmacyViewModel) -> Unit,
    private val reserveClick: (PharmacyViewModel) -> Unit,
    private val expandableClick: (PharmacyViewModel) -> Unit
) : ListAdapter<PharmacyViewModel, MultiSearchAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<PharmacyViewModel> =
            object : DiffUtil.ItemCallback<PharmacyViewModel>() {
                // Rows are matched by pharmacyId, so a pharmacy keeps its position and holder
                // across list updates even when its details change.
                override fun areItemsTheSame(oldItem: PharmacyViewModel, newItem: PharmacyViewModel): Boolean {
                    return oldItem.pharmacyId == newItem.pharmacyId
                }

                override fun areContentsTheSame(
                    oldItem: PharmacyViewModel,
                    newItem: PharmacyViewModel
                ): Boolean {
                    // Contents count as equal only when hash codes match. A matched pharmacy whose
                    // hash code differs is rebound, and one with an equal hash code is left as
                    // drawn.
                    return oldItem.hashCode() == newItem.hashCode()
                }

                override fun getChangePayload(
                    oldItem: PharmacyViewModel,
                    newItem: PharmacyViewModel
                ): Any {
                    // A non-null payload lets the item animator rebind the existing holder in
                    // place instead of running a change crossfade. The payload itself is never
                    // read, because the default payload bind falls through to onBindViewHolder.
                    return Any()
                }
            }
    }

    /**
     * Child views are looked up once per holder. Holders are recycled across pharmacies, so
     * bindModel must set every view on each call.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder<PharmacyViewModel>(itemView) {
        private val tvPharmacyName: TextView = itemView.findViewById(R.id.tvPharmacyName)
        private val tvPrice: TextView = itemView.findViewById(R.id.tvPrice)
        private val tvAddress: TextView = itemView.findViewById(R.id.tvAddress)
        private val tvDistance: TextView = itemView.findViewById(R.id.tvDistance)
        private val tvIsOpen: TextView = itemView.findViewById(R.id.tvIsOpen)
        private val tvUpdate: TextView = itemView.findViewById(R.id.tvUpdate)
        private val ibPhoneCall: ImageButton = itemView.findViewById(R.id.ibPhoneCall)
        private val ivFavorites: ImageView = itemView.findViewById(R.id.ivFavorites)
        private val ibBasket: ImageButton = itemView.findViewById(R.id.ibBasket)
        private val expandableContainer: ViewGroup = itemView.findViewById(R.id.expandableContainer)
        private val tvCount: TextView = itemView.findViewById(R.id.tvCount)

        override fun bindModel(data: PharmacyViewModel) {
            tvPharmacyName.text = data.name
            tvPrice.text = data.totalPrice
            tvAddress.text = data.address

            tvDistance.visibility = if (data.isShowDistance) View.VISIBLE else View.GONE
            tvDistance.setDrawableStart(com.elvetra.core.ui.R.drawable.ic_distance)
            tvDistance.text = data.distance

            // When the distance label is gone, the opening-hours text gets a 16-pixel left inset
            // (setPadding takes raw pixels), and the inset is reset to zero otherwise.
            if (!data.isShowDistance) {
                tvIsOpen.setPadding(16, 0, 0, 0)
            } else {
                tvIsOpen.setPadding(0, 0, 0, 0)
            }
            tvIsOpen.text = data.workMessage
            tvIsOpen.setDrawableStart(data.workIcon)

            tvUpdate.text = data.updateDate

            // The call button is made INVISIBLE rather than GONE, so the row keeps its layout when
            // the pharmacy has no phones.
            if (data.phones.isNotEmpty()) {
                ibPhoneCall.setImageResource(com.elvetra.core.ui.R.drawable.ic_phone_gray)
                ibPhoneCall.visibility = View.VISIBLE
            } else {
                ibPhoneCall.visibility = View.INVISIBLE
            }

            // Listeners are reattached on every bind so each captures the current model, not one
            // left from a previous use of the holder.
            ibPhoneCall.setOnClickListener { callClick.invoke(data) }

            ivFavorites.setOnClickListener { addToFavorite.invoke(data) }
            ivFavorites.setImageResource(data.iconFavorite)

            itemView.setOnClickListener { pharmacyClick.invoke(data) }

            // An iconReservation of 0 means there is no basket icon, and the button is hidden but
            // keeps its space.
            if (data.iconReservation != 0) {
                ibBasket.setImageResource(data.iconReservation)
                ibBasket.visibility = View.VISIBLE
            } else {
                ibBasket.visibility = View.INVISIBLE
            }
            ibBasket.setOnClickListener { reserveClick.invoke(data) }

            expandableContainer.visibility = if (data.isExpanded) View.VISIBLE else View.GONE
            tvCount.text = data.amountMsg
            tvCount.setTextColor(ContextCompat.getColor(tvCount.context, data.amountMsgColor))
            // The arrow follows two flags. For example, isFullPrice true with isExpanded false
            // gives the green down arrow, and isFullPrice false with isExpanded true gives the
            // orange up arrow.
            tvCount.setDrawableEnd(
                if (data.isFullPrice) {
                    if (data.isExpanded) {
                        com.elvetra.core.ui.R.drawable.ic_arrow_up_green
                    } else {
                        com.elvetra.core.ui.R.drawable.ic_arrow_down_green
                    }
                } else {
                    if (data.isExpanded) {
                        com.elvetra.core.ui.R.drawable.ic_arrow_up_orange
                    } else {
                        com.elvetra.core.ui.R.drawable.ic_arrow_down_orange
                    }
                }
            )
            tvCount.setOnClickListener { expandableClick.invoke(data) }

            with(expandableContainer) {
                setBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        data.priceBgColor
                    )
                )
                // Old price rows are cleared first so a recycled holder does not show the previous
                // pharmacy's prices. Rows are rebuilt even while the container is collapsed.
                removeAllViews()

                // Each priceList entry inflates one view_drug_price row, and an empty list leaves
                // the container empty. Inside this lambda, tvPrice and tvCount are the inflated
                // row's views, which shadow the holder's fields of the same name.
                data.priceList.forEach { price ->
                    val view = LayoutInflater.from(itemView.context)
                        .inflate(R.layout.view_drug_price, expandableContainer, false)

                    val tvTitle = view.findViewById<TextView>(R.id.tvTitle)
                    val tvPrice = view.findViewById<TextView>(R.id.tvPrice)
                    val tvCount = view.findViewById<TextView>(R.id.tvCount)
                    val tvForm = view.findViewById<TextView>(R.id.tvForm)

                    tvTitle.text = price.name
                    tvForm.text = price.form
                    tvPrice.text = price.priceTitle
                    tvCount.text = price.countTitle

                    addView(view)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_pharmacy, parent, false)

        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem reads from the list most recently applied by the ListAdapter's differ.
        val item = getItem(position)
        holder.bindModel(item)
    }
}
