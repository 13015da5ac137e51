/*
 * Bottom-sheet dialog that lists drug sale types through DrugSaleTypeAdapter and hands the tapped
 * type back via a callback.
 */
package com.elvetra.feature.search.impl.presentation.dialog

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.core.ui.BaseBottomSheetDialog
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.presentation.model.drugs.DrugSaleTypeViewModel

class DrugSaleTypeBottomSheetDialog(context: Context) :
    BaseBottomSheetDialog(R.layout.drug_sale_type_dialog, context) {

    /**
     * The list is wired up after show(). If the layout has no recyclerView, the safe call skips it
     * and no list is attached. Nothing here dismisses the dialog on a tap, so itemClick decides
     * what happens next.
     */
    fun show(models: List<DrugSaleTypeViewModel>, itemClick: (DrugSaleTypeViewModel) -> Unit) {
        show()

        findViewById<RecyclerView>(R.id.recyclerView)?.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(TwoLineItemDecoration(context))
            adapter = DrugSaleTypeAdapter(models, itemClick)
        }
    }

}
