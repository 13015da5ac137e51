/*
 * Builds ActorImpl objects from an OpenTabFlowUseCase and a TabsApi supplied by Dagger providers.
 * create captures the two providers, get resolves both of them and calls newInstance, and
 * newInstance simply calls the ActorImpl constructor.
 */
package com.elvetra.feature.tabs.impl.presentation.viewmodel;

import com.elvetra.common.api.navigation.TabsApi;
import com.elvetra.feature.tabs.impl.domain.OpenTabFlowUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ActorImpl_Factory implements Factory<ActorImpl> {
  private final Provider<OpenTabFlowUseCase> openTabFlowUseCaseProvider;

  private final Provider<TabsApi> tabsApiProvider;

  private ActorImpl_Factory(Provider<OpenTabFlowUseCase> openTabFlowUseCaseProvider,
      Provider<TabsApi> tabsApiProvider) {
    this.openTabFlowUseCaseProvider = openTabFlowUseCaseProvider;
    this.tabsApiProvider = tabsApiProvider;
  }

  @Override
  public ActorImpl get() {
    // Both providers are resolved on every call, use case first and then the API, and each call
    // returns a new ActorImpl.
    return newInstance(openTabFlowUseCaseProvider.get(), tabsApiProvider.get());
  }

  public static ActorImpl_Factory create(Provider<OpenTabFlowUseCase> openTabFlowUseCaseProvider,
      Provider<TabsApi> tabsApiProvider) {
    return new ActorImpl_Factory(openTabFlowUseCaseProvider, tabsApiProvider);
  }

  /**
   * The argument order matches the ActorImpl constructor: use case first, then the tabs API.
   */
  public static ActorImpl newInstance(OpenTabFlowUseCase openTabFlowUseCase, TabsApi tabsApi) {
    return new ActorImpl(openTabFlowUseCase, tabsApi);
  }
}
