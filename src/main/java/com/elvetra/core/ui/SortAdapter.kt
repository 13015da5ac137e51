/*
 * Lists sort options, marks the selected one with a check icon after its title, and passes the
 * tapped option to the caller's callback.
 */
package com.elvetra.core.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elvetra.core.ui.extension.setDrawableEnd

internal class SortAdapter(private val models: List<SortBottomSheetModel.SortModel>,
                           private val itemClick: (SortBottomSheetModel.SortModel) -> Unit)
    : RecyclerView.Adapter<SortAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sort_view, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(models[position])
    }

    override fun getItemCount(): Int = models.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvSortType: TextView = itemView.findViewById(R.id.tvSortType)
        private val sortContainer: View =  itemView.findViewById(R.id.sortContainer)

        /**
         * Rows are recycled, so both branches are needed. Without clearing the drawables, a row
         * that last showed a selected option would keep its check mark.
         */
        fun bind(model: SortBottomSheetModel.SortModel) {
            tvSortType.text = model.title
            if (model.isSelected) {
                tvSortType.setDrawableEnd(drawableId = R.drawable.ic_check_brand)
            } else {
                tvSortType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // The listener is reset on each bind and captures the whole option, so the caller can
            // read its id and requestCode.
            sortContainer.setOnClickListener {
                itemClick(model) }
        }
    }
}
