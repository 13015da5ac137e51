/*
 * Builds a LoginMviViewModelFactory around one LoginMviViewModel.ActorImpl, which is taken from
 * the stored provider on each get call. create only keeps the provider, so the actor is not
 * resolved before get runs.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.login;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LoginMviViewModelFactory_Factory implements Factory<LoginMviViewModelFactory> {
  private final Provider<LoginMviViewModel.ActorImpl> actorProvider;

  private LoginMviViewModelFactory_Factory(Provider<LoginMviViewModel.ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  @Override
  public LoginMviViewModelFactory get() {
    // Each call gives a new factory.
    return newInstance(actorProvider.get());
  }

  public static LoginMviViewModelFactory_Factory create(
      Provider<LoginMviViewModel.ActorImpl> actorProvider) {
    return new LoginMviViewModelFactory_Factory(actorProvider);
  }

  public static LoginMviViewModelFactory newInstance(LoginMviViewModel.ActorImpl actor) {
    return new LoginMviViewModelFactory(actor);
  }
}
