/*
 * Exposes the two objects that a child tabs component reads from the flow graph.
 */
package com.elvetra.feature.tabs.impl.di.components

import com.elvetra.common.api.navigation.DashboardScreenCreator
import com.elvetra.common.api.navigation.TabsApi

interface TabsFlowProvider {

    fun provideDashboardScreenCreator(): DashboardScreenCreator

    fun provideTabsApi(): TabsApi
}
