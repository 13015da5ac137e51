/*
 * Success callback that discards whatever value it receives and does nothing.
 */
package com.elvetra.feature.search.impl.presentation.mvi

object IgnoreAnyValue : (Any) -> Unit {
    override fun invoke(it: Any) {}
}
