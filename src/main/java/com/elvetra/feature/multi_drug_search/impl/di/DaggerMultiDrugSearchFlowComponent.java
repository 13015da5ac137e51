/*
 * Builds the flow-level component for multi-drug search from a FeatureMultiDrugSearchDependencies
 * instance and an optional FeatureNavigationModule. Most public methods forward to the
 * dependencies object through a null check. Their names match the calls the screen-level component
 * makes on its MultiDrugSearchFlowProvider. Navigation objects come from the module's Cicerone
 * factories: the Router feeds FlowCoordinatorImpl, and the NavigatorHolder is injected into
 * MultiDrugSearchFlowFragment. Only the two inputs are stored, so every provider call builds or
 * fetches its result anew.
 */
package com.elvetra.feature.multi_drug_search.impl.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.LocationHelper;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.remote.RemoteMultiDrugSearchDataSource;
import com.elvetra.feature.multi_drug_search.impl.di.deps.FeatureMultiDrugSearchDependencies;
import com.elvetra.feature.multi_drug_search.impl.navigation.FlowCoordinator;
import com.elvetra.feature.multi_drug_search.impl.navigation.FlowCoordinatorImpl;
import com.elvetra.feature.multi_drug_search.impl.presentation.screens.MultiDrugSearchFlowFragment;
import com.elvetra.feature.multi_drug_search.impl.presentation.screens.MultiDrugSearchFlowFragment_MembersInjector;
import com.elvetra.presentation.di.FeatureNavigationModule;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings("unused")
public final class DaggerMultiDrugSearchFlowComponent {
  private DaggerMultiDrugSearchFlowComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FeatureNavigationModule featureNavigationModule;

    private FeatureMultiDrugSearchDependencies featureMultiDrugSearchDependencies;

    /**
     * The constructor is private so that the static builder() is the only entry point.
     */
    private Builder() {
    }

    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      // A null argument is rejected at once. To get the default module, skip this setter instead
      // of passing null.
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    public Builder featureMultiDrugSearchDependencies(
        FeatureMultiDrugSearchDependencies featureMultiDrugSearchDependencies) {
      this.featureMultiDrugSearchDependencies = Preconditions.checkNotNull(featureMultiDrugSearchDependencies);
      return this;
    }

    public MultiDrugSearchFlowComponent build() {
      // The navigation module is optional. When none was supplied, a default
      // FeatureNavigationModule is created here, which leaves the dependencies object as the only
      // required input.
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      // Throws IllegalStateException if featureMultiDrugSearchDependencies was never set; the
      // module default above has already been filled in by this point.
      Preconditions.checkBuilderRequirement(featureMultiDrugSearchDependencies, FeatureMultiDrugSearchDependencies.class);
      return new MultiDrugSearchFlowComponentImpl(featureNavigationModule, featureMultiDrugSearchDependencies);
    }
  }

  private static final class MultiDrugSearchFlowComponentImpl implements MultiDrugSearchFlowComponent {
    private final MultiDrugSearchFlowComponentImpl multiDrugSearchFlowComponentImpl = this;

    private final FeatureNavigationModule featureNavigationModule;

    private final FeatureMultiDrugSearchDependencies featureMultiDrugSearchDependencies;

    MultiDrugSearchFlowComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
        FeatureMultiDrugSearchDependencies featureMultiDrugSearchDependenciesParam) {


      this.featureMultiDrugSearchDependencies = featureMultiDrugSearchDependenciesParam;
      this.featureNavigationModule = featureNavigationModuleParam;
    }

    Router routerFlowRouter() {
      // A Cicerone is requested from the module on every call, and the router is taken from it.
      // Whether repeated calls, and the NavigatorHolder path below, share one Cicerone depends on
      // what FeatureNavigationModule returns.
      return FeatureNavigationModule_ProvideFlowRouterFactory
          .provideFlowRouter(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    FlowCoordinatorImpl flowCoordinatorImpl() {
      // Returns a new coordinator on every call. It combines the flow router with the app-level
      // flow coordinator and the global screen creator from the dependencies, and a null from
      // either dependency method fails with a NullPointerException.
      return new FlowCoordinatorImpl(routerFlowRouter(), Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.providesAppFlowCoordinator()), Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.provideGlobalScreenCreator()));
    }

    NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory
          .provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // Like the other forwarding methods below, this asks the dependencies object again on each
      // call and throws NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.provideResourceProvider());
    }

    @Override
    public PermissionProvider providePermissionProvider() {
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.providePermissionProvider());
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.provideServerErrorHandler());
    }

    @Override
    public FlowCoordinator provideFlowCoordinator() {
      // This result is not cached. Each caller, including the screen component when it injects
      // MultiDrugSearchFragment, gets a FlowCoordinatorImpl that is distinct from the one given to
      // the flow fragment.
      return flowCoordinatorImpl();
    }

    @Override
    public RemoteMultiDrugSearchDataSource providesRemoteMultiDrugSearchDataSource() {
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.providesRemoteMultiDrugSearchDataSource());
    }

    @Override
    public LocalAccountDataSource providesLocalAccountDataSource() {
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.providesLocalAccountDataSource());
    }

    @Override
    public LocalRegionDataSource providesLocalRegionDataSource() {
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.providesLocalRegionDataSource());
    }

    @Override
    public DateAppHandler providesDateAppHandler() {
      // This public method is named providesDateAppHandler but forwards to the dependencies'
      // provideDateAppHandler. Keep the differing spellings in mind when tracing usages on either
      // side.
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.provideDateAppHandler());
    }

    @Override
    public LocationHelper providesLocationHelper() {
      // The same naming mismatch applies here: providesLocationHelper forwards to
      // provideLocationHelper.
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.provideLocationHelper());
    }

    @Override
    public CheckUpdateAccountFlowUseCase providesCheckUpdateAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.providesCheckUpdateAccountFlowUseCase());
    }

    @Override
    public RegionRepository providesRegionRepository() {
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.providesRegionRepository());
    }

    @Override
    public AddRemoveFavoritePharmacyUseCase providesAddRemoveFavoritePharmacyUseCase() {
      return Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.providesAddRemoveFavoritePharmacyUseCase());
    }

    @Override
    public void inject(MultiDrugSearchFlowFragment fragment) {
      injectMultiDrugSearchFlowFragment(fragment);
    }

    private MultiDrugSearchFlowFragment injectMultiDrugSearchFlowFragment(
        MultiDrugSearchFlowFragment instance) {
      // The NavigatorHolder and the app flow coordinator go into FlowFragment's injected fields
      // first, and then the feature coordinator into MultiDrugSearchFlowFragment's own field. The
      // coordinator built here is a separate instance from any returned by provideFlowCoordinator.
      FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureMultiDrugSearchDependencies.providesAppFlowCoordinator()));
      MultiDrugSearchFlowFragment_MembersInjector.injectFlowCoordinator(instance, flowCoordinatorImpl());
      return instance;
    }
  }
}
