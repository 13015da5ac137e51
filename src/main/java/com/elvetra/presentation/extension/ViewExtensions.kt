package com.elvetra.presentation.extension

import android.view.View
import android.view.ViewGroup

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
