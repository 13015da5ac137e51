/*
 * Lists what the host must supply to build the flow graph; the dashboard creator and tabs API are
 * passed on through TabsFlowProvider.
 */
package com.elvetra.feature.tabs.impl.di.deps

import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.DashboardScreenCreator
import com.elvetra.common.api.navigation.TabsApi

interface FeatureTabsDependencies {
    fun providesAppFlowCoordinator(): AppFlowCoordinator

    fun provideDashboardScreenCreator():DashboardScreenCreator
    fun provideTabsApi():TabsApi
    fun providesFeatureProxyInjector(): FeatureProxyInjector
}
