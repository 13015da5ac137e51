/*
 * Decides when to request the next assortment page using scroll events alone. It reads the view
 * model's current state instead of keeping state of its own, so the isLoading and isRefreshing
 * flags are the only thing that holds back repeated events past the threshold.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Paging for the assortment list: scrolling down to within LOAD_THRESHOLD rows of the end asks
 * the fragment's view model for the next page, unless a load or refresh is already running.
 */
class PharmacyAssortScrollListener(
    private val recyclerView: RecyclerView,
    private val fragment: PharmacyAssortFragment,
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Upward scrolls never trigger a load, and neither does the dy of 0 that RecyclerView
        // reports after a layout pass.
        if (dy <= 0) return
        // Uses the list passed to the constructor, not the callback argument. With any other
        // layout manager type, paging does nothing.
        val layoutManager = this.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val state = fragment.viewModel.viewState.value
        if (state.isLoading || state.isRefreshing) return
        // With 40 items and LOAD_THRESHOLD 5, this fires once the last visible position reaches
        // 35, meaning any of the last five rows. With no items, itemCount - 5 is -5, and the
        // NO_POSITION value of -1 still passes.
        if (layoutManager.findLastVisibleItemPosition() >= layoutManager.itemCount - LOAD_THRESHOLD) {
            fragment.dispatchEvent(PharmacyAssortMviViewModel.Event.OnLoadNewPage)
        }
    }

    private companion object {
        const val LOAD_THRESHOLD = 5
    }
}
