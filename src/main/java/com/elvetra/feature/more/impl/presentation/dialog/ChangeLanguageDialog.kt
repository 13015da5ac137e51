/*
 * Shows a bottom sheet with three language choices and runs the caller's callback for the option
 * that is tapped. show() stores the callbacks and the click listeners set up in onCreate read
 * them, so callers must open the dialog through this show().
 */
package com.elvetra.feature.more.impl.presentation.dialog

import android.content.Context
import android.os.Bundle
import android.view.View

import com.elvetra.core.ui.BaseBottomSheetDialog
import com.elvetra.feature.more.impl.R

class ChangeLanguageDialog(context: Context) :
    BaseBottomSheetDialog(R.layout.dialog_change_language, context) {

    /**
     * Null until show() sets it; a tap before that does nothing.
     */
    private var onRussianClick: (() -> Unit)? = null
    private var onEnglishClick: (() -> Unit)? = null
    private var onBelarusianClick: (() -> Unit)? = null

    fun show(onRussian: () -> Unit, onEnglish: () -> Unit, onBelarusian: () -> Unit) {
        onRussianClick = onRussian
        onEnglishClick = onEnglish
        onBelarusianClick = onBelarusian
        // The callbacks are stored before showing, so the listeners find them on the first tap.
        super.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If a view is not found, findViewById returns null and that option gets no listener. The
        // listener only runs the callback and does not close the dialog.
        findViewById<View>(R.id.moreLanguageDialogRussian)?.setOnClickListener {
            onRussianClick?.invoke()
        }
        findViewById<View>(R.id.moreLanguageDialogEnglish)?.setOnClickListener {
            onEnglishClick?.invoke()
        }
        findViewById<View>(R.id.moreLanguageDialogBel)?.setOnClickListener {
            onBelarusianClick?.invoke()
        }
    }
}
