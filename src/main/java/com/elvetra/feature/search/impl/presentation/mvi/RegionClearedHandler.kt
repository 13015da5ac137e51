/*
 * Emits RegionCleared on every call and discards the value it receives.
 */
package com.elvetra.feature.search.impl.presentation.mvi

internal class RegionClearedHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
) : (Any) -> Unit {
    override fun invoke(it: Any) = sendEffect(SearchMviViewModel.Effect.RegionCleared)
}
