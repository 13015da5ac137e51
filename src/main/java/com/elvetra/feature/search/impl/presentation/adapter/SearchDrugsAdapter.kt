/*
 * Shows mixed search results in one RecyclerView: drug rows, not-drug rows and two kinds of
 * section header, each with its own layout and holder. getItemViewType takes an item's type value,
 * onCreateViewHolder picks the holder for that value, and onBindViewHolder casts the item to its
 * model class and hands it to that holder's bindModel. The holders are inner classes so their
 * click listeners can call the constructor callbacks, while the plain drug header uses none.
 * DIFF_CALLBACK lets submitList update only the rows that changed.
 */
package com.elvetra.feature.search.impl.presentation.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.elvetra.core.ui.BaseViewHolder
import com.elvetra.core.ui.IBinder
import com.elvetra.core.ui.extension.invisibleView
import com.elvetra.core.ui.extension.setDrawableStart
import com.elvetra.core.ui.extension.showView
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.databinding.ItemHeaderNotDrugViewBinding
import com.elvetra.feature.search.impl.databinding.ItemHeaderSearchDrugViewBinding
import com.elvetra.feature.search.impl.databinding.ItemSearchDrugViewBinding
import com.elvetra.feature.search.impl.databinding.ItemSearchNotDrugViewBinding
import com.elvetra.feature.search.impl.presentation.model.drugs.HeaderDrugsViewModel
import com.elvetra.feature.search.impl.presentation.model.drugs.HeaderNotDrugsViewModel
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsMarker
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchDrugsViewModel
import com.elvetra.feature.search.impl.presentation.model.drugs.SearchNotDrugViewModel

/**
 * drugClick and addToFavorite are used by drug rows, notDrugClick and callClick by not-drug rows,
 * and showAllNotDrugsClick by the not-drug header.
 */
class SearchDrugsAdapter constructor(
    private val drugClick: (SearchDrugsViewModel) -> Unit,
    private val addToFavorite: (SearchDrugsViewModel) -> Unit,
    private val notDrugClick: (SearchNotDrugViewModel) -> Unit,
    private val callClick: (SearchNotDrugViewModel) -> Unit,
    private val showAllNotDrugsClick: () -> Unit
) : ListAdapter<SearchDrugsMarker, BaseViewHolder<*>>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SearchDrugsMarker>() {
            override fun areItemsTheSame(
                oldItem: SearchDrugsMarker,
                newItem: SearchDrugsMarker
            ): Boolean {
                // Identity needs both type and drugId, so the same drugId first under Sale and
                // then under Analog counts as two different items, and the change shows as a
                // removal plus an insertion rather than an in-place rebind.
                return oldItem.type == newItem.type && oldItem.drugId == newItem.drugId
            }

            override fun getChangePayload(
                oldItem: SearchDrugsMarker,
                newItem: SearchDrugsMarker
            ): Any {
                // The payload holds no data and only the two-argument onBindViewHolder is
                // overridden, so a changed row is fully rebound; being non-null, it lets the
                // default item animator reuse the same holder instead of cross-fading a new one.
                return Any()
            }

            override fun areContentsTheSame(
                oldItem: SearchDrugsMarker,
                newItem: SearchDrugsMarker
            ): Boolean {
                // Equality is only checked between two items of the same model class; a pair of
                // different classes returns false, so the row is treated as changed and rebound.
                return when {
                    oldItem is SearchDrugsViewModel && newItem is SearchDrugsViewModel -> oldItem == newItem
                    oldItem is HeaderNotDrugsViewModel && newItem is HeaderNotDrugsViewModel -> oldItem == newItem
                    oldItem is HeaderDrugsViewModel && newItem is HeaderDrugsViewModel -> oldItem == newItem
                    oldItem is SearchNotDrugViewModel && newItem is SearchNotDrugViewModel -> oldItem == newItem
                    else -> false
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        val inflater = LayoutInflater.from(parent.context)

        // Header, NotDrugsHeader and NotDrugs get their own layouts; every other type value,
        // including Sale, OtherRegion, Analog and NoSale, falls to the drug row layout.
        return when (viewType) {
            SearchDrugsMarker.Type.Header.value -> {
                val view =
                    inflater.inflate(R.layout.item_header_search_drug_view, parent, false)
                HeaderViewHolder(view)
            }
            SearchDrugsMarker.Type.NotDrugsHeader.value -> {
                val view =
                    inflater.inflate(R.layout.item_header_not_drug_view, parent, false)
                HeaderNotDrugViewHolder(view)
            }

            SearchDrugsMarker.Type.NotDrugs.value -> {
                val view = inflater.inflate(R.layout.item_search_not_drug_view, parent, false)
                NotDrugViewHolder(view)
            }

            else -> {
                val view = inflater.inflate(R.layout.item_search_drug_view, parent, false)
                ViewHolder(view)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Both onCreateViewHolder and onBindViewHolder switch on this value, so an item's type
        // alone decides which holder it gets and which cast is applied.
        return getItem(position).type.value
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        // Each branch casts the item to the model class its type goes with; an item whose class
        // does not match its type throws ClassCastException at the getItem cast.
        when (holder.itemViewType) {
            in arrayOf(
                SearchDrugsMarker.Type.Sale.value,
                SearchDrugsMarker.Type.OtherRegion.value,
                SearchDrugsMarker.Type.Analog.value,
                SearchDrugsMarker.Type.NoSale.value
            ) -> {
                val model = getItem(position) as SearchDrugsViewModel
                (holder as IBinder<SearchDrugsViewModel>).bindModel(model)
            }
            SearchDrugsMarker.Type.NotDrugsHeader.value -> {
                val model = getItem(position) as HeaderNotDrugsViewModel
                (holder as IBinder<HeaderNotDrugsViewModel>).bindModel(model)
            }
            SearchDrugsMarker.Type.Header.value -> {
                val model = getItem(position) as HeaderDrugsViewModel
                (holder as IBinder<HeaderDrugsViewModel>).bindModel(model)
            }
            SearchDrugsMarker.Type.NotDrugs.value -> {
                val model = getItem(position) as SearchNotDrugViewModel
                (holder as IBinder<SearchNotDrugViewModel>).bindModel(model)
            }
        }
    }

    /**
     * Not-drug section header: colours and title come from the model, and the show-all control
     * calls showAllNotDrugsClick with no argument, so the callback cannot tell which header was
     * tapped.
     */
    inner class HeaderNotDrugViewHolder(itemView: View) :
        BaseViewHolder<HeaderNotDrugsViewModel>(itemView) {
        private val binding: ItemHeaderNotDrugViewBinding = ItemHeaderNotDrugViewBinding.bind(itemView)

        override fun bindModel(data: HeaderNotDrugsViewModel) {
            with(binding) {
                // backgroundColor and textColor are colour resource ids, resolved against the
                // row's context on every bind.
                rootHeaderNotDrug.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        data.backgroundColor
                    )
                )
                tvHeaderNotDrugTitle.apply {
                    text = data.title
                    setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            data.textColor
                        )
                    )
                }

                binding.tvHeaderNotDrugShowAll.setOnClickListener {
                    showAllNotDrugsClick()
                }
            }
        }
    }

    /**
     * Drug section header, coloured the same way as the not-drug header but with no click
     * handling.
     */
    inner class HeaderViewHolder(itemView: View) : BaseViewHolder<HeaderDrugsViewModel>(itemView) {
        private val binding: ItemHeaderSearchDrugViewBinding = ItemHeaderSearchDrugViewBinding.bind(itemView)

        override fun bindModel(data: HeaderDrugsViewModel) {
            with(binding) {
                rootHeader.setBackgroundColor(
                    ContextCompat.getColor(
                        root.context,
                        data.backgroundColor
                    )
                )
                tvTitle.apply {
                    text = data.title
                    setTextColor(
                        ContextCompat.getColor(
                            root.context,
                            data.textColor
                        )
                    )
                }
            }
        }
    }

    /**
     * Not-drug row: a tap on the row goes to notDrugClick and a tap on the phone icon goes to
     * callClick, both with the bound model.
     */
    inner class NotDrugViewHolder(itemView: View) : BaseViewHolder<SearchNotDrugViewModel>(itemView) {
        private val binding: ItemSearchNotDrugViewBinding = ItemSearchNotDrugViewBinding.bind(itemView)

        override fun bindModel(data: SearchNotDrugViewModel) {
            with(binding) {
                // Listeners are replaced on every bind so a recycled row reports its current
                // model, not a previous one.
                rootNoDrug.setOnClickListener {
                    notDrugClick(data)
                }

                ivNotDrugPhone.setOnClickListener {
                    callClick(data)
                }

                tvNotDrugName.text = data.name
                tvNotDrugPrice.text = data.price
                tvNotDrugReleaseForm.text = data.releaseForm

                tvNotDrugAddressPharmacy.text = data.addressPharmacy
                tvNotDrugIsOpen.apply {
                    text = data.openTitle
                    setDrawableStart(data.openIcon)
                }

                // An icon resource of 0 means there is nothing to show
                if (data.icon != 0) {
                    // Both branches must stay: rows are recycled, so showView brings back an icon
                    // hidden by an earlier bind, and invisibleView hides one left over from an
                    // earlier item.
                    ivNotDrugPhone.setImageResource(data.icon)
                    ivNotDrugPhone.showView()
                } else {
                    ivNotDrugPhone.invisibleView()
                }
            }
        }
    }

    /**
     * Drug row: a tap on the row calls drugClick and a tap on the favourites icon calls
     * addToFavorite, both with the bound item.
     */
    inner class ViewHolder(itemView: View) : BaseViewHolder<SearchDrugsViewModel>(itemView) {
        private val binding = ItemSearchDrugViewBinding.bind(itemView)

        override fun bindModel(item: SearchDrugsViewModel) {
            with(binding) {
                root.setOnClickListener {
                    drugClick(item)
                }

                ivFavorites.setOnClickListener {
                    addToFavorite(item)
                }

                tvDrugName.text = item.name
                tvPharmacy.text = item.numberPharmacies
                tvReleaseForm.text = item.releaseForm
                tvPrice.text = item.price
                tvManufacturer.text = item.manufacturer
                tvGroupName.text = item.groupName
                tvRecipe.apply {
                    text = item.recipe
                    // The colour follows isRecipe alone, red when true and brand otherwise, while
                    // the text always comes from recipe, so the two are set independently of each
                    // other.
                    val textColor = if (item.isRecipe) {
                        com.elvetra.core.ui.R.color.red
                    } else {
                        com.elvetra.core.ui.R.color.brand
                    }
                    setTextColor(ContextCompat.getColor(root.context, textColor))
                }

                // An icon resource of 0 means there is nothing to show
                if (item.icon != 0) {
                    // As in the not-drug row, both branches are needed so a recycled row never
                    // keeps the favourites icon state of its previous item.
                    ivFavorites.setImageResource(item.icon)
                    ivFavorites.showView()
                } else {
                    ivFavorites.invisibleView()
                }
            }
        }
    }
}
