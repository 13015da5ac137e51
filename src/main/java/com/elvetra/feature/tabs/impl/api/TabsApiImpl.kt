/*
 * Passes tab-switch requests and screens to open from senders to a collector through two
 * unbuffered channels. Each send suspends until a collector receives it. receiveAsFlow hands each
 * element to only one collector, so several collectors split the items between them rather than
 * each seeing all of them.
 */
package com.elvetra.feature.tabs.impl.api

import com.github.terrakok.cicerone.Screen
import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.common.api.navigation.TabsType
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

class TabsApiImpl @Inject constructor() : TabsApi {

    private val tabsChannel = Channel<ResultWrapper<Failure, TabsType>>()
    private val tabsFlow = tabsChannel.receiveAsFlow()

    private val openScreenChannel = Channel<Screen>()
    private val openScreenChannelFlow = openScreenChannel.receiveAsFlow()

    override suspend fun openTabByType(tabsType: TabsType) {
        // Always wraps the type as Success, so this class never emits a failure.
        tabsChannel.send(ResultWrapper.Success(tabsType))
    }

    override suspend fun getTabsFlow(): Flow<ResultWrapper<Failure, TabsType>> {
        return tabsFlow
    }

    override suspend fun getScreenFlow(): Flow<Screen> {
       return openScreenChannelFlow
    }

    override suspend fun openScreen(screen: Screen) {
        openScreenChannel.send(screen)
    }


}
