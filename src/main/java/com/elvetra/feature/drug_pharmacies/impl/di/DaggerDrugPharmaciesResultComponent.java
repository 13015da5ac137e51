/*
 * Builds the result screen's component from a DrugPharmaciesParams value and a
 * DrugPharmaciesFlowProvider, both of which are required. The component caches nothing. Each
 * injection of a DrugPharmaciesResultFragment assembles a new view-model factory from new use
 * cases and mappers, pulling repositories, data sources and providers from the flow provider. It
 * also hands the fragment the flow provider's coordinator.
 */
package com.elvetra.feature.drug_pharmacies.impl.di;

import com.elvetra.feature.drug_pharmacies.impl.domain.usecase.druginfo.GetDrugInfoUseCaseImpl;
import com.elvetra.feature.drug_pharmacies.impl.domain.usecase.pharmacy.GetDrugPharmaciesUseCaseImpl;
import com.elvetra.feature.drug_pharmacies.impl.presentation.mapper.DrugInfoItemsMapper;
import com.elvetra.feature.drug_pharmacies.impl.presentation.mapper.DrugPharmacyMapper;
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.DrugPharmaciesParams;
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultViewModelFactory;
import com.elvetra.feature.drug_pharmacies.impl.presentation.screens.DrugPharmaciesResultFragment;
import com.elvetra.feature.drug_pharmacies.impl.presentation.screens.DrugPharmaciesResultFragment_MembersInjector;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerDrugPharmaciesResultComponent {
  private DaggerDrugPharmaciesResultComponent() {
  }

  /**
   * Returns the Builder typed as DrugPharmaciesResultComponent.Builder, so callers see only its
   * setters.
   */
  public static DrugPharmaciesResultComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements DrugPharmaciesResultComponent.Builder {
    private DrugPharmaciesParams params;

    private DrugPharmaciesFlowProvider drugPharmaciesFlowProvider;

    /**
     * Rejects null at once with a NullPointerException; a second call replaces the first value.
     */
    @Override
    public Builder params(DrugPharmaciesParams params) {
      this.params = Preconditions.checkNotNull(params);
      return this;
    }

    @Override
    public Builder drugPharmaciesFlowProvider(DrugPharmaciesFlowProvider drugPharmaciesFlowProvider) {
      this.drugPharmaciesFlowProvider = Preconditions.checkNotNull(drugPharmaciesFlowProvider);
      return this;
    }

    /**
     * Both inputs must be set, or IllegalStateException names the missing type; params is checked
     * first.
     */
    @Override
    public DrugPharmaciesResultComponent build() {
      Preconditions.checkBuilderRequirement(params, DrugPharmaciesParams.class);
      Preconditions.checkBuilderRequirement(drugPharmaciesFlowProvider, DrugPharmaciesFlowProvider.class);
      // The constructor takes the flow provider first and the params second, the reverse of the
      // setter order.
      return new DrugPharmaciesResultComponentImpl(drugPharmaciesFlowProvider, params);
    }
  }

  private static final class DrugPharmaciesResultComponentImpl implements DrugPharmaciesResultComponent {
    private final DrugPharmaciesResultComponentImpl drugPharmaciesResultComponentImpl = this;

    private final DrugPharmaciesParams params;

    private final DrugPharmaciesFlowProvider drugPharmaciesFlowProvider;

    DrugPharmaciesResultComponentImpl(
        DrugPharmaciesFlowProvider drugPharmaciesFlowProviderParam,
        DrugPharmaciesParams paramsParam) {

      this.params = paramsParam;
      this.drugPharmaciesFlowProvider = drugPharmaciesFlowProviderParam;
    }

    /**
     * Each call wraps whichever pharmacies repository the flow provider returns at that moment in
     * a new use case.
     */
    GetDrugPharmaciesUseCaseImpl getDrugPharmaciesUseCaseImpl() {
      return new GetDrugPharmaciesUseCaseImpl(Preconditions.checkNotNullFromComponent(drugPharmaciesFlowProvider.provideDrugPharmaciesRepository()));
    }

    /**
     * Each mapper gets its own resource-provider lookup. Together with the direct argument in the
     * view-model factory, one injection asks for the resource provider three times.
     */
    DrugPharmacyMapper drugPharmacyMapper() {
      return new DrugPharmacyMapper(Preconditions.checkNotNullFromComponent(drugPharmaciesFlowProvider.provideResourceProvider()));
    }

    DrugInfoItemsMapper drugInfoItemsMapper() {
      return new DrugInfoItemsMapper(Preconditions.checkNotNullFromComponent(drugPharmaciesFlowProvider.provideResourceProvider()));
    }

    GetDrugInfoUseCaseImpl getDrugInfoUseCaseImpl() {
      return new GetDrugInfoUseCaseImpl(Preconditions.checkNotNullFromComponent(drugPharmaciesFlowProvider.provideDrugInfoRepository()));
    }

    /**
     * Argument order must match the view-model factory's constructor. params is passed exactly as
     * given to the builder, and a null from any flow-provider method throws NullPointerException
     * before the factory is built.
     */
    DrugPharmaciesResultViewModelFactory drugPharmaciesResultViewModelFactory() {
      return new DrugPharmaciesResultViewModelFactory(params, Preconditions.checkNotNullFromComponent(drugPharmaciesFlowProvider.provideLocalRegionDataSource()), getDrugPharmaciesUseCaseImpl(), drugPharmacyMapper(), drugInfoItemsMapper(), Preconditions.checkNotNullFromComponent(drugPharmaciesFlowProvider.provideCheckUpdateAccountFlowUseCase()), Preconditions.checkNotNullFromComponent(drugPharmaciesFlowProvider.provideAddRemoveFavoritePharmacyUseCase()), getDrugInfoUseCaseImpl(), Preconditions.checkNotNullFromComponent(drugPharmaciesFlowProvider.providePermissionProvider()), Preconditions.checkNotNullFromComponent(drugPharmaciesFlowProvider.provideResourceProvider()));
    }

    @Override
    public void inject(DrugPharmaciesResultFragment drugPharmaciesResultFragment) {
      injectDrugPharmaciesResultFragment(drugPharmaciesResultFragment);
    }

    private DrugPharmaciesResultFragment injectDrugPharmaciesResultFragment(
        DrugPharmaciesResultFragment instance) {
      // The view-model factory is set before the flow coordinator, and both are obtained anew on
      // every inject call.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, drugPharmaciesResultViewModelFactory());
      DrugPharmaciesResultFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(drugPharmaciesFlowProvider.provideFlowCoordinator()));
      return instance;
    }
  }
}
