/*
 * Turns a list of autocomplete entries into their name strings and emits them as one
 * AutocompleteListChanged effect through the injected sendEffect callback.
 */
package com.elvetra.feature.search.impl.presentation.mvi

import com.elvetra.feature.search.impl.domain.model.AutocompleteDrugName

import kotlin.Unit

internal class AutocompleteListHandler(
    private val sendEffect: (SearchMviViewModel.Effect) -> Unit
) : (List<AutocompleteDrugName>) -> Unit {
    override fun invoke(it: List<AutocompleteDrugName>) {
        val names = it.map { item -> item.name }
        sendEffect(SearchMviViewModel.Effect.AutocompleteListChanged(names))
    }
}
