/*
 * Adds text filtering to BaseRecyclerViewAdapter by keeping two lists: origData holds every item,
 * and filteredData holds the rows on screen. origData is passed to the base class as its data, so
 * both names refer to the same list. Item access, counts and positions read filteredData, while
 * add, remove, replace and clear update both lists. getFilter builds the filtered list from
 * origData with IFilterable.isFilterSatisfies, and publishResults swaps it in, records
 * filterString and refreshes the whole view.
 */
package com.elvetra.by.presentation.adapters.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import com.elvetra.by.domain.entity.core.IFilterable

abstract class BaseRecyclerViewFilterableAdapter<T: IFilterable>(
        val origData: MutableList<T> = arrayListOf(),
        layoutRes: Int,
        onItemClickListener: ((T) -> Unit)? = null,
        onItemLongClickListener: ((T) -> Unit)? = null
) : BaseRecyclerViewAdapter<T>(origData, layoutRes, onItemClickListener, onItemLongClickListener),
        Filterable {

    /**
     * Every position-based method reads this list, not origData.
     */
    protected var filteredData = mutableListOf<T>()

    /**
     * Holds the last published constraint, with "" meaning that no filter is applied. Subclasses
     * read it while binding.
     */
    var filterString: CharSequence = ""

    init {
        // A separate copy is needed; if filteredData were the same list as origData, add would
        // insert each item into it twice.
        filteredData = ArrayList(origData)
    }


    abstract override fun getViewHolder(view: View): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return getViewHolder(view)
    }

    /**
     * NOTE:  When bind viewHolder adapter try to get an item from the data collection by `holder.adapterPosition`.
     *  For UI this is the same as `position` parameter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = filteredData[holder.adapterPosition]
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
        holder.itemView.setOnLongClickListener {
            onItemLongClickListener?.let { it.invoke(item); return@setOnLongClickListener true }
            return@setOnLongClickListener false
        }
        // adapterPosition is passed instead of the position argument, so it matches the index used
        // to fetch the item.
        onBindViewHolder(holder, item, holder.adapterPosition)
    }

    override fun getItemCount(): Int {
        return filteredData.size
    }

    override fun getItem(position: Int): T {
        return filteredData[position]
    }

    override fun add(item: T) {
        origData.add(item)
        filteredData.add(item)
        // New items are shown at the end even if they do not match filterString, until the filter
        // runs again.
        notifyItemInserted(filteredData.size - 1)
    }

    override fun add(list: List<T>) {
        origData.addAll(list)
        filteredData.addAll(list)
        // The start index is the new filtered size minus the added count. For example, 5 shown
        // plus 2 added gives a start of 5 and a count of 2.
        notifyItemRangeInserted(filteredData.size - list.size, list.size)
    }

    override fun remove(item: T) {
        // The shown index is taken before removal; it is -1 if the item is absent or hidden by the
        // filter.
        val pos = filteredData.indexOf(item)
        origData.remove(item)
        filteredData.remove(item)
        if (pos != -1)
            // The notified position is the shown one; an item that the filter hides is not shown.
            notifyItemRemoved(pos)
    }

    override fun remove(position: Int) {
        val item = filteredData[position]
        // The item is removed from origData by equality, not by position, because the two lists
        // use different indexes.
        origData.remove(item)
        filteredData.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Replace the current item with new `item`.
     */
    fun replace(item: T) {
        // Replace origData.
        val origPos = origData.indexOf(item) // Find a position of the item to replace.
        // Items are matched with equals, so a new instance equal to the old one takes its slot in
        // each list and keeps its place in the order.
        if (origPos != -1) {
            origData.removeAt(origPos)
            origData.add(origPos, item)
        }

        // Replace filteredData.
        val filteredPos = filteredData.indexOf(item) // Find a position of the item to replace.
        if (filteredPos != -1) {
            filteredData.removeAt(filteredPos)
            filteredData.add(filteredPos, item)
        }

        notifyItemRangeChanged(filteredPos, 1)
    }

    override fun replaceAll(list: List<T>) {
        origData.clear()
        origData.addAll(list)
        // A new copy again, so filteredData and origData stay separate lists after the
        // replacement.
        filteredData = ArrayList(origData)
        notifyDataSetChanged()
    }

    override fun clear() {
        origData.clear()
        filteredData.clear()
        notifyDataSetChanged()
    }

    override fun getPosition(item: T): Int {
        return filteredData.indexOf(item)
    }

    override fun getFilter(): Filter {
        return object: Filter() {
            /**
             * Filter runs performFiltering on a worker thread and publishResults on the main
             * thread, so only publishResults changes filteredData.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {
                val results = FilterResults()

                // A constraint of only whitespace counts as blank and shows every item.
                if (constraint.isNullOrBlank()) {
                    // A blank constraint yields a copy of origData, so add and remove do not
                    // change the same list twice.
                    results.values = ArrayList(origData)
                    results.count = origData.size
                } else {
                    // The items kept are those for which isFilterSatisfies returns true, in the
                    // same order as origData.
                    val filteredList = origData.asSequence()
                            .filter {it.isFilterSatisfies(constraint)}
                            .toMutableList()
                    results.values = filteredList
                    results.count = filteredList.size
                }

                return results
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults) {
                // Results with null values leave filteredData and filterString unchanged.
                if (filterResults.values != null) {
                    // A null constraint is stored as "", which turns off highlighting in
                    // subclasses.
                    filterString = charSequence ?: ""

                    val list = filterResults.values as List<T>
                    // An empty result is replaced with a new mutable list, so that later add calls
                    // can append to it.
                    val filteredList = if (list.isEmpty()) mutableListOf<T>()
                    else list as MutableList<T>
                    filteredData = filteredList
                    notifyDataSetChanged()
                }
            }
        }
    }
}
