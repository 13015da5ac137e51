/*
 * Wraps the ViewState region as a property reference object whose signature names a JVM getter
 * returning String.
 */
package com.elvetra.feature.search.impl.presentation.screens

import com.elvetra.feature.search.impl.presentation.mvi.NotDrugsResultMviViewModel
import kotlin.jvm.internal.PropertyReference1Impl

private object NotDrugsResultRegionReference :
    PropertyReference1Impl(
        NotDrugsResultMviViewModel.ViewState::class.java,
        "region",
        "getRegion()Ljava/lang/String;",
        0
    ) {
    /**
     * Returns the region as stored, with no copy or conversion; a non-ViewState receiver throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as NotDrugsResultMviViewModel.ViewState).region
}
