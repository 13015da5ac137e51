/*
 * Builds GetGoogleMapRouteUseCase objects. This use case needs two dependencies, an Android
 * Context and an IGoogleMapRepo, each taken from its own provider when get() runs. Each result is
 * a new instance that has been passed through the members injector.
 */
package com.elvetra.by.domain.interactor.google;

import android.content.Context;

import com.elvetra.by.domain.repository.core.IGoogleMapRepo;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GetGoogleMapRouteUseCase_Factory implements Factory<GetGoogleMapRouteUseCase> {
  private final MembersInjector<GetGoogleMapRouteUseCase> getGoogleMapRouteUseCaseMembersInjector;

  /**
   * Deferred through a provider, so which Context the use case receives is decided at each get()
   * call and not when the factory is built.
   */
  private final Provider<Context> contextProvider;

  private final Provider<IGoogleMapRepo> repoProvider;

  public GetGoogleMapRouteUseCase_Factory(MembersInjector<GetGoogleMapRouteUseCase> getGoogleMapRouteUseCaseMembersInjector, Provider<Context> contextProvider, Provider<IGoogleMapRepo> repoProvider) {
    this.getGoogleMapRouteUseCaseMembersInjector = getGoogleMapRouteUseCaseMembersInjector;
    this.contextProvider = contextProvider;
    this.repoProvider = repoProvider;
  }

  @Override
  public GetGoogleMapRouteUseCase get() {
    // Arguments go in constructor order, context first and repository second; each provider is
    // queried once per call before member injection runs.
    return MembersInjectors.injectMembers(getGoogleMapRouteUseCaseMembersInjector, new GetGoogleMapRouteUseCase(contextProvider.get(), repoProvider.get()));
  }

  public static Factory<GetGoogleMapRouteUseCase> create(MembersInjector<GetGoogleMapRouteUseCase> getGoogleMapRouteUseCaseMembersInjector, Provider<Context> contextProvider, Provider<IGoogleMapRepo> repoProvider) {
    return new GetGoogleMapRouteUseCase_Factory(getGoogleMapRouteUseCaseMembersInjector, contextProvider, repoProvider);
  }
}
