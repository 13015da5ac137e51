/*
 * Completes a constructed PharmacyListActivity by setting eight fields from stored providers.
 * These are the four shared with the BaseActivity injector, then an adapter, a use case that gets
 * pharmacies by region, a use case that sets a favorite pharmacy, and a FoundPharmacyMapper. The
 * shared assignments are repeated here rather than delegated. Nothing is fetched at construction
 * or in create(), which only forwards its arguments. All the work happens in injectMembers, with
 * one provider call per field.
 */
package com.elvetra.by.presentation.flow.catalog;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.data.mapper.FoundPharmacyMapper;
import com.elvetra.by.domain.interactor.favorite.pharmacy.SetFavoritePharmacyUseCase;
import com.elvetra.by.domain.interactor.pharmacy.GetPharmacyListByRegionUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.adapters.PharmacyAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PharmacyListActivity_MembersInjector implements MembersInjector<PharmacyListActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApiError> apiErrorProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  private final Provider<PharmacyAdapter> adapterProvider;

  private final Provider<GetPharmacyListByRegionUseCase> getPharmacyListByRegionUseCaseProvider;

  private final Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider;

  /**
   * The provider and the activity field are both named pharmacySearchResultMapper, but the
   * injected type is FoundPharmacyMapper. Renaming the activity field means changing the matching
   * assignment in injectMembers as well.
   */
  private final Provider<FoundPharmacyMapper> pharmacySearchResultMapperProvider;

  /**
   * Stores the eight providers without null checks. A null provider throws only when injectMembers
   * reaches its field.
   */
  public PharmacyListActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<PharmacyAdapter> adapterProvider,
      Provider<GetPharmacyListByRegionUseCase> getPharmacyListByRegionUseCaseProvider,
      Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider,
      Provider<FoundPharmacyMapper> pharmacySearchResultMapperProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.adapterProvider = adapterProvider;
    this.getPharmacyListByRegionUseCaseProvider = getPharmacyListByRegionUseCaseProvider;
    this.setFavoritePharmacyUseCaseProvider = setFavoritePharmacyUseCaseProvider;
    this.pharmacySearchResultMapperProvider = pharmacySearchResultMapperProvider;
  }

  public static MembersInjector<PharmacyListActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<PharmacyAdapter> adapterProvider,
      Provider<GetPharmacyListByRegionUseCase> getPharmacyListByRegionUseCaseProvider,
      Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider,
      Provider<FoundPharmacyMapper> pharmacySearchResultMapperProvider) {
    return new PharmacyListActivity_MembersInjector(
        loggerProvider,
        navigatorProvider,
        apiErrorProvider,
        prefRepoProvider,
        adapterProvider,
        getPharmacyListByRegionUseCaseProvider,
        setFavoritePharmacyUseCaseProvider,
        pharmacySearchResultMapperProvider);
  }

  @Override
  public void injectMembers(PharmacyListActivity instance) {
    // A null activity throws before any provider is queried, so no use case, adapter or mapper is
    // requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignment order follows the field list, shared members first. If, for example, the mapper
    // provider throws, the first seven fields stay set and pharmacySearchResultMapper stays unset.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.apiError = apiErrorProvider.get();
    instance.prefRepo = prefRepoProvider.get();
    instance.adapter = adapterProvider.get();
    // The region lookup and favorite-setting use cases are fetched separately, and each injection
    // obtains a new reference from each provider. Whether that is the same object as before
    // depends on the provider's own binding.
    instance.getPharmacyListByRegionUseCase = getPharmacyListByRegionUseCaseProvider.get();
    instance.setFavoritePharmacyUseCase = setFavoritePharmacyUseCaseProvider.get();
    instance.pharmacySearchResultMapper = pharmacySearchResultMapperProvider.get();
  }
}
