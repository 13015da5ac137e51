/*
 * Emits RegionSelected for any success value; the value itself is never read, so its type does not
 * matter.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import kotlin.Unit

internal class RegionSelectedSuccessHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        sendEffect(SearchMviViewModel.Effect.RegionSelected)
    }
}
