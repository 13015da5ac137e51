/*
 * Wires the all-pharmacies screen. A builder that requires an AllPharmaciesFlowProvider yields a
 * component whose inject method fills an AllPharmaciesFragment with a view-model factory and a
 * flow coordinator. Every collaborator comes from that provider and passes a null check. They are
 * then assembled bottom-up: the use cases and the mapper feed ActorImpl, which feeds
 * AllPharmaciesMviViewModelFactory. Nothing is cached, so each inject call builds a fresh object
 * graph and asks the provider again for every dependency.
 */
package com.elvetra.feature.all_pharmacies.impl.di.components;

import com.elvetra.domain.GetRegionsUseCaseImpl;
import com.elvetra.feature.all_pharmacies.impl.domain.GetAllPharmaciesByFiltersUseCaseImpl;
import com.elvetra.feature.all_pharmacies.impl.presentation.mapper.PharmacyMapperImpl;
import com.elvetra.feature.all_pharmacies.impl.presentation.mvi.AllPharmaciesMviViewModel;
import com.elvetra.feature.all_pharmacies.impl.presentation.mvi.AllPharmaciesMviViewModelFactory;
import com.elvetra.feature.all_pharmacies.impl.presentation.screens.AllPharmaciesFragment;
import com.elvetra.feature.all_pharmacies.impl.presentation.screens.AllPharmaciesFragment_MembersInjector;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAllPharmaciesComponent {
  private DaggerAllPharmaciesComponent() {
  }

  /**
   * Returns an empty builder. The flow provider must be set before build, or build throws.
   */
  public static AllPharmaciesComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AllPharmaciesComponent.Builder {
    private AllPharmaciesFlowProvider allPharmaciesFlowProvider;

    @Override
    public Builder allPharmaciesFlowProvider(AllPharmaciesFlowProvider allPharmaciesFlowProvider) {
      // A null provider fails here with a NullPointerException, not later at build time.
      this.allPharmaciesFlowProvider = Preconditions.checkNotNull(allPharmaciesFlowProvider);
      return this;
    }

    @Override
    public AllPharmaciesComponent build() {
      // Throws IllegalStateException when allPharmaciesFlowProvider was never called, so no
      // component exists without its provider.
      Preconditions.checkBuilderRequirement(allPharmaciesFlowProvider, AllPharmaciesFlowProvider.class);
      return new AllPharmaciesComponentImpl(allPharmaciesFlowProvider);
    }
  }

  /**
   * Holds only the provider. Every factory method below creates new instances on each call, so two
   * injections never share a view-model factory, actor or use case.
   */
  private static final class AllPharmaciesComponentImpl implements AllPharmaciesComponent {
    private final AllPharmaciesFlowProvider allPharmaciesFlowProvider;

    private final AllPharmaciesComponentImpl allPharmaciesComponentImpl = this;

    AllPharmaciesComponentImpl(AllPharmaciesFlowProvider allPharmaciesFlowProvider) {


      this.allPharmaciesFlowProvider = allPharmaciesFlowProvider;
    }

    GetAllPharmaciesByFiltersUseCaseImpl getAllPharmaciesByFiltersUseCaseImpl(

        ) {
      // Each provider result goes through checkNotNullFromComponent, which throws a
      // NullPointerException instead of passing null into the use case.
      return new GetAllPharmaciesByFiltersUseCaseImpl(Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.providePharmaciesRepository()), Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideRegionRepository()));
    }

    PharmacyMapperImpl pharmacyMapperImpl(

        ) {
      // The resource provider is fetched here and again in actorImpl and the view-model factory.
      // Whether these are one instance depends on what the provider returns.
      return new PharmacyMapperImpl(Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideResourceProvider()), Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideDateHelper()));
    }

    GetRegionsUseCaseImpl getRegionsUseCaseImpl(

        ) {
      return new GetRegionsUseCaseImpl(Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideSearchRegionsRepository()));
    }

    AllPharmaciesMviViewModel.ActorImpl actorImpl(

        ) {
      // Arguments follow the ActorImpl constructor order. The filter use case, mapper and regions
      // use case are built new for this actor, while the rest come straight from the provider.
      return new AllPharmaciesMviViewModel.ActorImpl(getAllPharmaciesByFiltersUseCaseImpl(), Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideCheckUpdateAccountFlowUseCase()), Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideAddRemoveFavoritePharmacyUseCase()), Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideServerErrorHandler()), Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideResourceProvider()), pharmacyMapperImpl(), Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideRegionRepository()), Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.providePermissionProvider()), getRegionsUseCaseImpl());
    }

    AllPharmaciesMviViewModelFactory allPharmaciesMviViewModelFactory(

        ) {
      return new AllPharmaciesMviViewModelFactory(actorImpl(), Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideResourceProvider()));
    }

    @Override
    public void inject(AllPharmaciesFragment fragment) {
      injectAllPharmaciesFragment(fragment);
    }

    private AllPharmaciesFragment injectAllPharmaciesFragment(AllPharmaciesFragment instance) {
      // The view-model factory is set through the base fragment's injector, and the flow
      // coordinator through the fragment's own injector. Both are built at injection time, not
      // reused from an earlier call.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, allPharmaciesMviViewModelFactory());
      AllPharmaciesFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(allPharmaciesFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
