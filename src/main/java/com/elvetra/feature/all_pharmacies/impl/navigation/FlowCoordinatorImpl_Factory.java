/*
 * Supplies FlowCoordinatorImpl instances wired with a Cicerone Router and a GlobalScreenCreator.
 * The factory holds providers, resolves both on each get and forwards them to newInstance, which
 * is the single place the constructor is called.
 */
package com.elvetra.feature.all_pharmacies.impl.navigation;

import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.navigation.GlobalScreenCreator;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class FlowCoordinatorImpl_Factory implements Factory<FlowCoordinatorImpl> {
    // The flow's Router, resolved only when get runs and not when the factory is created.
    private final Provider<Router> flowRouterProvider;

    private final Provider<GlobalScreenCreator> globalScreenCreatorProvider;

    private FlowCoordinatorImpl_Factory(Provider<Router> flowRouterProvider,
            Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
        this.flowRouterProvider = flowRouterProvider;
        this.globalScreenCreatorProvider = globalScreenCreatorProvider;
    }

    @Override
    public FlowCoordinatorImpl get() {
        // Router goes first and the screen creator second, matching the FlowCoordinatorImpl
        // constructor; nothing is cached, so each call yields a new coordinator.
        return newInstance(flowRouterProvider.get(), globalScreenCreatorProvider.get());
    }

    public static FlowCoordinatorImpl_Factory create(Provider<Router> flowRouterProvider,
            Provider<GlobalScreenCreator> globalScreenCreatorProvider) {
        return new FlowCoordinatorImpl_Factory(flowRouterProvider, globalScreenCreatorProvider);
    }

    public static FlowCoordinatorImpl newInstance(Router flowRouter,
            GlobalScreenCreator globalScreenCreator) {
        return new FlowCoordinatorImpl(flowRouter, globalScreenCreator);
    }
}
