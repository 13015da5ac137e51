/*
 * Messages built by NewsPublisherImpl: one variant per Effect, carrying the same payload.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.navigation.TabsType

sealed class News {
    class OpenTabByType(val tabsType: TabsType) : News()
    data class OpenScreen(val screen: Screen) : News()
}
