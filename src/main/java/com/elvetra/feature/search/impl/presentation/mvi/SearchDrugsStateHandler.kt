/*
 * Picks the effect for a finished drug search from its status and from whether it has items. Three
 * statuses go straight to the main results screen. The unsystematic-only status and the
 * NoItems/Unknown pair both open the unsystematic results when isHasItems() is true, and otherwise
 * show Nothing_was_found as an error.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.feature.search.impl.domain.SearchDrugsStatus
import com.elvetra.feature.search.impl.domain.model.SearchDrugsState

import kotlin.Unit

internal class SearchDrugsStateHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit,
    private val impl: SearchMviViewModel.ActorImpl
) : (SearchDrugsState) -> Unit {
    override fun invoke(response: SearchDrugsState) {
        when (response.status) {
            // These three statuses navigate without calling isHasItems(), so the item count does
            // not change their outcome.
            SearchDrugsStatus.NotSalse,
            SearchDrugsStatus.HasInDirectoryByRegion,
            SearchDrugsStatus.HasInDirectoryInOtherRegion -> sendEffect(SearchMviViewModel.Effect.GoToSearchDrugsResult)

            SearchDrugsStatus.HasOnlyInUnsystematicDirectory -> {
                if (response.isHasItems()) {
                    sendEffect(SearchMviViewModel.Effect.GoToUnsystematicResult)
                } else {
                    sendEffect(
                        SearchMviViewModel.Effect.ShowError(
                            impl.resourceProvider.getString(R.string.Nothing_was_found)
                        )
                    )
                }
            }

            // Even with status NoItems, a state whose isHasItems() is true still sends
            // GoToUnsystematicResult; the check decides the outcome, not the status name.
            SearchDrugsStatus.NoItems,
            SearchDrugsStatus.Unknown -> {
                if (response.isHasItems()) {
                    sendEffect(SearchMviViewModel.Effect.GoToUnsystematicResult)
                } else {
                    sendEffect(
                        SearchMviViewModel.Effect.ShowError(
                            impl.resourceProvider.getString(R.string.Nothing_was_found)
                        )
                    )
                }
            }

            else -> Unit
        }
    }
}
