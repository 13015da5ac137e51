/*
 * Builds AllPharmaciesMviViewModelFactory from the screen's ActorImpl and a ResourceProvider. get
 * resolves both providers and forwards them to newInstance. A new view-model factory is made on
 * every call, holding whatever actor the provider hands out.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.mvi;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AllPharmaciesMviViewModelFactory_Factory implements Factory<AllPharmaciesMviViewModelFactory> {
    // The ActorImpl nested in AllPharmaciesMviViewModel, the same type that
    // AllPharmaciesMviViewModel_ActorImpl_Factory produces.
    private final Provider<AllPharmaciesMviViewModel.ActorImpl> actorProvider;

    private final Provider<ResourceProvider> resourceProvider;

    private AllPharmaciesMviViewModelFactory_Factory(
            Provider<AllPharmaciesMviViewModel.ActorImpl> actorProvider,
            Provider<ResourceProvider> resourceProvider) {
        this.actorProvider = actorProvider;
        this.resourceProvider = resourceProvider;
    }

    @Override
    public AllPharmaciesMviViewModelFactory get() {
        // The actor comes first and the resource provider second, the order the view-model factory
        // constructor takes.
        return newInstance(actorProvider.get(), resourceProvider.get());
    }

    public static AllPharmaciesMviViewModelFactory_Factory create(
            Provider<AllPharmaciesMviViewModel.ActorImpl> actorProvider,
            Provider<ResourceProvider> resourceProvider) {
        return new AllPharmaciesMviViewModelFactory_Factory(actorProvider, resourceProvider);
    }

    public static AllPharmaciesMviViewModelFactory newInstance(
            AllPharmaciesMviViewModel.ActorImpl actor, ResourceProvider resourceProvider) {
        return new AllPharmaciesMviViewModelFactory(actor, resourceProvider);
    }
}
