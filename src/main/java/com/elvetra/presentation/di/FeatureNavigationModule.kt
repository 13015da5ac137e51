/*
 * Dagger bindings for the navigation of one flow: the router and the navigator holder come from
 * the same Cicerone, so commands sent to the router reach the navigator set on the holder.
 */
package com.elvetra.presentation.di

import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Router

import dagger.Module
import dagger.Provides

/**
 * Navigation of one feature flow. The flow components call provideFlowCicerone for the router and
 * for the holder separately, so the module keeps one Cicerone and hands out that same instance.
 */
@Module
class FeatureNavigationModule {

    /**
     * A new module instance means a separate Cicerone, and so a router and holder not connected to
     * this one.
     */
    private val cicerone: Cicerone<Router> = Cicerone.create()

    @Provides
    fun provideFlowCicerone(): Cicerone<Router> = cicerone

    @RouterFlow
    @Provides
    fun provideFlowRouter(cicerone: Cicerone<Router>): Router = cicerone.router

    @NavigationFlow
    @Provides
    fun provideFlowNavigatorHolder(cicerone: Cicerone<Router>): NavigatorHolder = cicerone.getNavigatorHolder()
}
