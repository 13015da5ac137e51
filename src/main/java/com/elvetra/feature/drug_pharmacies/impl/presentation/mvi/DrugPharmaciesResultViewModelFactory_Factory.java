/*
 * Builds DrugPharmaciesResultViewModelFactory from ten dependencies: screen params, a local region
 * data source, the pharmacy and drug-info use cases, two mappers, the account-update and
 * favorite-pharmacy use cases, and the permission and resource providers. create() stores one
 * provider per dependency, get() resolves all ten, and newInstance() passes them to the
 * constructor in a fixed order. Each get() yields a new object, so its inputs reflect what each
 * provider returns at that moment.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.mvi;

import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.datasource.api.local.LocalRegionDataSource;
import com.elvetra.feature.drug_pharmacies.impl.domain.usecase.druginfo.GetDrugInfoUseCaseImpl;
import com.elvetra.feature.drug_pharmacies.impl.domain.usecase.pharmacy.GetDrugPharmaciesUseCaseImpl;
import com.elvetra.feature.drug_pharmacies.impl.presentation.mapper.DrugInfoItemsMapper;
import com.elvetra.feature.drug_pharmacies.impl.presentation.mapper.DrugPharmacyMapper;
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.DrugPharmaciesParams;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrugPharmaciesResultViewModelFactory_Factory implements Factory<DrugPharmaciesResultViewModelFactory> {
  /**
   * Supplies the DrugPharmaciesParams passed first to the constructor. Because it is resolved on
   * each get(), an object built later sees whatever params the provider returns at that time.
   */
  private final Provider<DrugPharmaciesParams> paramsProvider;

  private final Provider<LocalRegionDataSource> localRegionDataSourceProvider;

  /**
   * Typed as the concrete GetDrugPharmaciesUseCaseImpl rather than an interface, so the binding
   * must supply that class, which GetDrugPharmaciesUseCaseImpl_Factory can do. The cache and
   * new-page use cases are not requested here.
   */
  private final Provider<GetDrugPharmaciesUseCaseImpl> getDrugPharmaciesUseCaseProvider;

  private final Provider<DrugPharmacyMapper> drugPharmacyMapperProvider;

  private final Provider<DrugInfoItemsMapper> drugInfoItemsMapperProvider;

  private final Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider;

  private final Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider;

  /**
   * Also a concrete type, which GetDrugInfoUseCaseImpl_Factory can supply. The field name ends in
   * ImplProvider, while the matching newInstance() parameter is named getDrugInfoUseCase.
   */
  private final Provider<GetDrugInfoUseCaseImpl> getDrugInfoUseCaseImplProvider;

  private final Provider<PermissionProvider> permissionProvider;

  /**
   * The mappers are built with a ResourceProvider through their own factories. This separate
   * provider gives the built object a ResourceProvider of its own.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private DrugPharmaciesResultViewModelFactory_Factory(
      Provider<DrugPharmaciesParams> paramsProvider,
      Provider<LocalRegionDataSource> localRegionDataSourceProvider,
      Provider<GetDrugPharmaciesUseCaseImpl> getDrugPharmaciesUseCaseProvider,
      Provider<DrugPharmacyMapper> drugPharmacyMapperProvider,
      Provider<DrugInfoItemsMapper> drugInfoItemsMapperProvider,
      Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider,
      Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider,
      Provider<GetDrugInfoUseCaseImpl> getDrugInfoUseCaseImplProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.paramsProvider = paramsProvider;
    this.localRegionDataSourceProvider = localRegionDataSourceProvider;
    this.getDrugPharmaciesUseCaseProvider = getDrugPharmaciesUseCaseProvider;
    this.drugPharmacyMapperProvider = drugPharmacyMapperProvider;
    this.drugInfoItemsMapperProvider = drugInfoItemsMapperProvider;
    this.checkUpdateAccountFlowUseCaseProvider = checkUpdateAccountFlowUseCaseProvider;
    this.addRemoveFavoritePharmacyUseCaseProvider = addRemoveFavoritePharmacyUseCaseProvider;
    this.getDrugInfoUseCaseImplProvider = getDrugInfoUseCaseImplProvider;
    this.permissionProvider = permissionProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public DrugPharmaciesResultViewModelFactory get() {
    // The ten providers are queried left to right in constructor order. If one of them throws, the
    // later ones are not called and no object is built.
    return newInstance(paramsProvider.get(), localRegionDataSourceProvider.get(), getDrugPharmaciesUseCaseProvider.get(), drugPharmacyMapperProvider.get(), drugInfoItemsMapperProvider.get(), checkUpdateAccountFlowUseCaseProvider.get(), addRemoveFavoritePharmacyUseCaseProvider.get(), getDrugInfoUseCaseImplProvider.get(), permissionProvider.get(), resourceProvider.get());
  }

  public static DrugPharmaciesResultViewModelFactory_Factory create(
      Provider<DrugPharmaciesParams> paramsProvider,
      Provider<LocalRegionDataSource> localRegionDataSourceProvider,
      Provider<GetDrugPharmaciesUseCaseImpl> getDrugPharmaciesUseCaseProvider,
      Provider<DrugPharmacyMapper> drugPharmacyMapperProvider,
      Provider<DrugInfoItemsMapper> drugInfoItemsMapperProvider,
      Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider,
      Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider,
      Provider<GetDrugInfoUseCaseImpl> getDrugInfoUseCaseImplProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new DrugPharmaciesResultViewModelFactory_Factory(paramsProvider, localRegionDataSourceProvider, getDrugPharmaciesUseCaseProvider, drugPharmacyMapperProvider, drugInfoItemsMapperProvider, checkUpdateAccountFlowUseCaseProvider, addRemoveFavoritePharmacyUseCaseProvider, getDrugInfoUseCaseImplProvider, permissionProvider, resourceProvider);
  }

  /**
   * All ten parameter types differ, so swapping two arguments here or in get() fails to compile
   * instead of wiring in the wrong object. Adding a dependency means changing the fields, the
   * private constructor, create(), get() and this method together.
   */
  public static DrugPharmaciesResultViewModelFactory newInstance(DrugPharmaciesParams params,
      LocalRegionDataSource localRegionDataSource,
      GetDrugPharmaciesUseCaseImpl getDrugPharmaciesUseCase, DrugPharmacyMapper drugPharmacyMapper,
      DrugInfoItemsMapper drugInfoItemsMapper,
      CheckUpdateAccountFlowUseCase checkUpdateAccountFlowUseCase,
      AddRemoveFavoritePharmacyUseCase addRemoveFavoritePharmacyUseCase,
      GetDrugInfoUseCaseImpl getDrugInfoUseCase, PermissionProvider permissionProvider,
      ResourceProvider resourceProvider) {
    return new DrugPharmaciesResultViewModelFactory(params, localRegionDataSource, getDrugPharmaciesUseCase, drugPharmacyMapper, drugInfoItemsMapper, checkUpdateAccountFlowUseCase, addRemoveFavoritePharmacyUseCase, getDrugInfoUseCase, permissionProvider, resourceProvider);
  }
}
