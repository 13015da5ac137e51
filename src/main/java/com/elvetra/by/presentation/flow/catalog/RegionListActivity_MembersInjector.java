/*
 * Fills six fields of a constructed RegionListActivity: the four shared with the BaseActivity
 * injector, plus a region list use case and a RegionAdapter, each from its own provider. The
 * providers are kept from construction and create() forwards to the constructor. Only
 * injectMembers calls the providers.
 */
package com.elvetra.by.presentation.flow.catalog;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.domain.interactor.region.GetRegionListUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.adapters.RegionAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionListActivity_MembersInjector implements MembersInjector<RegionListActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApiError> apiErrorProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  private final Provider<GetRegionListUseCase> getRegionListUseCaseProvider;

  private final Provider<RegionAdapter> adapterProvider;

  /**
   * Stores the six providers as given without calling any of them, so creating the injector never
   * triggers construction of a dependency.
   */
  public RegionListActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<GetRegionListUseCase> getRegionListUseCaseProvider,
      Provider<RegionAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.getRegionListUseCaseProvider = getRegionListUseCaseProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<RegionListActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<GetRegionListUseCase> getRegionListUseCaseProvider,
      Provider<RegionAdapter> adapterProvider) {
    return new RegionListActivity_MembersInjector(
        loggerProvider,
        navigatorProvider,
        apiErrorProvider,
        prefRepoProvider,
        getRegionListUseCaseProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(RegionListActivity instance) {
    // A null activity throws before any provider runs, leaving nothing half injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call assigns the six fields in order, shared ones first. A second call overwrites all
    // six with fresh provider results. A throwing provider stops the sequence, leaving only the
    // fields before it set.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.apiError = apiErrorProvider.get();
    instance.prefRepo = prefRepoProvider.get();
    instance.getRegionListUseCase = getRegionListUseCaseProvider.get();
    instance.adapter = adapterProvider.get();
  }
}
