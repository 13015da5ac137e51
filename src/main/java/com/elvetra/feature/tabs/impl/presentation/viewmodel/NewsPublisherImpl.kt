/*
 * Maps every Effect to the matching News and copies its tab type or screen; the state argument is
 * not used.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

class NewsPublisherImpl : (ViewState, Effect) -> News {
    override fun invoke(state: ViewState, effect: Effect): News = when (effect) {
        is Effect.OpenTabByType -> {
            News.OpenTabByType(tabsType = effect.tabsType)
        }
        is Effect.OpenScreen -> {
            News.OpenScreen(effect.screen)
        }
    }
}
