/*
 * Extends ListAdapter with a callback that reports whether each submitted list is empty.
 * AidKitAdapter sets that callback to show or hide a page placeholder.
 */
package com.elvetra.feature.aid_kit.impl.presentation.adapter

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T, VH : RecyclerView.ViewHolder>(
    diffCallbacks: DiffUtil.ItemCallback<T>
): ListAdapter<T, VH>(diffCallbacks) {

    var placeholderVisibility: (Boolean) -> Unit = {}

    override fun submitList(list: List<T>?) {
        // A null list counts as empty, and the callback runs before the list is handed to
        // ListAdapter.
        placeholderVisibility(list?.isEmpty() ?: true)
        super.submitList(list)
    }
}
