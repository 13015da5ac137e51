/*
 * Converts UI events into commands for the tabs view model.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

import com.elvetra.presentation.exception.NotImplementedException

class UiEventTransformer : (Event) -> Command {
    override fun invoke(event: Event): Command {
        return throw NotImplementedException()
    }
}
