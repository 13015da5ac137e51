/*
 * Builds the navigation scope for the all-pharmacies flow. Its builder requires
 * FeatureAllPharmaciesDependencies and accepts a FeatureNavigationModule, creating a default
 * module when none is given. The resulting component injects an AllPharmaciesFlowFragment with a
 * navigator holder, an app-level flow coordinator and a feature FlowCoordinator. It also exposes
 * provide methods that pass dependencies through after a null check, and their names match what
 * DaggerAllPharmaciesComponent reads from its flow provider. Navigation objects come from the
 * module's Cicerone factories, and no result is cached, so each call reaches the module or the
 * dependencies anew.
 */
package com.elvetra.feature.all_pharmacies.impl.di.components;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.repository.SearchRegionsRepository;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;
import com.elvetra.core.regions_and_pharmacies.api.domain.GetPharmaciesUseCase;
import com.elvetra.feature.all_pharmacies.impl.di.deps.FeatureAllPharmaciesDependencies;
import com.elvetra.feature.all_pharmacies.impl.navigation.FlowCoordinator;
import com.elvetra.feature.all_pharmacies.impl.navigation.FlowCoordinatorImpl;
import com.elvetra.feature.all_pharmacies.impl.presentation.screens.AllPharmaciesFlowFragment;
import com.elvetra.feature.all_pharmacies.impl.presentation.screens.AllPharmaciesFlowFragment_MembersInjector;
import com.elvetra.presentation.di.FeatureNavigationModule;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAllPharmaciesFlowComponent {
  private DaggerAllPharmaciesFlowComponent() {
  }

  /**
   * Both setters reject null, but only the dependencies are required at build time.
   */
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FeatureNavigationModule featureNavigationModule;

    private FeatureAllPharmaciesDependencies featureAllPharmaciesDependencies;

    private Builder() {
    }

    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    public Builder featureAllPharmaciesDependencies(
        FeatureAllPharmaciesDependencies featureAllPharmaciesDependencies) {
      this.featureAllPharmaciesDependencies = Preconditions.checkNotNull(featureAllPharmaciesDependencies);
      return this;
    }

    public AllPharmaciesFlowComponent build() {
      // A missing module is not an error: a default FeatureNavigationModule is created here, so
      // calling featureNavigationModule is optional.
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      // The dependencies have no default, so build throws IllegalStateException if they were never
      // set.
      Preconditions.checkBuilderRequirement(featureAllPharmaciesDependencies, FeatureAllPharmaciesDependencies.class);
      return new AllPharmaciesFlowComponentImpl(featureNavigationModule, featureAllPharmaciesDependencies);
    }
  }

  /**
   * Keeps the module and the dependencies for its lifetime and builds every navigation object on
   * request without storing it.
   */
  private static final class AllPharmaciesFlowComponentImpl implements AllPharmaciesFlowComponent {
    private final FeatureNavigationModule featureNavigationModule;

    private final FeatureAllPharmaciesDependencies featureAllPharmaciesDependencies;

    private final AllPharmaciesFlowComponentImpl allPharmaciesFlowComponentImpl = this;

    AllPharmaciesFlowComponentImpl(FeatureNavigationModule featureNavigationModule,
        FeatureAllPharmaciesDependencies featureAllPharmaciesDependencies) {


      this.featureNavigationModule = featureNavigationModule;
      this.featureAllPharmaciesDependencies = featureAllPharmaciesDependencies;
    }

    Router routerFlowRouter() {
      // The flow router comes from a Cicerone obtained through the module. provideFlowCicerone is
      // called anew here and again in navigationFlowNavigatorHolder, so the router and the
      // navigator holder belong to one Cicerone only if the module returns the same one each time.
      return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    FlowCoordinatorImpl flowCoordinatorImpl() {
      // Creates a new FlowCoordinatorImpl per call, pairing the flow router with the global screen
      // creator from the dependencies.
      return new FlowCoordinatorImpl(routerFlowRouter(), Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.providesGlobalScreenCreator()));
    }

    NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    @Override
    public FlowCoordinator provideFlowCoordinator() {
      // Returns a new coordinator on each call. The coordinator handed out here and the one
      // injected into AllPharmaciesFlowFragment are therefore separate objects, each holding
      // whatever router the module supplies.
      return flowCoordinatorImpl();
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // Each pass-through method reads the dependency on every call and throws
      // NullPointerException if it returned null, so a missing binding surfaces at the point of
      // use rather than at build time.
      return Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.provideResourceProvider());
    }

    @Override
    public PermissionProvider providePermissionProvider() {
      return Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.providePermissionProvider());
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      return Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.provideServerErrorHandler());
    }

    @Override
    public DateAppHandler provideDateHelper() {
      return Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.provideDateHelper());
    }

    @Override
    public GetPharmaciesUseCase provideGetPharmaciesUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.provideGetPharmaciesUseCase());
    }

    @Override
    public CheckUpdateAccountFlowUseCase provideCheckUpdateAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.provideCheckUpdateAccountFlowUseCase());
    }

    @Override
    public AddRemoveFavoritePharmacyUseCase provideAddRemoveFavoritePharmacyUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.provideAddRemoveFavoritePharmacyUseCase());
    }

    @Override
    public PharmaciesRepository providePharmaciesRepository() {
      return Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.providePharmaciesRepository());
    }

    @Override
    public SearchRegionsRepository provideSearchRegionsRepository() {
      return Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.provideSearchRegionsRepository());
    }

    @Override
    public RegionRepository provideRegionRepository() {
      return Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.provideRegionRepository());
    }

    @Override
    public void inject(AllPharmaciesFlowFragment fragment) {
      injectAllPharmaciesFlowFragment(fragment);
    }

    private AllPharmaciesFlowFragment injectAllPharmaciesFlowFragment(AllPharmaciesFlowFragment instance) {
      // The navigator holder and the app flow coordinator go in through the shared FlowFragment
      // injector, and the feature coordinator goes through this fragment's own injector. Each is
      // obtained fresh at injection time.
      FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureAllPharmaciesDependencies.providesAppFlowCoordinator()));
      AllPharmaciesFlowFragment_MembersInjector.injectFlowCoordinator(instance, flowCoordinatorImpl());
      return instance;
    }
  }
}
