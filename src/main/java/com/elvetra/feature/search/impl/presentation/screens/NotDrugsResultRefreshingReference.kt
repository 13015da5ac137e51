/*
 * Wraps the ViewState isRefreshing flag as a property reference object whose signature names its
 * boolean-returning JVM getter.
 */
package com.elvetra.feature.search.impl.presentation.screens

import com.elvetra.feature.search.impl.presentation.mvi.NotDrugsResultMviViewModel
import kotlin.jvm.internal.PropertyReference1Impl

private object NotDrugsResultRefreshingReference :
    PropertyReference1Impl(
        NotDrugsResultMviViewModel.ViewState::class.java,
        "isRefreshing",
        "isRefreshing()Z",
        0
    ) {
    /**
     * Passing any receiver that isn't a ViewState fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as NotDrugsResultMviViewModel.ViewState).isRefreshing
}
