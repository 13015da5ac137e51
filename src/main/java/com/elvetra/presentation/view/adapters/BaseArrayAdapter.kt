/*
 * Backs a list widget with one mutable list that is also handed to the ArrayAdapter superclass.
 * The helpers below change that list and then call notifyDataSetChanged. getView inflates a new
 * row or reuses a recycled one, then passes the view, its Holder and the item to the subclass's
 * abstract getView to fill in.
 */
package com.elvetra.presentation.view.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.elvetra.core.ui.extension.hideSoftKeyboard

abstract class BaseArrayAdapter<T>(
    context: Context,
    private val layoutRes: Int,
    private val data: MutableList<T> = mutableListOf()
) : ArrayAdapter<T>(context, layoutRes, data) {

    fun getData(): List<T> {
        return data
    }

    override fun getCount(): Int {
        return data.size
    }

    override fun getItem(position: Int): T {
        return data[position]
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: Holder
        val view = if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)
            // A new row gets its Holder from the subclass and keeps it in the tag, so a recycled
            // row can get it back without another lookup.
            inflater.inflate(layoutRes, parent, false).also {
                holder = getViewHolder(it)
                it.tag = holder
            }
        } else {
            // Assumes every recycled view came from this adapter and so carries a Holder tag.
            holder = convertView.tag as Holder
            convertView
        }

        // Touching a row hides the soft keyboard
        view.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                parent.hideSoftKeyboard()
            }
            // Returning false leaves the touch unconsumed, so clicks and scrolling still reach the
            // row and the list.
            false
        }

        val item = getItem(position)

        getView(view, holder, item, position)

        return view
    }

    abstract fun <H : Holder> getView(view: View, holder: H, item: T, position: Int)

    abstract fun getViewHolder(view: View): Holder

    open class Holder {
    }

    fun getItems() = data

    fun replaceAll(data: List<T>) {
        this.data.clear()
        this.data.addAll(data)

        notifyDataSetChanged()
    }

    override fun clear() {
        data.clear()

        notifyDataSetChanged()
    }

    override fun remove(item: T) {
        data.remove(item)

        notifyDataSetChanged()
    }

    fun replace(item: T?) {
        item ?: return

        // Matching uses equals. An equal item is swapped in at the same index; otherwise the item
        // is appended. For example, [a, b] with b2 equal to b becomes [a, b2].
        val oldItemIndex = data.indexOf(item)
        if (oldItemIndex != -1) {
            data.removeAt(oldItemIndex)
            data.add(oldItemIndex, item)
        } else data.add(item)

        notifyDataSetChanged()
    }
}
