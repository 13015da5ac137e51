/*
 * Coordinates the tab host through two channels. Callers push screens with openScreen and tab
 * switches with openTabByType, and the host observes both as flows.
 */
package com.elvetra.common.api.navigation

import com.github.terrakok.cicerone.Screen
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.flow.Flow

interface TabsApi {

    suspend fun getScreenFlow(): Flow<Screen>

    suspend fun openScreen(screen: Screen)

    /**
     * Unlike the screen flow, each tab emission is wrapped in a ResultWrapper that can carry a
     * Failure.
     */
    suspend fun getTabsFlow(): Flow<ResultWrapper<Failure, TabsType>>

    suspend fun openTabByType(tabsType: TabsType)
}
