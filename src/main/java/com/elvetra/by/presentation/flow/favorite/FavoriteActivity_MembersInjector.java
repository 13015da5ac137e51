/*
 * Injects dependencies into a FavoriteActivity by copying values from five javax.inject providers
 * into its fields, following Dagger's MembersInjector contract. The providers are supplied once,
 * through create or the constructor, and held in final fields. Each injectMembers call then asks
 * every provider for one value and writes it into the activity field of the same role. The
 * injector keeps no other state, so one instance can serve any number of activities.
 */
package com.elvetra.by.presentation.flow.favorite;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.domain.interactor.favorite.drug.GetFavoriteDrugCountUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoriteActivity_MembersInjector implements MembersInjector<FavoriteActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApiError> apiErrorProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  private final Provider<GetFavoriteDrugCountUseCase> getFavoriteDrugCountUseCaseProvider;

  public FavoriteActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<GetFavoriteDrugCountUseCase> getFavoriteDrugCountUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.getFavoriteDrugCountUseCaseProvider = getFavoriteDrugCountUseCaseProvider;
  }

  public static MembersInjector<FavoriteActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<GetFavoriteDrugCountUseCase> getFavoriteDrugCountUseCaseProvider) {
    return new FavoriteActivity_MembersInjector(
        loggerProvider,
        navigatorProvider,
        apiErrorProvider,
        prefRepoProvider,
        getFavoriteDrugCountUseCaseProvider);
  }

  /**
   * A null target is rejected before any provider is consulted. After that, exactly one get() call
   * is made per provider, in the order written. If one provider throws, the fields assigned before
   * it keep their new values and the fields after it are left untouched.
   */
  @Override
  public void injectMembers(FavoriteActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Because these are direct field writes, the activity's fields cannot be private. They need at
    // least package access, which works here because both classes are in the same package.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.apiError = apiErrorProvider.get();
    instance.prefRepo = prefRepoProvider.get();
    instance.getFavoriteDrugCountUseCase = getFavoriteDrugCountUseCaseProvider.get();
  }
}
