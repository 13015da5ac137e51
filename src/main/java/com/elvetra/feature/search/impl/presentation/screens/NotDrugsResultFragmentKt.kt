/*
 * Tells whether a given position is the adapter's last item.
 */
package com.elvetra.feature.search.impl.presentation.screens

import com.elvetra.feature.search.impl.presentation.adapter.SearchDrugsAdapter

/**
 * Size 5 and position 4 give true; an empty list gives false, even for -1.
 */
internal fun SearchDrugsAdapter.isLastElementVisible(completelyVisibleItemPosition: Int): Boolean =
    currentList.isNotEmpty() && currentList.size - 1 == completelyVisibleItemPosition
