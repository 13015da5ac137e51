/*
 * Maps UI events to commands; every call throws NotImplementedException.
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy

import com.elvetra.presentation.exception.NotImplementedException

internal class UiEventTransformer : (Event) -> Command {
    override fun invoke(event: Event): Command {
        throw NotImplementedException()
    }
}
