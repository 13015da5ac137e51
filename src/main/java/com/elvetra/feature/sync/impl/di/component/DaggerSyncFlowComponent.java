/*
 * Builds the sync flow's dependency graph from FeatureSyncDependencies and a
 * FeatureNavigationModule, and exposes methods that hand out repositories, use cases, resources
 * and a flow coordinator. Only the progress repository is held once per component, through a
 * memoizing provider. As a result, provideSynchronizeProgressRepository and the repository inside
 * each provideSynchronizeUseCase result are the same instance. Every other object is made anew on
 * each call, with values from the dependencies checked for null. Injecting a SyncFlowFragment sets
 * its navigator holder, app-level flow coordinator and sync flow coordinator.
 */
package com.elvetra.feature.sync.impl.di.component;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.usecase.ExitAccountUseCase;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;
import com.elvetra.feature.sync.impl.data.SynchronizeProgressRepositoryImpl_Factory;
import com.elvetra.feature.sync.impl.di.FeatureSyncDependencies;
import com.elvetra.feature.sync.impl.domain.repository.SynchronizeProgressRepository;
import com.elvetra.feature.sync.impl.domain.usecase.SynchronizeUseCaseImpl;
import com.elvetra.feature.sync.impl.navigation.FlowCoordinator;
import com.elvetra.feature.sync.impl.navigation.FlowCoordinatorImpl;
import com.elvetra.feature.sync.impl.presentation.screens.SyncFlowFragment;
import com.elvetra.feature.sync.impl.presentation.screens.SyncFlowFragment_MembersInjector;
import com.elvetra.presentation.di.FeatureNavigationModule;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class DaggerSyncFlowComponent {
    private DaggerSyncFlowComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FeatureNavigationModule featureNavigationModule;

        private FeatureSyncDependencies featureSyncDependencies;

        private Builder() {
        }

        public Builder featureNavigationModule(
                FeatureNavigationModule featureNavigationModule) {
            this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
            return this;
        }

        public Builder featureSyncDependencies(
                FeatureSyncDependencies featureSyncDependencies) {
            this.featureSyncDependencies = Preconditions.checkNotNull(featureSyncDependencies);
            return this;
        }

        public SyncFlowComponent build() {
            // The navigation module is optional and falls back to one built with its no-argument
            // constructor; the feature dependencies are required.
            if (featureNavigationModule == null) {
                this.featureNavigationModule = new FeatureNavigationModule();
            }
            Preconditions.checkBuilderRequirement(featureSyncDependencies, FeatureSyncDependencies.class);
            return new SyncFlowComponentImpl(featureNavigationModule, featureSyncDependencies);
        }
    }

    private static final class SyncFlowComponentImpl implements SyncFlowComponent {
        private final FeatureSyncDependencies featureSyncDependencies;

        private final FeatureNavigationModule featureNavigationModule;

        private final SyncFlowComponentImpl syncFlowComponentImpl = this;

        /**
         * Assigned once in initialize and read by every method that needs the progress repository
         * in this component.
         */
        private Provider<SynchronizeProgressRepository> provideSynchronizeProgressRepositoryProvider;

        private SyncFlowComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
                FeatureSyncDependencies featureSyncDependenciesParam) {
            this.featureSyncDependencies = featureSyncDependenciesParam;
            this.featureNavigationModule = featureNavigationModuleParam;
            // Runs in the constructor, so the repository provider exists before any provide method
            // can be called.
            initialize(featureNavigationModuleParam, featureSyncDependenciesParam);
        }

        private Router routerFlowRouter() {
            // The router is drawn from the Cicerone supplied by the module; provideFlowCicerone is
            // asked again on each call, so whether one Cicerone is reused rests with
            // FeatureNavigationModule.
            return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
        }

        private FlowCoordinatorImpl flowCoordinatorImpl() {
            // Combines the app-wide coordinator, this flow's router and the feature proxy
            // injector; a null from either dependency method throws.
            return new FlowCoordinatorImpl(Preconditions.checkNotNullFromComponent(featureSyncDependencies.providesAppFlowCoordinator()), routerFlowRouter(), Preconditions.checkNotNullFromComponent(featureSyncDependencies.providesFeatureProxyInjector()));
        }

        private NavigatorHolder navigationFlowNavigatorHolder() {
            // Follows the same path as routerFlowRouter, asking the module for its Cicerone and
            // then for that Cicerone's holder.
            return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
        }

        private void initialize(final FeatureNavigationModule featureNavigationModuleParam,
                final FeatureSyncDependencies featureSyncDependenciesParam) {
            // DoubleCheck memoizes the factory: the first get creates
            // SynchronizeProgressRepositoryImpl under a lock and every later get returns that same
            // object. The raw Provider cast adapts the factory's type to the field.
            this.provideSynchronizeProgressRepositoryProvider = DoubleCheck.provider((Provider) SynchronizeProgressRepositoryImpl_Factory.create());
        }

        @Override
        public FlowCoordinator provideFlowCoordinator() {
            return flowCoordinatorImpl();
        }

        @Override
        public SynchronizeUseCaseImpl provideSynchronizeUseCase() {
            // Passes the memoized progress repository, so this use case holds the same instance
            // that provideSynchronizeProgressRepository returns; the region, pharmacies and
            // authorization repositories come straight from the dependencies.
            return new SynchronizeUseCaseImpl(provideSynchronizeProgressRepositoryProvider.get(), Preconditions.checkNotNullFromComponent(featureSyncDependencies.provideRegionRepository()), Preconditions.checkNotNullFromComponent(featureSyncDependencies.providePharmaciesRepository()), Preconditions.checkNotNullFromComponent(featureSyncDependencies.provideAuthorizationRepository()));
        }

        @Override
        public ResourceProvider provideResourceProvider() {
            return Preconditions.checkNotNullFromComponent(featureSyncDependencies.provideResourceProvider());
        }

        @Override
        public SynchronizeProgressRepository provideSynchronizeProgressRepository() {
            // Returns the single per-component instance rather than a new repository.
            return provideSynchronizeProgressRepositoryProvider.get();
        }

        @Override
        public RegionRepository provideRegionRepository() {
            return Preconditions.checkNotNullFromComponent(featureSyncDependencies.provideRegionRepository());
        }

        @Override
        public PharmaciesRepository providePharmaciesRepository() {
            return Preconditions.checkNotNullFromComponent(featureSyncDependencies.providePharmaciesRepository());
        }

        @Override
        public ExitAccountUseCase provideExitAccountUseCase() {
            return Preconditions.checkNotNullFromComponent(featureSyncDependencies.provideExitAccountUseCase());
        }

        @Override
        public void inject(SyncFlowFragment fragment) {
            injectSyncFlowFragment(fragment);
        }

        private SyncFlowFragment injectSyncFlowFragment(SyncFlowFragment instance) {
            // The navigator holder and app coordinator are set through the base flow fragment's
            // injector before the feature's own coordinator; each inject builds a new
            // FlowCoordinatorImpl.
            FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
            FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureSyncDependencies.providesAppFlowCoordinator()));
            SyncFlowFragment_MembersInjector.injectFlowCoordinator(instance, flowCoordinatorImpl());
            return instance;
        }
    }
}
