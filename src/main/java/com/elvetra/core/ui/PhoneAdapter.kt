/*
 * Lists phone-number strings one row each and hands the tapped number to the caller's callback.
 * The list is fixed at construction, so showing other numbers needs a new adapter.
 */
package com.elvetra.core.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

internal class PhoneAdapter(private val phones: List<String>,
                            private val itemClick: (String) -> Unit)
    : RecyclerView.Adapter<PhoneAdapter.PhoneViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_phone_view, parent, false)
        return PhoneViewHolder(view)
    }

    override fun onBindViewHolder(holder: PhoneViewHolder, position: Int) {
        holder.bind(phones[position])
    }

    override fun getItemCount(): Int = phones.size

    inner class PhoneViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvPhone: TextView = itemView.findViewById(R.id.tvPhone)
        private val phoneContainer: View =  itemView.findViewById(R.id.phoneContainer)

        /**
         * Runs on every rebind of a recycled row, so the click listener is replaced each time and
         * captures this row's current number.
         */
        fun bind(phone: String) {
            tvPhone.text = phone
            phoneContainer.setOnClickListener {
                itemClick(phone) }
        }
    }
}
