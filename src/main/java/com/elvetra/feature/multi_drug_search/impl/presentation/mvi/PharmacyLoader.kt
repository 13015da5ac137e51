/*
 * Loads the first page of pharmacies for the current sort and filters, maps each one to a view
 * model, orders the list and reports the outcome to the view as effects. The loader works from a
 * snapshot of the view state and an isRefresh flag. The flag only decides which progress-ending
 * effect is sent, and that effect goes out before any result effect.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.mvi

import com.elvetra.core.ui.R
import com.elvetra.core.ui.filters.Filter
import com.elvetra.feature.multi_drug_search.impl.presentation.model.Sort
import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchMviViewModel.ActorImpl
import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchMviViewModel.Effect
import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchMviViewModel.ViewState
import com.elvetra.tools.errors.Failure
import com.elvetra.tools.handleResults
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class PharmacyLoader(
    /** If [invoke] called whilst pull-to-refresh, then `true`, otherwise `false`. */
    private val isRefresh: Boolean,
    /** Sends an effect to the view. */
    private val sendEffect: (Effect) -> Unit,
    /** Holder of the [MultiDrugSearchMviViewModel] dependencies. */
    private val impl: ActorImpl,
    /** Number of pharmacies to load. */
    private val limit: Int,
    /** Current view state. */
    private val state: ViewState
) {

    /**
     * Loads pharmacies from the repository and sends [Effect]s to the view.
     */
    suspend operator fun invoke() {
        try {
            // The repository call runs on Dispatchers.IO with page 1 and limit as the page size,
            // so each call reloads from the start. The four boolean flags are true when
            // state.filters contains the matching Filter.
            val result = withContext(Dispatchers.IO) {
                impl.repository.getPharmacies(
                    1,
                    limit,
                    state.sort.sortKey,
                    impl.params,
                    state.filters.contains(Filter.Online),
                    state.filters.contains(Filter.PreferentialLeave),
                    state.filters.contains(Filter.OnlineReserve),
                    state.filters.contains(Filter.Delivery)
                )
            }
            // Progress ends here, before the result is inspected, so the indicator stops on both
            // success and failure.
            if (isRefresh) sendEffect(Effect.RefreshingFinished)
            else sendEffect(Effect.LoadingFinished)

            result.handleResults(
                {
                    sendEffect(Effect.ShowError(impl.serverErrorHandler.handleExceptions(it)))
                },
                { pharmacies ->
                    val viewModels = pharmacies.map { data ->
                        impl.mapper.map(
                            data,
                            impl.params,
                            impl.permissionProvider.hasLocationPermissions,
                            impl.locationHelper.lastLocation
                        )
                    }
                    // Distance sort: offline first, then favorites, then nearest
                    val sortedViewModels = if (state.sort == Sort.Distance) {
                        // compareBy puts false before true, so pharmacies that are not online-only
                        // come first, then favorites, then the smallest distanceValue. For
                        // example, a nearby non-favorite physical pharmacy sorts ahead of an
                        // online-only favorite. Other sorts keep the repository order, and the
                        // stable sortedBy only moves favorites ahead.
                        viewModels.sortedWith(compareBy(
                            { it.isOnlineOnly },
                            { !it.isFavorite },
                            { it.distanceValue }
                        ))
                    } else viewModels.sortedBy { !it.isFavorite }
                    // An empty result shows the "nothing found" message instead of an empty list.
                    if (sortedViewModels.isEmpty()) {
                        sendEffect(
                            Effect.ShowEmptyData(
                                impl.resourceProvider.getString(R.string.Nothing_was_found)
                            )
                        )
                    } else {
                        // ShowTopList is sent only after the new list has been delivered.
                        sendEffect(Effect.ViewModelsChanged(sortedViewModels))
                        sendEffect(Effect.ShowTopList)
                    }
                }
            )
        } catch (e: Exception) {
            if (isRefresh) sendEffect(Effect.RefreshingFinished)
            else sendEffect(Effect.LoadingFinished)
            // A thrown exception has no Failure, so Failure.None is passed to the error handler to
            // build the message.
            sendEffect(Effect.ShowError(impl.serverErrorHandler.handleExceptions(Failure.None)))
        }
    }

}
