/*
 * Builds RegistrationMviViewModel.ActorImpl from a sign-up use case and a resource provider.
 * create stores both providers, get resolves them in that order, and newInstance calls the
 * constructor.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.registration;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationMviViewModel_ActorImpl_Factory implements Factory<RegistrationMviViewModel.ActorImpl> {
  private final Provider<SignUpUserUseCase> signUpUserUseCaseProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private RegistrationMviViewModel_ActorImpl_Factory(
      Provider<SignUpUserUseCase> signUpUserUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    this.signUpUserUseCaseProvider = signUpUserUseCaseProvider;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public RegistrationMviViewModel.ActorImpl get() {
    // Every call gives a new actor. create does not check its arguments, so a null provider passed
    // to it only shows up here as a NullPointerException.
    return newInstance(signUpUserUseCaseProvider.get(), resourceProvider.get());
  }

  public static RegistrationMviViewModel_ActorImpl_Factory create(
      Provider<SignUpUserUseCase> signUpUserUseCaseProvider,
      Provider<ResourceProvider> resourceProvider) {
    return new RegistrationMviViewModel_ActorImpl_Factory(signUpUserUseCaseProvider, resourceProvider);
  }

  /**
   * Lets callers pass resolved values and bypass the providers entirely.
   */
  public static RegistrationMviViewModel.ActorImpl newInstance(
      SignUpUserUseCase signUpUserUseCase, ResourceProvider resourceProvider) {
    return new RegistrationMviViewModel.ActorImpl(signUpUserUseCase, resourceProvider);
  }
}
