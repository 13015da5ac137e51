/*
 * Bottom sheet that shows a titled list of sort options. show fills the title and list from the
 * model, then displays the dialog.
 */
package com.elvetra.core.ui

import android.content.Context
import android.util.Log
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SortBottomSheetDialog(context: Context) : BaseBottomSheetDialog(R.layout.sort_dialog, context) {

    fun show(model: SortBottomSheetModel,
             itemClick: (SortBottomSheetModel.SortModel) -> Unit) {

        val rv = findViewById<RecyclerView?>(R.id.recyclerView1)
        val tvSortTitle = findViewById<TextView?>(R.id.sortTitle)

        // If sort_dialog lacks either view, a warning is logged and the dialog is not shown,
        // instead of crashing.
        if (rv == null || tvSortTitle == null) {
            Log.w("SortBottomSheetDialog", "show() called but recyclerView or sortTitle is null. Check sort_dialog.xml")
            return
        }

        rv.layoutManager = LinearLayoutManager(rv.context)
        rv.addItemDecoration(TwoLineItemDecoration(rv.context))
        rv.adapter = SortAdapter(model.sortModels, itemClick)
        tvSortTitle.text = model.title
        show()
    }
}
