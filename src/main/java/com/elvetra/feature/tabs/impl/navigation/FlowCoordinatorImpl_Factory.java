/*
 * Dagger factory that builds a FlowCoordinatorImpl around a Router. create wraps a router
 * provider. newInstance takes a router directly, for callers that already hold one.
 */
package com.elvetra.feature.tabs.impl.navigation;

import com.github.terrakok.cicerone.Router;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class FlowCoordinatorImpl_Factory implements Factory<FlowCoordinatorImpl> {
    private final Provider<Router> flowRouterProvider;

    private FlowCoordinatorImpl_Factory(Provider<Router> provider) {
        this.flowRouterProvider = provider;
    }

    @Override
    public FlowCoordinatorImpl get() {
        // A router is pulled from the provider on every get, and a new coordinator wraps it each
        // time. Router sharing therefore rests entirely on that provider.
        return newInstance(this.flowRouterProvider.get());
    }

    public static FlowCoordinatorImpl_Factory create(Provider<Router> provider) {
        return new FlowCoordinatorImpl_Factory(provider);
    }

    public static FlowCoordinatorImpl newInstance(Router router) {
        return new FlowCoordinatorImpl(router);
    }
}
