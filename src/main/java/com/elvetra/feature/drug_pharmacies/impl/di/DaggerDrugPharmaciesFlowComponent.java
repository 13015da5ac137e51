/*
 * Assembles the drug-pharmacies flow's objects from an external FeatureDrugPharmaciesDependencies
 * and a FeatureNavigationModule. The Builder collects both inputs and passes them to
 * DrugPharmaciesFlowComponentImpl, whose constructor sets up the pharmacies repository's provider
 * chain before any getter can run. Most getters either forward a dependency with a null check or
 * build a new object on each call. Only the pharmacies repository is cached, once per component
 * instance. inject fills a DrugPharmaciesFlowFragment with a navigator holder, the app-level flow
 * coordinator and a newly built feature coordinator.
 */
package com.elvetra.feature.drug_pharmacies.impl.di;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.LocationHelper;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoriteDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.local.LocalDrugInfoDataSource;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource;
import com.elvetra.feature.drug_pharmacies.impl.data.DrugInfoRepositoryImpl;
import com.elvetra.feature.drug_pharmacies.impl.data.DrugPharmaciesRepositoryImpl;
import com.elvetra.feature.drug_pharmacies.impl.data.DrugPharmaciesRepositoryImpl_Factory;
import com.elvetra.feature.drug_pharmacies.impl.data.mapper.DrugInfoMapper;
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugInfoRepository;
import com.elvetra.feature.drug_pharmacies.impl.domain.repository.DrugPharmaciesRepository;
import com.elvetra.feature.drug_pharmacies.impl.navigation.FlowCoordinator;
import com.elvetra.feature.drug_pharmacies.impl.navigation.FlowCoordinatorImpl;
import com.elvetra.feature.drug_pharmacies.impl.presentation.DrugPharmaciesFlowFragment;
import com.elvetra.feature.drug_pharmacies.impl.presentation.DrugPharmaciesFlowFragment_MembersInjector;
import com.elvetra.presentation.di.FeatureNavigationModule;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Holds only the static builder(); the private constructor keeps it from being instantiated.
 */
public final class DaggerDrugPharmaciesFlowComponent {
  private DaggerDrugPharmaciesFlowComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the component's inputs. Each setter rejects null at once with a NullPointerException
   * and returns the same Builder, so the setters can be chained in any order before build().
   */
  public static final class Builder {
    /**
     * Optional; it stays null until build() substitutes a default.
     */
    private FeatureNavigationModule featureNavigationModule;

    /**
     * Required; build() has no default for it and fails if it was never set.
     */
    private FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependencies;

    private Builder() {
    }

    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    public Builder featureDrugPharmaciesDependencies(
        FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependencies) {
      this.featureDrugPharmaciesDependencies = Preconditions.checkNotNull(featureDrugPharmaciesDependencies);
      return this;
    }

    /**
     * Each call creates a separate component, so two builds never share a cached pharmacies
     * repository.
     */
    public DrugPharmaciesFlowComponent build() {
      // A missing module is replaced with a new default instance. That instance stays stored in
      // the builder, so later build() calls reuse it.
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      // Throws IllegalStateException naming FeatureDrugPharmaciesDependencies when the setter was
      // never called.
      Preconditions.checkBuilderRequirement(featureDrugPharmaciesDependencies, FeatureDrugPharmaciesDependencies.class);
      return new DrugPharmaciesFlowComponentImpl(featureNavigationModule, featureDrugPharmaciesDependencies);
    }
  }

  /**
   * Each instance owns its own cached pharmacies repository. Everything else it returns is either
   * the dependencies' own value or a new object per call.
   */
  private static final class DrugPharmaciesFlowComponentImpl implements DrugPharmaciesFlowComponent {
    private final DrugPharmaciesFlowComponentImpl drugPharmaciesFlowComponentImpl = this;

    /**
     * Creates one DrugPharmaciesRepositoryImpl lazily and then keeps it for this component; the
     * field is null until initialize runs in the constructor.
     */
    Provider<DrugPharmaciesRepository> bindsDrugPharmaciesRepositoryProvider;

    /**
     * Unscoped: each get() builds a new repository impl and pulls its four inputs from the adapter
     * providers below.
     */
    Provider<DrugPharmaciesRepositoryImpl> drugPharmaciesRepositoryImplProvider;

    /**
     * This adapter and the next three re-read their value from the dependencies object on every
     * get().
     */
    Provider<RemoteDrugPharmaciesDataSource> provideRemoteDrugPharmaciesDataSourceProvider;

    Provider<LocalAccountDataSource> provideLocalAccountDataSourceProvider;

    Provider<LocationHelper> provideLocationHelperProvider;

    Provider<DateAppHandler> provideDateAppHandlerProvider;

    private final FeatureNavigationModule featureNavigationModule;

    private final FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependencies;

    /**
     * initialize is called last, after both inputs are stored, so every provider field is set
     * before any getter can reach it.
     */
    DrugPharmaciesFlowComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
        FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependenciesParam) {
      this.featureDrugPharmaciesDependencies = featureDrugPharmaciesDependenciesParam;
      this.featureNavigationModule = featureNavigationModuleParam;
      initialize(featureNavigationModuleParam, featureDrugPharmaciesDependenciesParam);

    }

    /**
     * Asks the module for the flow's Cicerone and takes its router. The lookup runs again on every
     * call, so whether callers share one Router depends on what the module returns.
     */
    Router routerFlowRouter() {
      return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Builds a new coordinator on each call from the app-wide coordinator, this flow's router and
     * the global screen creator. A null from either dependency method throws NullPointerException
     * here.
     */
    FlowCoordinatorImpl flowCoordinatorImpl() {
      return new FlowCoordinatorImpl(Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.providesAppFlowCoordinator()), routerFlowRouter(), Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.providesGlobalScreenCreator()));
    }

    /**
     * Unscoped: two calls to provideDrugInfoRepository give two distinct repositories, each with
     * its own new DrugInfoMapper, both wrapping whatever data sources the dependencies return.
     */
    DrugInfoRepositoryImpl drugInfoRepositoryImpl() {
      return new DrugInfoRepositoryImpl(Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideRemoteDrugInfoDataSource()), Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideLocalDrugInfoDataSource()), new DrugInfoMapper());
    }

    /**
     * Takes the holder through the same Cicerone lookup as routerFlowRouter. The fragment's
     * navigator receives commands sent through the coordinator's router only when the module
     * returns the same Cicerone both times.
     */
    NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Order matters: the four adapters must exist before the factory captures them, and the
     * factory must exist before DoubleCheck wraps it. Otherwise a still-null field would be
     * captured.
     */
    private void initialize(final FeatureNavigationModule featureNavigationModuleParam,
        final FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependenciesParam) {
      this.provideRemoteDrugPharmaciesDataSourceProvider = new ProvideRemoteDrugPharmaciesDataSourceProvider(featureDrugPharmaciesDependenciesParam);
      this.provideLocalAccountDataSourceProvider = new ProvideLocalAccountDataSourceProvider(featureDrugPharmaciesDependenciesParam);
      this.provideLocationHelperProvider = new ProvideLocationHelperProvider(featureDrugPharmaciesDependenciesParam);
      this.provideDateAppHandlerProvider = new ProvideDateAppHandlerProvider(featureDrugPharmaciesDependenciesParam);
      // The factory only stores the four providers; no data source is fetched until the repository
      // is first requested.
      this.drugPharmaciesRepositoryImplProvider = DrugPharmaciesRepositoryImpl_Factory.create(provideRemoteDrugPharmaciesDataSourceProvider, provideLocalAccountDataSourceProvider, provideLocationHelperProvider, provideDateAppHandlerProvider);
      // DoubleCheck makes the first get() build the impl and every later get() return that same
      // object, with synchronized checking so concurrent first calls still yield one instance. The
      // raw cast lets the impl provider stand in for the interface type.
      this.bindsDrugPharmaciesRepositoryProvider = DoubleCheck.provider((Provider) drugPharmaciesRepositoryImplProvider);
    }

    @Override
    public FlowCoordinator provideFlowCoordinator() {
      // Returns a new FlowCoordinatorImpl on each call, distinct from the one injected into the
      // fragment.
      return flowCoordinatorImpl();
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // This pass-through getter and the ones below forward the dependencies object's value
      // unchanged, throwing NullPointerException if it returns null.
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideResourceProvider());
    }

    @Override
    public PermissionProvider providePermissionProvider() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.providePermissionProvider());
    }

    @Override
    public LocationHelper provideLocationHelper() {
      // Reads the dependency directly rather than through provideLocationHelperProvider; both
      // paths call the same dependency method.
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideLocationHelper());
    }

    @Override
    public DateAppHandler provideDateAppHandler() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideDateAppHandler());
    }

    @Override
    public GetAccountFlowUseCase provideGetAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideGetAccountFlowUseCase());
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideGetAccountUseCase());
    }

    @Override
    public RemoteDrugPharmaciesDataSource provideRemoteDrugPharmaciesDataSource() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideRemoteDrugPharmaciesDataSource());
    }

    @Override
    public LocalAccountDataSource provideLocalAccountDataSource() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideLocalAccountDataSource());
    }

    @Override
    public AddRemoveFavoriteDrugUseCase provideAddRemoveFavoriteDrugUseCase() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideAddRemoveFavoriteDrugUseCase());
    }

    @Override
    public AddRemoveReservedDrugUseCase provideAddRemoveReservedDrugUseCase() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideAddRemoveReservedDrugUseCase());
    }

    @Override
    public AddRemoveFavoritePharmacyUseCase provideAddRemoveFavoritePharmacyUseCase() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideAddRemoveFavoritePharmacyUseCase());
    }

    @Override
    public CheckUpdateAccountFlowUseCase provideCheckUpdateAccountFlowUseCase() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideCheckUpdateAccountFlowUseCase());
    }

    @Override
    public LocalDrugInfoDataSource provideLocalDrugInfoDataSource() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideLocalDrugInfoDataSource());
    }

    @Override
    public RemoteDrugInfoDataSource provideRemoteDrugInfoDataSource() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideRemoteDrugInfoDataSource());
    }

    @Override
    public DrugInfoRepository provideDrugInfoRepository() {
      return drugInfoRepositoryImpl();
    }

    @Override
    public LocalRegionDataSource provideLocalRegionDataSource() {
      return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideLocalRegionDataSource());
    }

    @Override
    public DrugPharmaciesRepository provideDrugPharmaciesRepository() {
      // Example: two calls return the same instance, because both go through the DoubleCheck
      // provider set up in initialize.
      return bindsDrugPharmaciesRepositoryProvider.get();
    }

    @Override
    public void inject(DrugPharmaciesFlowFragment drugPharmaciesFlowFragment) {
      // The helper returns the instance only to allow chaining; its result is ignored here.
      injectDrugPharmaciesFlowFragment(drugPharmaciesFlowFragment);
    }

    private DrugPharmaciesFlowFragment injectDrugPharmaciesFlowFragment(
        DrugPharmaciesFlowFragment instance) {
      // The two FlowFragment fields are filled before the feature's own coordinator. Each value is
      // fetched fresh, so the injected coordinator differs from any later provideFlowCoordinator
      // result.
      FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.providesAppFlowCoordinator()));
      DrugPharmaciesFlowFragment_MembersInjector.injectFlowCoordinator(instance, flowCoordinatorImpl());
      return instance;
    }

    /**
     * Adapts one dependency method to Provider so the repository factory can request it lazily;
     * this class caches nothing.
     */
    private static final class ProvideRemoteDrugPharmaciesDataSourceProvider implements Provider<RemoteDrugPharmaciesDataSource> {
      private final FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependencies;

      ProvideRemoteDrugPharmaciesDataSourceProvider(
          FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependenciesParam) {
        this.featureDrugPharmaciesDependencies = featureDrugPharmaciesDependenciesParam;
      }

      @Override
      public RemoteDrugPharmaciesDataSource get() {
        return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideRemoteDrugPharmaciesDataSource());
      }
    }

    /**
     * Same lazy adapter, for the local account data source.
     */
    private static final class ProvideLocalAccountDataSourceProvider implements Provider<LocalAccountDataSource> {
      private final FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependencies;

      ProvideLocalAccountDataSourceProvider(
          FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependenciesParam) {
        this.featureDrugPharmaciesDependencies = featureDrugPharmaciesDependenciesParam;
      }

      @Override
      public LocalAccountDataSource get() {
        return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideLocalAccountDataSource());
      }
    }

    /**
     * Same lazy adapter, for the location helper the repository factory needs.
     */
    private static final class ProvideLocationHelperProvider implements Provider<LocationHelper> {
      private final FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependencies;

      ProvideLocationHelperProvider(
          FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependenciesParam) {
        this.featureDrugPharmaciesDependencies = featureDrugPharmaciesDependenciesParam;
      }

      @Override
      public LocationHelper get() {
        return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideLocationHelper());
      }
    }

    /**
     * Same lazy adapter, for the date handler, the factory's fourth input.
     */
    private static final class ProvideDateAppHandlerProvider implements Provider<DateAppHandler> {
      private final FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependencies;

      ProvideDateAppHandlerProvider(
          FeatureDrugPharmaciesDependencies featureDrugPharmaciesDependenciesParam) {
        this.featureDrugPharmaciesDependencies = featureDrugPharmaciesDependenciesParam;
      }

      @Override
      public DateAppHandler get() {
        return Preconditions.checkNotNullFromComponent(featureDrugPharmaciesDependencies.provideDateAppHandler());
      }
    }
  }
}
