/*
 * Success callback with an empty body; the value it receives is discarded.
 */
package com.elvetra.feature.search.impl.presentation.mvi

object IgnoreAnyValueAfterFailure : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
