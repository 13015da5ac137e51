/*
 * Assembles the object graph for the multi-drug search screen from a MultiDrugSearchFlowProvider
 * and a list of integer params. A caller gets a Builder from builder(), sets both inputs, calls
 * build(), and then calls inject on the component to fill a MultiDrugSearchFragment. Nothing is
 * cached, so each injection builds a new repository, pharmacy mapper and view model factory. Every
 * collaborator is fetched from the flow provider at the moment of that injection.
 */
package com.elvetra.feature.multi_drug_search.impl.di;

import com.elvetra.feature.multi_drug_search.impl.core.MultiDrugSearchRepositoryImpl;
import com.elvetra.feature.multi_drug_search.impl.presentation.mapper.DrugInfoParamsMapper;
import com.elvetra.feature.multi_drug_search.impl.presentation.mapper.PharmacyMapper;
import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchViewModelFactory;
import com.elvetra.feature.multi_drug_search.impl.presentation.screens.MultiDrugSearchFragment;
import com.elvetra.feature.multi_drug_search.impl.presentation.screens.MultiDrugSearchFragment_MembersInjector;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

import java.util.List;

@SuppressWarnings("unused")
public final class DaggerMultiDrugSearchComponent {
  private DaggerMultiDrugSearchComponent() {
  }

  /**
   * This is the only way to get a component, because the private constructor above keeps the outer
   * class from being instantiated.
   */
  public static MultiDrugSearchComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements MultiDrugSearchComponent.Builder {
    private MultiDrugSearchFlowProvider multiDrugSearchFlowProvider;

    private List<Integer> params;

    @Override
    public MultiDrugSearchComponent.Builder params(List<Integer> params) {
      // A null list is rejected here with a NullPointerException, so the failure shows up at the
      // setter call rather than later at build().
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public MultiDrugSearchComponent.Builder multiDrugSearchFlowProvider(
        MultiDrugSearchFlowProvider multiDrugSearchFlowProvider) {
      this.multiDrugSearchFlowProvider = Preconditions.checkNotNull(multiDrugSearchFlowProvider);
      return this;
    }

    @Override
    public MultiDrugSearchComponent build() {
      // Both inputs are mandatory. If either setter was never called, checkBuilderRequirement
      // throws IllegalStateException naming the missing type, and no component is created.
      Preconditions.checkBuilderRequirement(params, List.class);
      Preconditions.checkBuilderRequirement(multiDrugSearchFlowProvider, MultiDrugSearchFlowProvider.class);
      return new MultiDrugSearchComponentImpl(multiDrugSearchFlowProvider, params);
    }
  }

  private static final class MultiDrugSearchComponentImpl implements MultiDrugSearchComponent {
    private final MultiDrugSearchComponentImpl multiDrugSearchComponentImpl = this;

    private final List<Integer> params;

    private final MultiDrugSearchFlowProvider multiDrugSearchFlowProvider;

    MultiDrugSearchComponentImpl(MultiDrugSearchFlowProvider multiDrugSearchFlowProvider,
        List<Integer> paramsParam) {


      this.multiDrugSearchFlowProvider = multiDrugSearchFlowProvider;
      this.params = paramsParam;
    }

    MultiDrugSearchRepositoryImpl multiDrugSearchRepositoryImpl() {
      // Each provider result is wrapped in checkNotNullFromComponent. A provider method that
      // returns null therefore fails here with a NullPointerException instead of passing null into
      // the repository.
      return new MultiDrugSearchRepositoryImpl(Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.providesRemoteMultiDrugSearchDataSource()), Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.providesLocalAccountDataSource()), Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.providesLocalRegionDataSource()));
    }

    PharmacyMapper pharmacyMapper() {
      return new PharmacyMapper(Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.provideResourceProvider()), Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.providesDateAppHandler()), Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.providesLocationHelper()));
    }

    MultiDrugSearchViewModelFactory multiDrugSearchViewModelFactory() {
      // The params list from the builder is passed straight through to the factory. The repository
      // and pharmacy mapper come from the two methods above, DrugInfoParamsMapper is created
      // inline, and the rest is fetched from the flow provider. provideResourceProvider and
      // providesLocationHelper are called again here, separately from the calls made inside
      // pharmacyMapper.
      return new MultiDrugSearchViewModelFactory(multiDrugSearchRepositoryImpl(), pharmacyMapper(), new DrugInfoParamsMapper(), Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.provideServerErrorHandler()), Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.provideResourceProvider()), params, Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.providesCheckUpdateAccountFlowUseCase()), Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.providesRegionRepository()), Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.providesAddRemoveFavoritePharmacyUseCase()), Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.providePermissionProvider()), Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.providesLocationHelper()));
    }

    @Override
    public void inject(MultiDrugSearchFragment fragment) {
      injectMultiDrugSearchFragment(fragment);
    }

    private MultiDrugSearchFragment injectMultiDrugSearchFragment(MultiDrugSearchFragment instance) {
      // The view model factory is set first, through the base fragment's injector, and then the
      // flow coordinator through the fragment's own injector. Each of these values is freshly
      // built or fetched for this one fragment.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, multiDrugSearchViewModelFactory());
      MultiDrugSearchFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(multiDrugSearchFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
