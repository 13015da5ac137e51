/*
 * Fills the dependency fields of a FoundPharmacyMultidrugListActivity from seven Dagger providers.
 * The providers are captured once, either by the constructor directly or through the static create
 * factory. Each later injectMembers call asks every provider for a value and writes it straight
 * into the matching activity field. This needs those activity fields to be non-private, since this
 * class assigns them directly from the same package.
 */
package com.elvetra.by.presentation.flow.search;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.domain.interactor.favorite.pharmacy.SetFavoritePharmacyUseCase;
import com.elvetra.by.domain.interactor.search.GetFoundPharmacyMultidrugCachedListUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.adapters.FoundPharmacyMultidrugAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FoundPharmacyMultidrugListActivity_MembersInjector implements MembersInjector<FoundPharmacyMultidrugListActivity> {
  /**
   * Each provider field is final and set only in the constructor. A null provider is not checked
   * here; it would only fail with a NullPointerException once injectMembers calls get on it.
   */
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApiError> apiErrorProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  private final Provider<GetFoundPharmacyMultidrugCachedListUseCase> getFoundPharmacyMultidrugCachedListUseCaseProvider;

  private final Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider;

  private final Provider<FoundPharmacyMultidrugAdapter> adapterProvider;

  public FoundPharmacyMultidrugListActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<GetFoundPharmacyMultidrugCachedListUseCase> getFoundPharmacyMultidrugCachedListUseCaseProvider,
      Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider,
      Provider<FoundPharmacyMultidrugAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.getFoundPharmacyMultidrugCachedListUseCaseProvider = getFoundPharmacyMultidrugCachedListUseCaseProvider;
    this.setFavoritePharmacyUseCaseProvider = setFavoritePharmacyUseCaseProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Passes its seven arguments to the constructor in the same order and adds nothing else. Every
   * parameter has a distinct type argument, so passing providers in the wrong order fails to
   * compile rather than injecting the wrong object.
   */
  public static MembersInjector<FoundPharmacyMultidrugListActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<GetFoundPharmacyMultidrugCachedListUseCase> getFoundPharmacyMultidrugCachedListUseCaseProvider,
      Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider,
      Provider<FoundPharmacyMultidrugAdapter> adapterProvider) {
    return new FoundPharmacyMultidrugListActivity_MembersInjector(loggerProvider, navigatorProvider, apiErrorProvider, prefRepoProvider, getFoundPharmacyMultidrugCachedListUseCaseProvider, setFavoritePharmacyUseCaseProvider, adapterProvider);
  }

  @Override
  public void injectMembers(FoundPharmacyMultidrugListActivity instance) {
    // A null target is rejected before any provider is asked, so no provider's get runs for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are queried in declaration order, with one get per field on each call. Whether get
    // returns a fresh or a shared object depends on how the provider is bound. Injecting the same
    // activity twice overwrites the fields it already holds.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.apiError = apiErrorProvider.get();
    instance.prefRepo = prefRepoProvider.get();
    instance.getFoundPharmacyMultidrugCachedListUseCase = getFoundPharmacyMultidrugCachedListUseCaseProvider.get();
    instance.setFavoritePharmacyUseCase = setFavoritePharmacyUseCaseProvider.get();
    // The adapter is assigned last. If any earlier get throws, this field and any others not yet
    // reached keep their previous values.
    instance.adapter = adapterProvider.get();
  }
}
