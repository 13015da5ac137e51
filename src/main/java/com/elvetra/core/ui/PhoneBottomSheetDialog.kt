/*
 * Bottom sheet that lists phone numbers for picking. show wires up the list first and then
 * displays the dialog.
 */
package com.elvetra.core.ui

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class PhoneBottomSheetDialog(context: Context) : BaseBottomSheetDialog(R.layout.call_number_dialog, context) {

    /**
     * Looked up on first use, and throws if call_number_dialog has no recyclerView.
     */
    private val recyclerView: RecyclerView by lazy { findViewById(R.id.recyclerView)!! }
    fun show(phones: List<String>, itemClick: (String) -> Unit) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.addItemDecoration(TwoLineItemDecoration(recyclerView.context))

        // Empty strings are dropped, so ["", "123"] shows one row.
        val filteredPhones = phones.filter { it.isNotEmpty() }
        val adapter = PhoneAdapter(filteredPhones, itemClick)
        recyclerView.adapter = adapter

        show()
    }
}
