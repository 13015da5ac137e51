/*
 * Auto-complete text field with a switch that, when turned off, stops typing from running the
 * adapter's filter.
 */
package com.elvetra.core.ui

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * An auto-complete field whose own filtering of the adapter can be switched off, for lists that
 * are already filtered elsewhere (e.g. by the server); the drop-down then shows the adapter as is.
 */
class AutoCompleteEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    /**
     * Starts on, so the field filters like a plain auto-complete until setSearchEnabled(false) is
     * called.
     */
    private var isSearchEnabled = true

    fun setSearchEnabled(enabled: Boolean) {
        isSearchEnabled = enabled
    }

    override fun performFiltering(text: CharSequence?, keyCode: Int) {
        // When off, super is skipped, so the adapter's filter never runs on the typed text and the
        // adapter's contents stay as they were set.
        if (isSearchEnabled) {
            super.performFiltering(text, keyCode)
        }
    }
}
