/*
 * Builds the aid-kit flow-level object graph from a FeatureAidKitDependencies and a
 * FeatureNavigationModule, and injects navigation and coordination into AidKitFlowFragment. The
 * provide methods of AidKitFlowComponentImpl have the same names as each one that
 * DaggerAidKitComponent calls on its AidKitFlowProvider. Most of them forward a dependency after a
 * null check. Two of them build objects here: the flow coordinator, and the kit-drugs use case
 * with its repository. No binding is cached, so every provide and inject call constructs new
 * instances and asks the dependencies and module again.
 */
package com.elvetra.feature.aid_kit.impl.di.components;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.AddressAppHandler;
import com.elvetra.common.api.tools.LocationHelper;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.DeleteDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.feature.aid_kit.impl.data.mapper.KitDrugsModelMapper;
import com.elvetra.feature.aid_kit.impl.data.mapper.KitLocalDrugsModelMapper;
import com.elvetra.feature.aid_kit.impl.data.repository.KitDrugsRepositoryImpl;
import com.elvetra.feature.aid_kit.impl.di.deps.FeatureAidKitDependencies;
import com.elvetra.feature.aid_kit.impl.domain.usecase.GetKitDrugsUseCase;
import com.elvetra.feature.aid_kit.impl.domain.usecase.GetKitDrugsUseCaseImpl;
import com.elvetra.feature.aid_kit.impl.navigation.FlowCoordinator;
import com.elvetra.feature.aid_kit.impl.navigation.FlowCoordinatorImpl;
import com.elvetra.feature.aid_kit.impl.presentation.AidKitFlowFragment;
import com.elvetra.feature.aid_kit.impl.presentation.AidKitFlowFragment_MembersInjector;
import com.elvetra.presentation.di.FeatureNavigationModule;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAidKitFlowComponent {
  private DaggerAidKitFlowComponent() {
  }

  // Unlike the screen-level builder, this one is public and concrete, so callers chain
  // featureAidKitDependencies and optionally featureNavigationModule before build.
  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private FeatureNavigationModule featureNavigationModule;

    private FeatureAidKitDependencies featureAidKitDependencies;

    private Builder() {
    }

    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    public Builder featureAidKitDependencies(FeatureAidKitDependencies featureAidKitDependencies) {
      this.featureAidKitDependencies = Preconditions.checkNotNull(featureAidKitDependencies);
      return this;
    }

    /**
     * featureNavigationModule is optional and falls back to a new default module, whereas
     * featureAidKitDependencies is required and its absence throws IllegalStateException.
     */
    public AidKitFlowComponent build() {
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      Preconditions.checkBuilderRequirement(featureAidKitDependencies, FeatureAidKitDependencies.class);
      return new AidKitFlowComponentImpl(featureNavigationModule, featureAidKitDependencies);
    }
  }

  // Holds only the two builder inputs; every graph node below is rebuilt on each request rather
  // than stored.
  private static final class AidKitFlowComponentImpl implements AidKitFlowComponent {
    private final FeatureNavigationModule featureNavigationModule;

    private final FeatureAidKitDependencies featureAidKitDependencies;

    private final AidKitFlowComponentImpl aidKitFlowComponentImpl = this;

    AidKitFlowComponentImpl(FeatureNavigationModule featureNavigationModule,
        FeatureAidKitDependencies featureAidKitDependencies) {
      this.featureNavigationModule = featureNavigationModule;
      this.featureAidKitDependencies = featureAidKitDependencies;
    }

    /**
     * Asks the module for a Cicerone on every call and derives the router from it; whether
     * repeated calls share one Cicerone rests on the module, since nothing here keeps it.
     */
    Router routerFlowRouter() {
      return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * The coordinator pairs the flow router with the global screen creator; a new one is made per
     * call, each with its own router request.
     */
    FlowCoordinatorImpl flowCoordinatorImpl() {
      return new FlowCoordinatorImpl(routerFlowRouter(), Preconditions.checkNotNullFromComponent(featureAidKitDependencies.providesGlobalScreenCreator()));
    }

    /**
     * Each call creates a repository from four data sources plus two new model mappers; the local
     * region data source is also handed separately to the screen fragment.
     */
    KitDrugsRepositoryImpl kitDrugsRepositoryImpl() {
      return new KitDrugsRepositoryImpl(Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideRemoteKitDrugsDataSource()), Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideRemoteDrugInfoDataSource()), Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideLocalAccountDataSource()), Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideLocalRegionDataSource()), new KitDrugsModelMapper(), new KitLocalDrugsModelMapper());
    }

    /**
     * The use case combines the repository above with the favourite-pharmacies use case, so one
     * call builds the whole chain down to new mappers.
     */
    GetKitDrugsUseCaseImpl getKitDrugsUseCaseImpl() {
      return new GetKitDrugsUseCaseImpl(kitDrugsRepositoryImpl(), Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideGetFavoritePharmaciesUseCase()));
    }

    /**
     * Built the same way as routerFlowRouter, with a separate provideFlowCicerone request.
     */
    NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    @Override
    public FlowCoordinator provideFlowCoordinator() {
      return flowCoordinatorImpl();
    }

    @Override
    public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideGetAccountFlowUseCase());
    }

    @Override
    public LocationHelper provideLocationHelper() {
      // The dependency side names this providesLocationHelper; only the method name differs, and
      // the value passes through after a null check.
      return Preconditions.checkNotNullFromComponent(featureAidKitDependencies.providesLocationHelper());
    }

    @Override
    public PermissionProvider providePermissionProvider() {
      return Preconditions.checkNotNullFromComponent(featureAidKitDependencies.providePermissionProvider());
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideGetAccountUseCase());
    }

    @Override
    public DeleteDrugUseCase provideDeleteDrugUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideDeleteDrugUseCase());
    }

    /**
     * Exposes the locally built implementation rather than forwarding a dependency, so every
     * screen-level actor gets its own use case and repository.
     */
    @Override
    public GetKitDrugsUseCase provideGetKitDrugsUseCase() {
      return getKitDrugsUseCaseImpl();
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      return Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideResourceProvider());
    }

    @Override
    public AddRemoveReservedDrugUseCase provideAddRemoveReservedDrugUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideAddRemoveReservedDrugUseCase());
    }

    @Override
    public AddRemoveFavoritePharmacyUseCase provideAddRemoveFavoritePharmacyUseCase() {
      return Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideAddRemoveFavoritePharmacyUseCase());
    }

    @Override
    public LocalRegionDataSource provideLocalRegionDataSource() {
      return Preconditions.checkNotNullFromComponent(featureAidKitDependencies.provideLocalRegionDataSource());
    }

    @Override
    public AddressAppHandler provideAddressAppHandler() {
      // The dependency side uses providesAddressAppHandler; PharmacyMapper in the screen component
      // receives this value.
      return Preconditions.checkNotNullFromComponent(featureAidKitDependencies.providesAddressAppHandler());
    }

    @Override
    public void inject(AidKitFlowFragment fragment) {
      injectAidKitFlowFragment(fragment);
    }

    /**
     * FlowFragment members are set first: the navigator holder and the app-wide coordinator from
     * dependencies. The aid-kit coordinator follows and is a fresh instance built through its own
     * router call.
     */
    private AidKitFlowFragment injectAidKitFlowFragment(AidKitFlowFragment instance) {
      FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureAidKitDependencies.providesAppFlowCoordinator()));
      AidKitFlowFragment_MembersInjector.injectFlowCoordinator(instance, flowCoordinatorImpl());
      return instance;
    }
  }
}
