/*
 * Builds MultiDrugSearchViewModelFactory objects from eleven providers. They cover the search
 * repository, the two presentation mappers, error and resource helpers, a list of integers, the
 * account, region and favorite-pharmacy collaborators, permissions and location. create stores the
 * providers without resolving any of them. get resolves all eleven on each call and passes them by
 * position to newInstance, which calls the MultiDrugSearchViewModelFactory constructor. The
 * fields, create, newInstance and the constructor all list the dependencies in one sequence, so a
 * change to the constructor signature needs the same change in all four places.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.mvi;

import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.LocationHelper;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.CheckUpdateAccountFlowUseCase;
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository;
import com.elvetra.feature.multi_drug_search.impl.core.MultiDrugSearchRepository;
import com.elvetra.feature.multi_drug_search.impl.presentation.mapper.DrugInfoParamsMapper;
import com.elvetra.feature.multi_drug_search.impl.presentation.mapper.PharmacyMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.List;

public final class MultiDrugSearchViewModelFactory_Factory implements Factory<MultiDrugSearchViewModelFactory> {
  private final Provider<MultiDrugSearchRepository> repositoryProvider;

  private final Provider<PharmacyMapper> mapperProvider;

  private final Provider<DrugInfoParamsMapper> drugInfoParamsMapperProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  /**
   * This field holds a Provider of ResourceProvider despite its shorter name; permissionProvider
   * below follows the same pattern.
   */
  private final Provider<ResourceProvider> resourceProvider;

  /**
   * Provides the List<Integer> passed on as params; this class forwards the list as received and
   * adds no copy or check.
   */
  private final Provider<List<Integer>> paramsProvider;

  private final Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  private final Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<LocationHelper> locationHelperProvider;

  /**
   * The constructor is private, so instances come only from create. Nothing is resolved here, so a
   * provider that fails shows up only when get is called.
   */
  private MultiDrugSearchViewModelFactory_Factory(
      Provider<MultiDrugSearchRepository> repositoryProvider,
      Provider<PharmacyMapper> mapperProvider,
      Provider<DrugInfoParamsMapper> drugInfoParamsMapperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<List<Integer>> paramsProvider,
      Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<LocationHelper> locationHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.drugInfoParamsMapperProvider = drugInfoParamsMapperProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
    this.resourceProvider = resourceProvider;
    this.paramsProvider = paramsProvider;
    this.checkUpdateAccountFlowUseCaseProvider = checkUpdateAccountFlowUseCaseProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
    this.addRemoveFavoritePharmacyUseCaseProvider = addRemoveFavoritePharmacyUseCaseProvider;
    this.permissionProvider = permissionProvider;
    this.locationHelperProvider = locationHelperProvider;
  }

  @Override
  public MultiDrugSearchViewModelFactory get() {
    // All eleven values are fetched left to right before the constructor runs. If one provider
    // throws, the providers after it are never asked and no view-model factory is built.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), drugInfoParamsMapperProvider.get(), serverErrorHandlerProvider.get(), resourceProvider.get(), paramsProvider.get(), checkUpdateAccountFlowUseCaseProvider.get(), regionRepositoryProvider.get(), addRemoveFavoritePharmacyUseCaseProvider.get(), permissionProvider.get(), locationHelperProvider.get());
  }

  /**
   * Each of the eleven parameter types is distinct, so a mis-ordered argument here or in
   * newInstance fails at compile time instead of silently wiring the wrong dependency.
   */
  public static MultiDrugSearchViewModelFactory_Factory create(
      Provider<MultiDrugSearchRepository> repositoryProvider,
      Provider<PharmacyMapper> mapperProvider,
      Provider<DrugInfoParamsMapper> drugInfoParamsMapperProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider,
      Provider<ResourceProvider> resourceProvider, Provider<List<Integer>> paramsProvider,
      Provider<CheckUpdateAccountFlowUseCase> checkUpdateAccountFlowUseCaseProvider,
      Provider<RegionRepository> regionRepositoryProvider,
      Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<LocationHelper> locationHelperProvider) {
    return new MultiDrugSearchViewModelFactory_Factory(repositoryProvider, mapperProvider, drugInfoParamsMapperProvider, serverErrorHandlerProvider, resourceProvider, paramsProvider, checkUpdateAccountFlowUseCaseProvider, regionRepositoryProvider, addRemoveFavoritePharmacyUseCaseProvider, permissionProvider, locationHelperProvider);
  }

  /**
   * A direct construction path that skips the providers, so a MultiDrugSearchViewModelFactory can
   * be wired by hand with explicit dependencies.
   */
  public static MultiDrugSearchViewModelFactory newInstance(
      MultiDrugSearchRepository repository, PharmacyMapper mapper,
      DrugInfoParamsMapper drugInfoParamsMapper, ServerErrorHandler serverErrorHandler,
      ResourceProvider resourceProvider, List<Integer> params,
      CheckUpdateAccountFlowUseCase checkUpdateAccountFlowUseCase,
      RegionRepository regionRepository,
      AddRemoveFavoritePharmacyUseCase addRemoveFavoritePharmacyUseCase,
      PermissionProvider permissionProvider, LocationHelper locationHelper) {
    // The values pass straight through with no checks, so a null from any provider reaches the
    // constructor unchanged.
    return new MultiDrugSearchViewModelFactory(repository, mapper, drugInfoParamsMapper, serverErrorHandler, resourceProvider, params, checkUpdateAccountFlowUseCase, regionRepository, addRemoveFavoritePharmacyUseCase, permissionProvider, locationHelper);
  }
}
