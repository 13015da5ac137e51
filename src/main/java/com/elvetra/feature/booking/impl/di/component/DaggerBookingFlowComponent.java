/*
 * Builds the object graph for the booking flow with Dagger. A Builder collects a required
 * FeatureBookingDependencies and an optional FeatureNavigationModule, and build() hands both to
 * BookingFlowComponentImpl. That class wires Provider chains once in initialize(), turning the
 * outside dependencies into a DrugBookingRepositoryImpl and then a
 * BookingViewModelFactory.Factory, and it resolves navigation objects through the module on each
 * request. The inject methods fill the fields of BookingFlowFragment and BookingFragment, while
 * the provide methods pass single dependencies on to callers.
 */
package com.elvetra.feature.booking.impl.di.component;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.DateAppHandler;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository;
import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugBookingDataSource;
import com.elvetra.feature.booking.impl.core.DrugBookingRepositoryImpl;
import com.elvetra.feature.booking.impl.core.DrugBookingRepositoryImpl_Factory;
import com.elvetra.feature.booking.impl.di.deps.FeatureBookingDependencies;
import com.elvetra.feature.booking.impl.navigation.FlowCoordinator;
import com.elvetra.feature.booking.impl.navigation.FlowCoordinatorImpl;
import com.elvetra.feature.booking.impl.presentation.screen.BookingFlowFragment;
import com.elvetra.feature.booking.impl.presentation.screen.BookingFlowFragment_MembersInjector;
import com.elvetra.feature.booking.impl.presentation.screen.BookingFragment;
import com.elvetra.feature.booking.impl.presentation.screen.BookingFragment_MembersInjector;
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModelFactory;
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModelFactory_Factory;
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModelFactory_Factory_Impl;
import com.elvetra.presentation.di.FeatureNavigationModule;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DaggerBookingFlowComponent {
  // Only builder() creates components, and this outer class holds no state of its own.
  private DaggerBookingFlowComponent() {
  }

  /**
   * Returns a new builder for {@link BookingFlowComponent}.
   */
  public static Builder builder() {
    return new Builder();
  }

  // Collects the two inputs. The setters may be called in any order and repeated, and the last
  // value set is the one used.
  public static final class Builder {
    private FeatureNavigationModule featureNavigationModule;

    private FeatureBookingDependencies featureBookingDependencies;

    private Builder() {
    }

    public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
      // A null module is rejected here with a NullPointerException; it does not fall back to the
      // default that build() creates.
      this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
      return this;
    }

    public Builder featureBookingDependencies(
        FeatureBookingDependencies featureBookingDependencies) {
      // A null argument throws NullPointerException at once, before build() is reached.
      this.featureBookingDependencies = Preconditions.checkNotNull(featureBookingDependencies);
      return this;
    }

    /**
     * Returns a new {@link BookingFlowComponent}.
     *
     * @throws IllegalStateException if {@link FeatureBookingDependencies} has not been set
     */
    public BookingFlowComponent build() {
      // Leaving the module unset is allowed: a fresh FeatureNavigationModule is created, so two
      // components built without one get separate modules.
      if (featureNavigationModule == null) {
        this.featureNavigationModule = new FeatureNavigationModule();
      }
      // Throws IllegalStateException when featureBookingDependencies was never set, since every
      // delegating provider and provide method below reads from it.
      Preconditions.checkBuilderRequirement(featureBookingDependencies, FeatureBookingDependencies.class);
      return new BookingFlowComponentImpl(featureNavigationModule, featureBookingDependencies);
    }
  }

  // Holds the module, the dependencies and a Provider graph built once in the constructor; all
  // later requests read these fields.
  private static final class BookingFlowComponentImpl implements BookingFlowComponent {
    private final FeatureNavigationModule featureNavigationModule;

    private final BookingFlowComponentImpl bookingFlowComponentImpl = this;

    /**
     * These provider fields are filled only in initialize() and are null before it runs, so get()
     * must not be called on them until the constructor has finished.
     */
    Provider<ResourceProvider> provideResourceProvider;

    Provider<RemoteDrugBookingDataSource> provideRemoteDrugBookingDataSourceProvider;

    Provider<LocalAccountDataSource> provideLocalAccountDataSourceProvider;

    Provider<DrugBookingRepositoryImpl> drugBookingRepositoryImplProvider;

    Provider<PharmaciesRepository> providePharmaciesRepositoryProvider;

    Provider<DateAppHandler> provideDateAppHandlerProvider;

    /**
     * Kept as the concrete factory type because createFactoryProvider takes it to produce
     * factoryProvider.
     */
    BookingViewModelFactory_Factory bookingViewModelFactoryProvider;

    Provider<BookingViewModelFactory.Factory> factoryProvider;

    private final FeatureBookingDependencies featureBookingDependencies;

    /**
     * Asks the module for the flow Cicerone and then derives the Router from it. Nothing is
     * stored, so each call repeats both module calls, and whether callers share one Router depends
     * on what the module returns.
     */
    Router routerFlowRouter() {
      return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    /**
     * Returns a new FlowCoordinatorImpl on every call, so BookingFlowFragment and BookingFragment
     * each receive their own coordinator around the flow Router.
     */
    FlowCoordinatorImpl flowCoordinatorImpl() {
      return new FlowCoordinatorImpl(routerFlowRouter());
    }

    /**
     * Takes the NavigatorHolder through the same Cicerone path as routerFlowRouter(), so holder
     * and router belong together only as far as the module hands back one Cicerone.
     */
    NavigatorHolder navigationFlowNavigatorHolder() {
      return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(featureNavigationModule));
    }

    BookingFlowComponentImpl(FeatureNavigationModule featureNavigationModuleParam,
        FeatureBookingDependencies featureBookingDependenciesParam) {
      this.featureNavigationModule = featureNavigationModuleParam;
      this.featureBookingDependencies = featureBookingDependenciesParam;
      // Both fields are assigned before initialize() runs. initialize() reads only its parameters,
      // while the accessor methods read the fields.
      initialize(featureNavigationModuleParam, featureBookingDependenciesParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FeatureNavigationModule featureNavigationModuleParam,
        final FeatureBookingDependencies featureBookingDependenciesParam) {
      // Each delegating provider calls into featureBookingDependencies when get() is called, not
      // now, so a dependency is first needed at the first injection.
      this.provideResourceProvider = new ProvideResourceProviderProvider(featureBookingDependenciesParam);
      this.provideRemoteDrugBookingDataSourceProvider = new ProvideRemoteDrugBookingDataSourceProvider(featureBookingDependenciesParam);
      this.provideLocalAccountDataSourceProvider = new ProvideLocalAccountDataSourceProvider(featureBookingDependenciesParam);
      // The repository provider is built on the remote booking and local account providers, so it
      // must come after them; moving this line up would pass null providers.
      this.drugBookingRepositoryImplProvider = DrugBookingRepositoryImpl_Factory.create(provideRemoteDrugBookingDataSourceProvider, provideLocalAccountDataSourceProvider);
      this.providePharmaciesRepositoryProvider = new ProvidePharmaciesRepositoryProvider(featureBookingDependenciesParam);
      this.provideDateAppHandlerProvider = new ProvideDateAppHandlerProvider(featureBookingDependenciesParam);
      // Combines the repository, resource, pharmacies and date handler providers; the raw cast
      // lets the provider typed on DrugBookingRepositoryImpl be passed on as it is.
      this.bookingViewModelFactoryProvider = BookingViewModelFactory_Factory.create((Provider) drugBookingRepositoryImplProvider, provideResourceProvider, providePharmaciesRepositoryProvider, provideDateAppHandlerProvider);
      // Wraps the concrete factory as the BookingViewModelFactory.Factory that BookingFragment
      // receives.
      this.factoryProvider = BookingViewModelFactory_Factory_Impl.createFactoryProvider(bookingViewModelFactoryProvider);
    }

    @Override
    public FlowCoordinator provideFlowCoordinator() {
      // Hands out a coordinator distinct from the ones injected into the fragments, since
      // flowCoordinatorImpl() builds a new one each time.
      return flowCoordinatorImpl();
    }

    @Override
    public ResourceProvider provideResourceProvider() {
      // Passes the call on to the dependencies; checkNotNullFromComponent throws
      // NullPointerException if they return null, and the same check guards the other provide
      // methods below.
      return Preconditions.checkNotNullFromComponent(featureBookingDependencies.provideResourceProvider());
    }

    @Override
    public ServerErrorHandler provideServerErrorHandler() {
      return Preconditions.checkNotNullFromComponent(featureBookingDependencies.provideServerErrorHandler());
    }

    @Override
    public GetAccountUseCase provideGetAccountUseCase() {
      return Preconditions.checkNotNullFromComponent(featureBookingDependencies.provideGetAccountUseCase());
    }

    @Override
    public RemoteDrugBookingDataSource provideRemoteDrugBookingDataSource() {
      return Preconditions.checkNotNullFromComponent(featureBookingDependencies.provideRemoteDrugBookingDataSource());
    }

    @Override
    public LocalAccountDataSource provideLocalAccountDataSource() {
      return Preconditions.checkNotNullFromComponent(featureBookingDependencies.provideLocalAccountDataSource());
    }

    @Override
    public void inject(final BookingFlowFragment bookingFlowFragment) {
      // The two inject overloads are chosen by the static fragment type at the call site.
      injectBookingFlowFragment(bookingFlowFragment);
    }

    @Override
    public void inject(final BookingFragment bookingFragment) {
      injectBookingFragment(bookingFragment);
    }

    private BookingFlowFragment injectBookingFlowFragment(final BookingFlowFragment instance) {
      // The FlowFragment members, the navigator holder and the app-level coordinator, are set
      // before the flow coordinator that BookingFlowFragment declares itself.
      FlowFragment_MembersInjector.injectNavigatorHolder(instance, navigationFlowNavigatorHolder());
      // The app-level coordinator comes straight from the outside dependencies and is null-checked
      // here on each injection.
      FlowFragment_MembersInjector.injectAppFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(featureBookingDependencies.providesAppFlowCoordinator()));
      BookingFlowFragment_MembersInjector.injectFlowCoordinator(instance, flowCoordinatorImpl());
      return instance;
    }

    private BookingFragment injectBookingFragment(final BookingFragment instance) {
      // factoryProvider.get() is called once per injection, and its result is what this fragment
      // instance keeps.
      BookingFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      BookingFragment_MembersInjector.injectFlowCoordinator(instance, flowCoordinatorImpl());
      return instance;
    }

    /**
     * Adapts one method of FeatureBookingDependencies to a Provider. The four classes below follow
     * the same pattern and keep no instance, so each get() calls the dependency method again.
     */
    private static final class ProvideResourceProviderProvider implements Provider<ResourceProvider> {
      private final FeatureBookingDependencies featureBookingDependencies;

      ProvideResourceProviderProvider(FeatureBookingDependencies featureBookingDependencies) {
        this.featureBookingDependencies = featureBookingDependencies;
      }

      @Override
      public ResourceProvider get() {
        return Preconditions.checkNotNullFromComponent(featureBookingDependencies.provideResourceProvider());
      }
    }

    private static final class ProvideRemoteDrugBookingDataSourceProvider implements Provider<RemoteDrugBookingDataSource> {
      private final FeatureBookingDependencies featureBookingDependencies;

      ProvideRemoteDrugBookingDataSourceProvider(
          FeatureBookingDependencies featureBookingDependencies) {
        this.featureBookingDependencies = featureBookingDependencies;
      }

      @Override
      public RemoteDrugBookingDataSource get() {
        return Preconditions.checkNotNullFromComponent(featureBookingDependencies.provideRemoteDrugBookingDataSource());
      }
    }

    private static final class ProvideLocalAccountDataSourceProvider implements Provider<LocalAccountDataSource> {
      private final FeatureBookingDependencies featureBookingDependencies;

      ProvideLocalAccountDataSourceProvider(
          FeatureBookingDependencies featureBookingDependencies) {
        this.featureBookingDependencies = featureBookingDependencies;
      }

      @Override
      public LocalAccountDataSource get() {
        return Preconditions.checkNotNullFromComponent(featureBookingDependencies.provideLocalAccountDataSource());
      }
    }

    private static final class ProvidePharmaciesRepositoryProvider implements Provider<PharmaciesRepository> {
      private final FeatureBookingDependencies featureBookingDependencies;

      ProvidePharmaciesRepositoryProvider(
          FeatureBookingDependencies featureBookingDependencies) {
        this.featureBookingDependencies = featureBookingDependencies;
      }

      @Override
      public PharmaciesRepository get() {
        // The pharmacies repository is reached only through this provider; no provide method on
        // the component exposes it.
        return Preconditions.checkNotNullFromComponent(featureBookingDependencies.providePharmaciesRepository());
      }
    }

    private static final class ProvideDateAppHandlerProvider implements Provider<DateAppHandler> {
      private final FeatureBookingDependencies featureBookingDependencies;

      ProvideDateAppHandlerProvider(FeatureBookingDependencies featureBookingDependencies) {
        this.featureBookingDependencies = featureBookingDependencies;
      }

      @Override
      public DateAppHandler get() {
        // Like the pharmacies repository, the date handler only feeds the view-model factory chain
        // and is not exposed by the component.
        return Preconditions.checkNotNullFromComponent(featureBookingDependencies.provideDateAppHandler());
      }
    }
  }
}
