/*
 * Dagger factory that builds a new OpenTabFlowUseCase from a TabsApi supplied by the wrapped
 * provider.
 */
package com.elvetra.feature.tabs.impl.domain;

import com.elvetra.common.api.navigation.TabsApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OpenTabFlowUseCase_Factory implements Factory<OpenTabFlowUseCase> {
    private final Provider<TabsApi> tabsApiProvider;

    private OpenTabFlowUseCase_Factory(Provider<TabsApi> provider) {
        this.tabsApiProvider = provider;
    }

    @Override
    public OpenTabFlowUseCase get() {
        // The provider is asked on each get, so whether the TabsApi is shared or fresh is decided
        // by that provider.
        return newInstance(this.tabsApiProvider.get());
    }

    public static OpenTabFlowUseCase_Factory create(Provider<TabsApi> provider) {
        return new OpenTabFlowUseCase_Factory(provider);
    }

    public static OpenTabFlowUseCase newInstance(TabsApi tabsApi) {
        return new OpenTabFlowUseCase(tabsApi);
    }
}
