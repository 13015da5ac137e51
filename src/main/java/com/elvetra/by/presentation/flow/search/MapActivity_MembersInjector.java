/*
 * Supplies a MapActivity with its logger, navigator, ApiError, preference repository and map route
 * use case, following the same Dagger pattern as the multidrug list injector above. Providers are
 * captured at construction or through create. Each injectMembers call reads every provider once
 * and assigns the result to the matching activity field, which must be reachable from this
 * package.
 */
package com.elvetra.by.presentation.flow.search;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.domain.interactor.google.GetGoogleMapRouteUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApiError> apiErrorProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  private final Provider<GetGoogleMapRouteUseCase> getGoogleMapRouteUseCaseProvider;

  public MapActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider,
      Provider<GetGoogleMapRouteUseCase> getGoogleMapRouteUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.getGoogleMapRouteUseCaseProvider = getGoogleMapRouteUseCaseProvider;
  }

  /**
   * Forwards its five providers unchanged to the constructor, with no caching or validation.
   */
  public static MembersInjector<MapActivity> create(Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider, Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider, Provider<GetGoogleMapRouteUseCase> getGoogleMapRouteUseCaseProvider) {
    return new MapActivity_MembersInjector(loggerProvider, navigatorProvider, apiErrorProvider, prefRepoProvider, getGoogleMapRouteUseCaseProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    // Throws before touching any provider, so a null activity never triggers a provider lookup.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.apiError = apiErrorProvider.get();
    instance.prefRepo = prefRepoProvider.get();
    // Only five fields are set here, so this injector gives the map screen no adapter or favourite
    // use case, unlike the list screen's injector.
    instance.getGoogleMapRouteUseCase = getGoogleMapRouteUseCaseProvider.get();
  }
}
