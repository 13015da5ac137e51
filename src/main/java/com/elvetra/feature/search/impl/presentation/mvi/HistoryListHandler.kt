/*
 * Converts a loaded search-history list into a UI effect: an empty list yields a ShowMessage with
 * the no_search_history text, otherwise each entry is wrapped for display.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.feature.search.impl.presentation.model.history.SearchHistoryViewModel

import kotlin.Unit

internal class HistoryListHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl
) : (List<String>) -> Unit {
    override fun invoke(it: List<String>) {
        // An empty list sends only this message and no empty ShowHistorySearch.
        if (it.isEmpty()) {
            sendEffect(
                SearchMviViewModel.Effect.ShowMessage(
                    impl.resourceProvider.getString(R.string.no_search_history)
                )
            )
        } else {
            // Order is kept, so ["a", "b"] becomes two SearchHistoryViewModel items in that same
            // order.
            val items = it.map { item -> SearchHistoryViewModel(item) }
            sendEffect(SearchMviViewModel.Effect.ShowHistorySearch(items))
        }
    }
}
