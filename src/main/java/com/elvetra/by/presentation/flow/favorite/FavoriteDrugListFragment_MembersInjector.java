/*
 * Injects dependencies into a FavoriteDrugListFragment from eight providers: the logger and
 * navigator, the use cases that load, delete and clear the favourite drug list, two pharmacy
 * search use cases, and the drug adapter. The providers are fixed at construction and never
 * replaced. injectMembers reads each provider once per call and assigns the result straight into
 * the matching fragment field. No value is cached between calls, so re-injecting a fragment
 * fetches every dependency again from its provider.
 */
package com.elvetra.by.presentation.flow.favorite;

import com.elvetra.by.domain.interactor.favorite.drug.ClearFavoriteDrugListUseCase;
import com.elvetra.by.domain.interactor.favorite.drug.DeleteFavoriteDrugUseCase;
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugListUseCase;
import com.elvetra.by.domain.interactor.search.SearchPharmacyListUseCase;
import com.elvetra.by.domain.interactor.search.SearchPharmacyMultidrugListUseCase;
import com.elvetra.by.presentation.adapters.FavoriteDrugAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteDrugListFragment_MembersInjector
    implements MembersInjector<FavoriteDrugListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<GetFavoriteDrugListUseCase> getFavoriteDrugListUseCaseProvider;

  private final Provider<DeleteFavoriteDrugUseCase> deleteFavoriteDrugUseCaseProvider;

  private final Provider<ClearFavoriteDrugListUseCase> clearFavoriteDrugListUseCaseProvider;

  private final Provider<SearchPharmacyListUseCase> searchPharmacyListUseCaseProvider;

  private final Provider<SearchPharmacyMultidrugListUseCase>
      searchPharmacyMultidrugListUseCaseProvider;

  private final Provider<FavoriteDrugAdapter> adapterProvider;

  /**
   * The constructor only stores the eight references and calls none of them. A provider that
   * cannot yet supply a value therefore causes no failure here; the failure shows up at the first
   * injectMembers call.
   */
  public FavoriteDrugListFragment_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GetFavoriteDrugListUseCase> getFavoriteDrugListUseCaseProvider,
      Provider<DeleteFavoriteDrugUseCase> deleteFavoriteDrugUseCaseProvider,
      Provider<ClearFavoriteDrugListUseCase> clearFavoriteDrugListUseCaseProvider,
      Provider<SearchPharmacyListUseCase> searchPharmacyListUseCaseProvider,
      Provider<SearchPharmacyMultidrugListUseCase> searchPharmacyMultidrugListUseCaseProvider,
      Provider<FavoriteDrugAdapter> adapterProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.getFavoriteDrugListUseCaseProvider = getFavoriteDrugListUseCaseProvider;
    this.deleteFavoriteDrugUseCaseProvider = deleteFavoriteDrugUseCaseProvider;
    this.clearFavoriteDrugListUseCaseProvider = clearFavoriteDrugListUseCaseProvider;
    this.searchPharmacyListUseCaseProvider = searchPharmacyListUseCaseProvider;
    this.searchPharmacyMultidrugListUseCaseProvider = searchPharmacyMultidrugListUseCaseProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Returns the same object the constructor would build, typed as the MembersInjector interface.
   * Every parameter has a distinct Provider type argument, so passing the arguments in the wrong
   * order fails to compile instead of wiring the wrong dependency.
   */
  public static MembersInjector<FavoriteDrugListFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<GetFavoriteDrugListUseCase> getFavoriteDrugListUseCaseProvider,
      Provider<DeleteFavoriteDrugUseCase> deleteFavoriteDrugUseCaseProvider,
      Provider<ClearFavoriteDrugListUseCase> clearFavoriteDrugListUseCaseProvider,
      Provider<SearchPharmacyListUseCase> searchPharmacyListUseCaseProvider,
      Provider<SearchPharmacyMultidrugListUseCase> searchPharmacyMultidrugListUseCaseProvider,
      Provider<FavoriteDrugAdapter> adapterProvider) {
    return new FavoriteDrugListFragment_MembersInjector(
        loggerProvider,
        navigatorProvider,
        getFavoriteDrugListUseCaseProvider,
        deleteFavoriteDrugUseCaseProvider,
        clearFavoriteDrugListUseCaseProvider,
        searchPharmacyListUseCaseProvider,
        searchPharmacyMultidrugListUseCaseProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(FavoriteDrugListFragment instance) {
    // The null check runs first, so a null fragment raises this exception without triggering any
    // provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Providers are called in this fixed order. If a later provider throws, the fragment is left
    // partly injected: for example, the logger and navigator are set while the adapter field keeps
    // its previous value.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.getFavoriteDrugListUseCase = getFavoriteDrugListUseCaseProvider.get();
    instance.deleteFavoriteDrugUseCase = deleteFavoriteDrugUseCaseProvider.get();
    instance.clearFavoriteDrugListUseCase = clearFavoriteDrugListUseCaseProvider.get();
    instance.searchPharmacyListUseCase = searchPharmacyListUseCaseProvider.get();
    instance.searchPharmacyMultidrugListUseCase = searchPharmacyMultidrugListUseCaseProvider.get();
    // The adapter comes from a provider like every other field, so whether two fragments share one
    // adapter is decided by that provider, not by this code.
    instance.adapter = adapterProvider.get();
  }
}
