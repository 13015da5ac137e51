/*
 * Sets up global navigation on one Cicerone instance and binds the screen creator and tabs
 * interfaces to their implementations as singletons. The navigator holder and the router are both
 * taken from that same Cicerone, so commands sent through the router are carried out by whichever
 * navigator is currently attached to the holder.
 */
package com.elvetra.by.di.modules

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router
import com.elvetra.by.navigation.DashboardScreenCreatorImpl
import com.elvetra.by.navigation.GlobalScreenCreatorImpl
import com.elvetra.by.navigation.MapScreenCreator
import com.elvetra.common.api.navigation.DashboardScreenCreator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.common.api.navigation.NavigationGlobal
import com.elvetra.common.api.navigation.RouterGlobal
import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.feature.tabs.impl.api.TabsApiImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import kotlin.jvm.JvmStatic

import navigation.MapScreenCreatorImpl

@Module
abstract class NavigationModule {

    @Module
    companion object {

        @Singleton
        @Provides
        @JvmStatic
        fun provideCicerone(): Cicerone<Router> = Cicerone.create(Router())

        @NavigationGlobal
        @Singleton
        @Provides
        @JvmStatic
        fun provideGlobalNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder = cicerone.getNavigatorHolder()

        @RouterGlobal
        @Singleton
        @Provides
        @JvmStatic
        fun provideGlobalRouter(cicerone: Cicerone<Router>): Router = cicerone.router
    }

    @Binds
    @Singleton
    abstract fun bindsDashboardScreenCreator(impl: DashboardScreenCreatorImpl): DashboardScreenCreator

    @Binds
    @Singleton
    abstract fun bindsGlobalScreenCreator(impl: GlobalScreenCreatorImpl): GlobalScreenCreator

    @Binds
    @Singleton
    abstract fun bindsTabsApi(impl: TabsApiImpl): TabsApi

    @Binds
    @Singleton
    abstract fun bindsMapScreenCreator(impl: MapScreenCreatorImpl): MapScreenCreator
}
