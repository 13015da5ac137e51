/*
 * Fills in the three injectable fields of AllPharmaciesFlowFragment. The NavigatorHolder and
 * AppFlowCoordinator belong to the flow-fragment base and are delegated to
 * FlowFragment_MembersInjector. The fragment's own flow coordinator is set by this class.
 * injectMembers resolves each provider at call time and writes the values, so the fragment must be
 * injected before any code reads these fields.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.screens;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.elvetra.common.api.navigation.AppFlowCoordinator;
import com.elvetra.feature.all_pharmacies.impl.annotations.AllPharmaciesFlowCoordinator;
import com.elvetra.feature.all_pharmacies.impl.navigation.FlowCoordinator;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Provider;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AllPharmaciesFlowFragment_MembersInjector implements MembersInjector<AllPharmaciesFlowFragment> {
    private final Provider<NavigatorHolder> navigatorHolderProvider;

    private final Provider<AppFlowCoordinator> appFlowCoordinatorProvider;

    // Declared as the FlowCoordinator interface, so the implementation the fragment receives is
    // whichever one is bound for it in the graph.
    private final Provider<FlowCoordinator> flowCoordinatorProvider;

    private AllPharmaciesFlowFragment_MembersInjector(
            Provider<NavigatorHolder> navigatorHolderProvider,
            Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
            Provider<FlowCoordinator> flowCoordinatorProvider) {
        this.navigatorHolderProvider = navigatorHolderProvider;
        this.appFlowCoordinatorProvider = appFlowCoordinatorProvider;
        this.flowCoordinatorProvider = flowCoordinatorProvider;
    }

    @Override
    public void injectMembers(AllPharmaciesFlowFragment instance) {
        // Base-class fields are set first and the fragment's own coordinator last, so the subclass
        // member is written after its parents' members.
        FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigatorHolderProvider.get());
        FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, appFlowCoordinatorProvider.get());
        injectFlowCoordinator(instance, flowCoordinatorProvider.get());
    }

    public static MembersInjector<AllPharmaciesFlowFragment> create(
            Provider<NavigatorHolder> navigatorHolderProvider,
            Provider<AppFlowCoordinator> appFlowCoordinatorProvider,
            Provider<FlowCoordinator> flowCoordinatorProvider) {
        return new AllPharmaciesFlowFragment_MembersInjector(navigatorHolderProvider, appFlowCoordinatorProvider, flowCoordinatorProvider);
    }

    @AllPharmaciesFlowCoordinator
    public static void injectFlowCoordinator(AllPharmaciesFlowFragment instance,
            FlowCoordinator flowCoordinator) {
        // A plain field write, so flowCoordinator must be visible to this package; a null instance
        // throws NullPointerException here.
        instance.flowCoordinator = flowCoordinator;
    }
}
