/*
 * Binds FavoriteDrug items to list rows that show the name, tareMakerCountry and an optional added
 * date, with a checkbox and a favorite icon. A checkbox click writes straight into the item's
 * isChecked, then fires onCheckDrugListener. checkedItemList reads those flags and checkAll sets
 * them. Item clicks, the items list and filterString come from BaseRecyclerViewFilterableAdapter.
 */
package com.elvetra.by.presentation.adapters

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.recyclerview.widget.RecyclerView

import com.elvetra.by.R
import com.elvetra.by.domain.entity.FavoriteDrug
import com.elvetra.by.presentation.adapters.base.BaseRecyclerViewFilterableAdapter
import com.elvetra.by.tools.extension.selectText
import com.elvetra.by.tools.extension.toHHmmShortFormat

class FavoriteDrugAdapter(data: List<FavoriteDrug> = listOf(),
                          var onFavoriteClickListener: ((FavoriteDrug) -> Unit)? = null,
                          var onCheckDrugListener: (() -> Unit)? = null,
                          onItemClickListener: ((FavoriteDrug) -> Unit)? = null)
                    : BaseRecyclerViewFilterableAdapter<FavoriteDrug>(data.toMutableList(), R.layout.favorite_drug_list_item, onItemClickListener) {

    override fun getViewHolder(view: View): RecyclerView.ViewHolder {
        return Holder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: FavoriteDrug, position: Int) {
        holder as Holder
        val context = holder.itemView.context
        val addedString = context.getString(R.string.Added)
        holder.tvTitle.text = item.drug.name
        holder.tvSummary.text = item.drug.tareMakerCountry
        // A row without a date hides tvDate with GONE, which also frees its space. The else branch
        // must set VISIBLE again because a recycled holder may still be hidden from an earlier
        // item.
        if (item.dateAdded == null) {
            holder.tvDate.visibility = View.GONE
        } else {
            val date = addedString + " " + item.dateAdded.toHHmmShortFormat()
            holder.tvDate.text = date
            holder.tvDate.visibility = View.VISIBLE
        }
        if (filterString!!.isNotEmpty()) {
            selectText(holder.tvTitle, filterString!!, R.color.brand_85)
        }
        holder.chk.isChecked = item.isChecked
        // The listener is set on every bind so it captures the current item rather than one a
        // recycled holder showed before. By the time it runs, the click has already toggled the
        // box, so the item takes the state the user sees.
        holder.chk.setOnClickListener {
            item.isChecked = holder.chk.isChecked
            if (onCheckDrugListener != null) onCheckDrugListener!!.invoke()
        }
        holder.ivFavorite.setOnClickListener { if (onFavoriteClickListener != null) onFavoriteClickListener!!.invoke(item) }
    }

    /**
     * A new list is built on each read, in the order of items, so adding to or removing from it
     * leaves the adapter's items unchanged.
     */
    val checkedItemList: MutableList<FavoriteDrug>
        get() {
            val list: MutableList<FavoriteDrug> = mutableListOf()
            for (item in items) {
                if (item.isChecked) list.add(item)
            }
            return list
        }

    /**
     * This only sets the flags and does not call onCheckDrugListener; notifyDataSetChanged rebinds
     * every row so the checkboxes show the new state.
     */
    fun checkAll() {
        for (item in items) item.isChecked = true
        notifyDataSetChanged()
    }

    private class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val ivFavorite: ImageView
        var chk: AppCompatCheckBox
        var tvTitle: TextView
        var tvSummary: TextView
        var tvDate: TextView

        init {
            ivFavorite = view.findViewById(R.id.ivFavorite)
            chk = view.findViewById(R.id.chk)
            tvTitle = view.findViewById(R.id.tvTitle)
            tvSummary = view.findViewById(R.id.tvSummary)
            tvDate = view.findViewById(R.id.tvDate)
        }
    }

}
