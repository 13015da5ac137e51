/*
 * Wraps the ViewState searchDrugsViewModel as a property reference object whose signature names a
 * JVM getter returning a java.util.List.
 */
package com.elvetra.feature.search.impl.presentation.screens

import com.elvetra.feature.search.impl.presentation.mvi.NotDrugsResultMviViewModel
import kotlin.jvm.internal.PropertyReference1Impl

private object NotDrugsResultSearchDrugsReference :
    PropertyReference1Impl(
        NotDrugsResultMviViewModel.ViewState::class.java,
        "searchDrugsViewModel",
        "getSearchDrugsViewModel()Ljava/util/List;",
        0
    ) {
    /**
     * Returns the list instance the state holds, without copying; a non-ViewState receiver throws
     * ClassCastException.
     */
    override fun get(receiver: Any?): Any? =
        (receiver as NotDrugsResultMviViewModel.ViewState).searchDrugsViewModel
}
