/*
 * Builds a UserAccountMviViewModelFactory around a UserAccountMviViewModel.ActorImpl, which is
 * drawn from the stored provider each time get runs. The constructor is private, so create is the
 * only way to obtain this factory.
 */
package com.telvilor.feature.account.impl.presentation.viewmodel.useraccount;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class UserAccountMviViewModelFactory_Factory implements Factory<UserAccountMviViewModelFactory> {
  private final Provider<UserAccountMviViewModel.ActorImpl> actorProvider;

  private UserAccountMviViewModelFactory_Factory(
      Provider<UserAccountMviViewModel.ActorImpl> actorProvider) {
    this.actorProvider = actorProvider;
  }

  @Override
  public UserAccountMviViewModelFactory get() {
    // Resolves the actor again on every call and wraps it in a new factory.
    return newInstance(actorProvider.get());
  }

  public static UserAccountMviViewModelFactory_Factory create(
      Provider<UserAccountMviViewModel.ActorImpl> actorProvider) {
    return new UserAccountMviViewModelFactory_Factory(actorProvider);
  }

  public static UserAccountMviViewModelFactory newInstance(UserAccountMviViewModel.ActorImpl actor) {
    return new UserAccountMviViewModelFactory(actor);
  }
}
