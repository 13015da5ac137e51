/*
 * Assembles the More feature's flow-level object graph: a Builder collects a
 * FeatureNavigationModule and a FeatureMoreDependencies, and build() hands both to
 * MoreFlowComponentImpl. The implementation caches no instances, so each provide call or injection
 * goes back to the navigation module factories or to the dependencies object. Most getters forward
 * to FeatureMoreDependencies with a null check, while the router, navigator holder and
 * FlowCoordinatorImpl are built from the navigation module. inject(MoreFlowFragment) fills the
 * fragment's navigator holder, app flow coordinator and feature flow coordinator.
 */
package com.elvetra.feature.more.impl.di.components;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.BuildConfigWrapper;
import com.elvetra.common.api.navigation.DashboardScreenCreator;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.HuaweiGoogleDeviceProvider;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.feature.more.impl.di.deps.FeatureMoreDependencies;
import com.elvetra.feature.more.impl.navigation.FlowCoordinator;
import com.elvetra.feature.more.impl.navigation.FlowCoordinatorImpl;
import com.elvetra.feature.more.impl.presentation.MoreFlowFragment;
import com.elvetra.feature.more.impl.presentation.MoreFlowFragment_MembersInjector;
import com.elvetra.presentation.di.FeatureNavigationModule;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMoreFlowComponent {

    private DaggerMoreFlowComponent() {}

    /**
     * Returns a fresh Builder on every call; the setters may run in any order and may be repeated,
     * with the last value winning, until build() is invoked.
     */
    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FeatureNavigationModule featureNavigationModule;
        private FeatureMoreDependencies featureMoreDependencies;

        private Builder() {}

        public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
            // A null module is rejected here with a NullPointerException instead of being stored
            // and later replaced by the default in build().
            this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
            return this;
        }

        public Builder featureMoreDependencies(FeatureMoreDependencies featureMoreDependencies) {
            this.featureMoreDependencies = Preconditions.checkNotNull(featureMoreDependencies);
            return this;
        }

        public MoreFlowComponent build() {
            // The navigation module is optional: if its setter was never called, a new
            // default-constructed module is used, so two components built without one get separate
            // module instances.
            if (featureNavigationModule == null) {
                this.featureNavigationModule = new FeatureNavigationModule();
            }
            // The dependencies object has no default, so build() throws IllegalStateException
            // naming FeatureMoreDependencies when its setter was skipped.
            Preconditions.checkBuilderRequirement(featureMoreDependencies, FeatureMoreDependencies.class);
            return new MoreFlowComponentImpl(featureNavigationModule, featureMoreDependencies);
        }
    }

    private static final class MoreFlowComponentImpl implements MoreFlowComponent {

        private final FeatureNavigationModule featureNavigationModule;
        private final FeatureMoreDependencies featureMoreDependencies;
        private final MoreFlowComponentImpl moreFlowComponentImpl = this;

        MoreFlowComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
                FeatureMoreDependencies featureMoreDependenciesParam) {

            this.featureMoreDependencies = featureMoreDependenciesParam;
            this.featureNavigationModule = featureNavigationModuleParam;
        }

        /**
         * Each call asks the module for the flow Cicerone again and derives the router from it;
         * whether two calls share one Cicerone depends on provideFlowCicerone in
         * FeatureNavigationModule.
         */
        Router routerFlowRouter() {
            return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(
                    featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
        }

        /**
         * Creates a new FlowCoordinatorImpl per call from the app-level coordinator, this flow's
         * router and the global screen creator; a null from either dependency getter raises a
         * NullPointerException before the constructor runs.
         */
        FlowCoordinatorImpl flowCoordinatorImpl() {
            return new FlowCoordinatorImpl(Preconditions.checkNotNullFromComponent(featureMoreDependencies.providesAppFlowCoordinator()),
                    routerFlowRouter(), Preconditions.checkNotNullFromComponent(featureMoreDependencies.provideGlobalScreenCreator()));
        }

        @Override
        public DashboardScreenCreator provideDashboardScreenCreator() {
            // Forwarders like this one return the dependency's value unchanged but fail fast with
            // a NullPointerException if FeatureMoreDependencies returns null.
            return Preconditions.checkNotNullFromComponent(featureMoreDependencies.provideDashboardScreenCreator());
        }

        @Override
        public ResourceProvider provideResourceProvider() {
            return Preconditions.checkNotNullFromComponent(featureMoreDependencies.provideResourceProvider());
        }

        /**
         * Follows the same module call chain as routerFlowRouter, so the holder and the router
         * belong together only if the module returns the same Cicerone on both calls.
         */
        NavigatorHolder navigationFlowNavigatorHolder() {
            return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(
                    featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
        }

        @Override
        public FlowCoordinator provideFlowCoordinator() {
            // Yields a new coordinator on every call, distinct from the one injected into
            // MoreFlowFragment.
            return flowCoordinatorImpl();
        }

        @Override
        public BuildConfigWrapper provideBuildConfigWrapper() {
            return Preconditions.checkNotNullFromComponent(featureMoreDependencies.provideBuildConfigWrapper());
        }

        @Override
        public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
            return Preconditions.checkNotNullFromComponent(featureMoreDependencies.provideGetAccountFlowUseCase());
        }

        @Override
        public GetAccountUseCase provideGetAccountUseCase() {
            return Preconditions.checkNotNullFromComponent(featureMoreDependencies.provideGetAccountUseCase());
        }

        @Override
        public HuaweiGoogleDeviceProvider provideHuaweiGoogleDeviceProvider() {
            return Preconditions.checkNotNullFromComponent(featureMoreDependencies.provideHuaweiGoogleDeviceProvider());
        }

        @Override
        public void inject(MoreFlowFragment moreFlowFragment) {
            injectMoreFlowFragment(moreFlowFragment);
        }

        private MoreFlowFragment injectMoreFlowFragment(MoreFlowFragment instance) {
            // Fields from the FlowFragment level are set first and the MoreFlowFragment field
            // last; providesAppFlowCoordinator is queried twice per injection, once here and once
            // inside flowCoordinatorImpl().
            FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
            FlowFragment_MembersInjector.injectAppFlowCoordinator(instance,
                    Preconditions.checkNotNullFromComponent(featureMoreDependencies.providesAppFlowCoordinator()));
            MoreFlowFragment_MembersInjector.injectFlowCoordinator(instance, flowCoordinatorImpl());
            return instance;
        }
    }
}
