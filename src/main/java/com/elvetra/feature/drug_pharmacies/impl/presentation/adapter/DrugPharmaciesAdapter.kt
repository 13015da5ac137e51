/*
 * Shows a RecyclerView list of header and pharmacy rows, fed as DrugPharmaciesMarker items through
 * ListAdapter and DiffUtil. Each item's type value serves as the view type: onCreateViewHolder
 * picks a layout and holder from it, and onBindViewHolder casts both the item and the holder to
 * the matching model before calling bindModel. Pharmacy rows pass the bound model to the
 * constructor callbacks for row, call, favorite, reservation and price taps. The header's expanded
 * state lives in its holder rather than in the data.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.core.ui.IBinder
import com.elvetra.core.ui.extension.invisibleView
import com.elvetra.core.ui.extension.setDrawableStart
import com.elvetra.core.ui.extension.showView
import com.elvetra.feature.drug_pharmacies.impl.R
import com.elvetra.feature.drug_pharmacies.impl.databinding.ItemDrugPharmacyViewBinding
import com.elvetra.feature.drug_pharmacies.impl.databinding.ItemHeaderDrugPharmaciesViewBinding
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugPharmaciesMarker
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugPharmaciesMarker.Type
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugPharmacyInfoViewModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.DrugPharmacyViewModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.pharmacies.HeaderDrugPharmacyViewModel

/**
 * Each callback receives the DrugPharmacyViewModel of the row that was tapped, as captured at its
 * latest bind.
 */
class DrugPharmaciesAdapter(
    private val drugPharmacyClick: (DrugPharmacyViewModel) -> Unit,
    private val callClick: (DrugPharmacyViewModel) -> Unit,
    private val addToFavorite: (DrugPharmacyViewModel) -> Unit,
    private val reserveClick: (DrugPharmacyViewModel) -> Unit,
    private val priceClick: (DrugPharmacyViewModel) -> Unit,
) : ListAdapter<DrugPharmaciesMarker, BaseViewHolder<*>>(DIFF_CALLBACK) {

    /**
     * The integer returned here comes back as viewType in onCreateViewHolder and as
     * holder.itemViewType in onBindViewHolder, so all three places must use the same Type values.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).type.value
    }

    /**
     * Layouts are inflated with attachToRoot false so that RecyclerView adds the view itself; any
     * view type other than header or pharmacy throws IllegalStateException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            Type.Header.value -> {
                HeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_header_drug_pharmacies_view,
                        parent,
                        false
                    )
                )
            }
            Type.Pharmacy.value -> {
                DrugPharmacyViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_drug_pharmacy_view,
                        parent,
                        false
                    )
                )
            }
            else -> throw IllegalStateException()
        }
    }

    /**
     * The casts depend on each type value belonging to one model class and one holder class; an
     * item whose type value does not match its class fails with ClassCastException.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        when (holder.itemViewType) {
            Type.Header.value -> {
                val data = getItem(position) as HeaderDrugPharmacyViewModel
                @Suppress("UNCHECKED_CAST")
                (holder as IBinder<HeaderDrugPharmacyViewModel>).bindModel(data)
            }
            Type.Pharmacy.value -> {
                val data = getItem(position) as DrugPharmacyViewModel
                @Suppress("UNCHECKED_CAST")
                (holder as IBinder<DrugPharmacyViewModel>).bindModel(data)
            }
            Type.Drug.value -> {
                val data = getItem(position) as DrugPharmacyInfoViewModel
                @Suppress("UNCHECKED_CAST")
                (holder as IBinder<DrugPharmacyInfoViewModel>).bindModel(data)
            }
            else -> throw IllegalStateException()
        }
    }

    inner class HeaderViewHolder(itemView: View) :
        BaseViewHolder<HeaderDrugPharmacyViewModel>(itemView) {
        private val binding: ItemHeaderDrugPharmaciesViewBinding =
            ItemHeaderDrugPharmaciesViewBinding.bind(itemView)

        /**
         * This flag belongs to the holder, not to the header model, so a recycled holder bound to
         * another header keeps the previous open or closed state.
         */
        private var isExpanded = false

        override fun bindModel(data: HeaderDrugPharmacyViewModel) {
            with(binding) {
                rootHeader.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        data.backgroundColor
                    )
                )
                tvTitle.text = data.title
                tvTitle.setTextColor(
                    ContextCompat.getColor(
                        root.context,
                        data.textColor
                    )
                )
                // The icon and click listener are reset on every bind; the rotation is left alone
                // because it already matches isExpanded, which also survives rebinding.
                ibExpandableToggle.setImageResource(com.elvetra.core.ui.R.drawable.ic_arrow_down_red)
                // Toggles the header message and flips the arrow
                ibExpandableToggle.setOnClickListener {
                    isExpanded = !isExpanded
                    tvTitleMsg.isVisible = isExpanded
                    ibExpandableToggle.rotation = if (isExpanded) 180f else 0f
                }
                // Visibility is taken from the holder's flag rather than from data, so an in-place
                // rebind leaves the message as the user left it.
                tvTitleMsg.isVisible = this@HeaderViewHolder.isExpanded
                tvTitleMsg.text = data.msg
            }
        }
    }


    inner class DrugPharmacyViewHolder(itemView: View) :
        BaseViewHolder<DrugPharmacyViewModel>(itemView) {

        private val binding: ItemDrugPharmacyViewBinding =
            ItemDrugPharmacyViewBinding.bind(itemView)

        override fun bindModel(data: DrugPharmacyViewModel) {
            with(binding) {
                // Each listener captures the model from this bind and is replaced on every bind,
                // so a recycled row never reports the model it showed before.
                root.setOnClickListener { drugPharmacyClick(data) }

                tvPrice.text = data.price
                tvPrice.setOnClickListener { priceClick(data) }

                tvPharmacyName.text = data.name
                tvAddress.text = data.address
                tvUpdate.text = data.update
                tvCountDrug.text = data.drugCount
                tvIsOpen.text = data.openTitle
                tvIsOpen.setDrawableStart(data.openIcon)

                tvDistance.isVisible = data.isShowDistance
                tvDistance.setDrawableStart(com.elvetra.core.ui.R.drawable.ic_distance)
                tvDistance.text = data.distance

                // The phone button is shown only when the phones list is non-empty; invisibleView
                // is used so the button keeps its space in the row.
                if (data.phones.isNotEmpty()) {
                    ibPhoneCall.setImageResource(com.elvetra.core.ui.R.drawable.ic_phone_gray)
                    ibPhoneCall.showView()
                } else {
                    ibPhoneCall.invisibleView()
                }

                ibPhoneCall.setOnClickListener { callClick(data) }

                ivFavorites.setImageResource(data.iconFavorite)
                ivFavorites.setOnClickListener { addToFavorite(data) }

                // A value of 0 means there is no reservation drawable, so the basket becomes
                // INVISIBLE and keeps its layout space; any other value is used as a drawable
                // resource.
                data.iconReservation.also { iconReservation ->
                    if (iconReservation == 0) {
                        ibBasket.isInvisible = true
                    } else {
                        ibBasket.isVisible = true
                        binding.ibBasket.setImageResource(data.iconReservation)
                    }
                }
                ibBasket.setOnClickListener { reserveClick(data) }
            }
        }
    }

    companion object {
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<DrugPharmaciesMarker>() {
                override fun areItemsTheSame(
                    oldItem: DrugPharmaciesMarker,
                    newItem: DrugPharmaciesMarker
                ): Boolean {
                    // Two items are the same only when both type and pharmacyId match, so a header
                    // and a pharmacy with the same id are still treated as different rows.
                    return oldItem.type == newItem.type && oldItem.pharmacyId == newItem.pharmacyId
                }

                override fun areContentsTheSame(
                    oldItem: DrugPharmaciesMarker,
                    newItem: DrugPharmaciesMarker
                ): Boolean {
                    // Comparing classes first means the equality checks below only ever compare
                    // models of the same class.
                    if (oldItem::class.java != newItem::class.java) return false

                    // Content equality relies on each model's equals; a marker of any other class
                    // counts as changed.
                    return when (oldItem) {
                        is HeaderDrugPharmacyViewModel -> oldItem == newItem
                        is DrugPharmacyViewModel -> oldItem == newItem
                        is DrugPharmacyInfoViewModel -> oldItem == newItem
                        else -> false
                    }
                }

                // A non-null payload makes changed items rebind in place
                override fun getChangePayload(
                    oldItem: DrugPharmaciesMarker,
                    newItem: DrugPharmaciesMarker
                ): Any {
                    // Returns a new object on every call, so each changed row gets a payload. With
                    // the two-argument bind, that leads to a full rebind of the existing holder,
                    // and the header's isExpanded is preserved.
                    return Any()
                }
            }
    }
}
