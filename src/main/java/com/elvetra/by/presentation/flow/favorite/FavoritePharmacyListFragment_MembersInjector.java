/*
 * Injects dependencies into a FavoritePharmacyListFragment from seven providers: the logger and
 * navigator, the pharmacy adapter, the use cases that load, set and clear favourite pharmacies,
 * and the preference repository. The provider references are captured once and stay final. Each
 * injectMembers call pulls one value from every provider and assigns it directly to the fragment's
 * corresponding field. The injector itself holds nothing beyond these provider references.
 */
package com.elvetra.by.presentation.flow.favorite;

import com.elvetra.by.domain.interactor.favorite.pharmacy.ClearFavoritePharmacyListUseCase;
import com.elvetra.by.domain.interactor.favorite.pharmacy.GetFavoritePharmacyListUseCase;
import com.elvetra.by.domain.interactor.favorite.pharmacy.SetFavoritePharmacyUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.adapters.PharmacyAdapter;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritePharmacyListFragment_MembersInjector
    implements MembersInjector<FavoritePharmacyListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<PharmacyAdapter> adapterProvider;

  private final Provider<GetFavoritePharmacyListUseCase> getFavoritePharmacyListUseCaseProvider;

  private final Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider;

  private final Provider<ClearFavoritePharmacyListUseCase> cearFavoritePharmacyListUseCaseProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  /**
   * The parameter order here (adapter third, preferences last) differs from the drug-list
   * injector. Callers must follow this signature; the distinct type arguments make the compiler
   * enforce it.
   */
  public FavoritePharmacyListFragment_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PharmacyAdapter> adapterProvider,
      Provider<GetFavoritePharmacyListUseCase> getFavoritePharmacyListUseCaseProvider,
      Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider,
      Provider<ClearFavoritePharmacyListUseCase> cearFavoritePharmacyListUseCaseProvider,
      Provider<IPrefRepo> prefRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.adapterProvider = adapterProvider;
    this.getFavoritePharmacyListUseCaseProvider = getFavoritePharmacyListUseCaseProvider;
    this.setFavoritePharmacyUseCaseProvider = setFavoritePharmacyUseCaseProvider;
    this.cearFavoritePharmacyListUseCaseProvider = cearFavoritePharmacyListUseCaseProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<FavoritePharmacyListFragment> create(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<PharmacyAdapter> adapterProvider,
      Provider<GetFavoritePharmacyListUseCase> getFavoritePharmacyListUseCaseProvider,
      Provider<SetFavoritePharmacyUseCase> setFavoritePharmacyUseCaseProvider,
      Provider<ClearFavoritePharmacyListUseCase> cearFavoritePharmacyListUseCaseProvider,
      Provider<IPrefRepo> prefRepoProvider) {
    return new FavoritePharmacyListFragment_MembersInjector(
        loggerProvider,
        navigatorProvider,
        adapterProvider,
        getFavoritePharmacyListUseCaseProvider,
        setFavoritePharmacyUseCaseProvider,
        cearFavoritePharmacyListUseCaseProvider,
        prefRepoProvider);
  }

  @Override
  public void injectMembers(FavoritePharmacyListFragment instance) {
    // A null fragment is refused before any provider runs, so no dependency is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per provider, in this order. If a provider throws midway, the fields assigned
    // before it stay assigned and the rest keep their old values.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.adapter = adapterProvider.get();
    instance.getFavoritePharmacyListUseCase = getFavoritePharmacyListUseCaseProvider.get();
    instance.setFavoritePharmacyUseCase = setFavoritePharmacyUseCaseProvider.get();
    // The provider field and the target field share the spelling cearFavoritePharmacyListUseCase.
    // Renaming the fragment's field therefore requires changing this assignment as well.
    instance.cearFavoritePharmacyListUseCase = cearFavoritePharmacyListUseCaseProvider.get();
    instance.prefRepo = prefRepoProvider.get();
  }
}
