/*
 * A shared no-op callback for results that need no reaction.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi

internal object IgnoreResultHandler : (Any) -> Unit {

    override fun invoke(it: Any) {
        // do nothing
    }
}
