/*
 * Builds a RegistrationMviViewModelFactory around one RegistrationMviViewModel.ActorImpl. The
 * actor is taken from the stored provider at each get call rather than at create, so its own
 * dependencies are resolved only when a factory is requested.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.registration;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RegistrationMviViewModelFactory_Factory implements Factory<RegistrationMviViewModelFactory> {
  private final Provider<RegistrationMviViewModel.ActorImpl> actorProvider;

  private RegistrationMviViewModelFactory_Factory(
      Provider<RegistrationMviViewModel.ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  @Override
  public RegistrationMviViewModelFactory get() {
    return newInstance(actorProvider.get());
  }

  public static RegistrationMviViewModelFactory_Factory create(
      Provider<RegistrationMviViewModel.ActorImpl> actorProvider) {
    return new RegistrationMviViewModelFactory_Factory(actorProvider);
  }

  /**
   * Skips the provider for callers that already hold an actor.
   */
  public static RegistrationMviViewModelFactory newInstance(
      RegistrationMviViewModel.ActorImpl actor) {
    return new RegistrationMviViewModelFactory(actor);
  }
}
