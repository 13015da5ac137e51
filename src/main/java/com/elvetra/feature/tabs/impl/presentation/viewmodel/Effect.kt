/*
 * Navigation effects emitted by ActorImpl; NewsPublisherImpl maps each to a News of the same name.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel

import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.navigation.TabsType

sealed class Effect {
    data class OpenTabByType(
        val tabsType: TabsType
    ) : Effect()

    data class OpenScreen(
        val screen: Screen
    ) : Effect()
}
