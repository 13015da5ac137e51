/*
 * Injects AllPharmaciesFragment with two values: a view-model factory, handed to
 * BaseViewStateFragment_MembersInjector, and a flow coordinator, written straight to the fragment.
 * Each injectMembers call resolves both providers again, so injecting the same fragment twice
 * replaces both values.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.screens;

import com.elvetra.feature.all_pharmacies.impl.annotations.AllPharmaciesFlowCoordinator;
import com.elvetra.feature.all_pharmacies.impl.navigation.FlowCoordinator;
import com.elvetra.feature.all_pharmacies.impl.presentation.mvi.AllPharmaciesMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AllPharmaciesFragment_MembersInjector implements MembersInjector<AllPharmaciesFragment> {
    // The concrete AllPharmaciesMviViewModelFactory, the type that
    // AllPharmaciesMviViewModelFactory_Factory builds.
    private final Provider<AllPharmaciesMviViewModelFactory> viewModelFactoryProvider;

    private final Provider<FlowCoordinator> flowCoordinatorProvider;

    private AllPharmaciesFragment_MembersInjector(
            Provider<AllPharmaciesMviViewModelFactory> viewModelFactoryProvider,
            Provider<FlowCoordinator> flowCoordinatorProvider) {
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.flowCoordinatorProvider = flowCoordinatorProvider;
    }

    @Override
    public void injectMembers(AllPharmaciesFragment instance) {
        // The base injector sets the view-model factory before the subclass field, the same
        // base-first order the flow fragment injector uses.
        BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    }

    public static MembersInjector<AllPharmaciesFragment> create(
            Provider<AllPharmaciesMviViewModelFactory> viewModelFactoryProvider,
            Provider<FlowCoordinator> flowCoordinatorProvider) {
        return new AllPharmaciesFragment_MembersInjector(viewModelFactoryProvider, flowCoordinatorProvider);
    }

    // Carries the same qualifier annotation as the flow fragment injector, so both screens take
    // the FlowCoordinator bound under it; the direct field write requires flowCoordinator to be
    // visible to this package.
    @AllPharmaciesFlowCoordinator
    public static void injectFlowCoordinator(AllPharmaciesFragment instance,
            FlowCoordinator flowCoordinator) {
        instance.flowCoordinator = flowCoordinator;
    }
}
