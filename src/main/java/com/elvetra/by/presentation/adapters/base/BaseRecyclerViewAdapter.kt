/*
 * Keeps one mutable list behind a RecyclerView and maps positions straight to its indexes. Each
 * mutation method changes the list and then sends the matching notify call, so the view stays in
 * step with the data. Subclasses supply the ViewHolder and the per-item binding, while this class
 * inflates layoutRes and attaches the click and long-click listeners on every bind.
 */
package com.elvetra.by.presentation.adapters.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

abstract class BaseRecyclerViewAdapter<T>(
    var data: MutableList<T> = arrayListOf(),
    open var layoutRes: Int,
    open var onItemClickListener: ((T) -> Unit)? = null,
    open var onItemLongClickListener: ((T) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    abstract fun getViewHolder(view: View): RecyclerView.ViewHolder


    /**
     * Returns the backing list itself, so changes made through it send no notifications.
     */
    fun getItems(): List<T> {
        return data
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return getViewHolder(v)
    }

    /**
     * NOTE:  When bind viewHolder adapter try to get an item from the data collection by `holder.adapterPosition`.
     *  For UI this is the same as `position` parameter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is read by the holder's adapterPosition. The click lambdas capture this item,
        // so a click reports the item from the latest bind.
        val item = data[holder.adapterPosition]
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(item)
        }
        holder.itemView.setOnLongClickListener {
            // The long click is consumed only when a listener is set. With none, the method
            // returns false and the event goes on to other handlers.
            onItemLongClickListener?.let { it.invoke(item); return@setOnLongClickListener true }
            return@setOnLongClickListener false
        }
        onBindViewHolder(holder, item, position)
    }

    abstract fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: T, position: Int)

    override fun getItemCount(): Int {
        return data.size
    }

    open fun getItem(position: Int): T {
        return data[position]
    }

    open fun getPosition(item: T): Int {
        return data.indexOf(item)
    }

    open fun add(item: T) {
        data.add(item)
        // The new item is at the last index, which is data.size - 1 after the add.
        notifyItemInserted(data.size - 1)
    }

    open fun add(position: Int, item: T) {
        data.add(position, item)
        notifyItemInserted(position)
    }

    open fun add(list: List<T>) {
        // The old size is taken before addAll and becomes the first inserted index. For example,
        // with 4 items, adding 3 notifies a range starting at 4 with a count of 3.
        val size = data.size
        data.addAll(list)
        notifyItemRangeInserted(size, list.size)
    }

    open fun replaceAll(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    open fun remove(item: T) {
        val position = data.indexOf(item)
        // An item that is not in the list is ignored, with no notification.
        if (position != -1) {
            remove(position)
        }
    }

    open fun remove(position: Int) {
        data.removeAt(position)
        notifyItemRemoved(position)
    }

    open fun clear() {
        // The size is captured before clearing because the removed range needs the old count.
        val size = data.size
        data.clear()
        notifyItemRangeRemoved(0, size)
    }
}
