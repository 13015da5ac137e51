package com.elvetra.presentation.extension

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.recyclerview.widget.ListAdapter

/**
 * With invalidate false, removeViewInLayout skips the relayout request, for use during a layout
 * pass.
 */
fun View.removeFromParent(invalidate: Boolean = true) {
    val parent = parent
    if (parent is ViewGroup) {
        if (invalidate) {
            parent.removeView(this)
        } else {
            parent.removeViewInLayout(this)
        }
    }
}

/**
 * An empty list is never treated as having its last element visible, even at position -1.
 */
fun ListAdapter<*, *>.isLastElementVisible(completelyVisibleItemPosition: Int): Boolean {
    return currentList.isNotEmpty() && currentList.lastIndex == completelyVisibleItemPosition
}

/**
 * Calls the action with the whole text after each change, once other watchers added before this
 * one (e.g. an input mask) have applied theirs.
 */
fun EditText.onTextChanged(action: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            action(s.toString())
        }
    })
}
