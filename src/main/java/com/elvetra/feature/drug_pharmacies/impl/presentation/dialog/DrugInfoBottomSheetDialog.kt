/*
 * A bottom sheet that shows drug info rows through DrugInfoAdapter in a vertical list with a
 * divider decoration, and closes from its close button; the caller's callback receives the
 * instructionSrc of a tapped row.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.dialog

import android.content.Context
import android.widget.ImageButton

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elvetra.core.ui.BaseBottomSheetDialog
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.feature.drug_pharmacies.impl.R
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.drugs.DrugInfoItemViewModel

class DrugInfoBottomSheetDialog(context: Context) : BaseBottomSheetDialog(R.layout.drug_info_dialog, context) {
     fun show(models: List<DrugInfoItemViewModel>, instructionSrcClick: (String) -> Unit) {
        // The views are looked up only after show(); both lookups are null-checked, so a missing
        // view silently skips its setup.
        show()
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val ibClose = findViewById<ImageButton>(R.id.ibClose)
        recyclerView?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(TwoLineItemDecoration(context))
            adapter = DrugInfoAdapter(models, instructionSrcClick)
        }
        ibClose?.setOnClickListener { this.dismiss() }
    }
}
