/*
 * Base for bottom-sheet dialogs: the layout is set as content at construction, so subclasses can
 * find its views before showing, and onCreate opens the sheet fully expanded.
 */
package com.elvetra.core.ui

import android.content.Context
import android.os.Bundle

import androidx.annotation.LayoutRes

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

abstract class BaseBottomSheetDialog(@LayoutRes layoutResourceId: Int, context: Context) : BottomSheetDialog(context) {

    init {
        setContentView(layoutResourceId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }
}
