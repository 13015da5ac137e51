/*
 * Makes AddRemoveFavoriteDrugUseCaseImpl available to Dagger, giving each instance the
 * UserAccountRepository bound in the component. create() stores the repository provider, get()
 * resolves it and newInstance() calls the constructor.
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for AddRemoveFavoriteDrugUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddRemoveFavoriteDrugUseCaseImpl_Factory implements Factory<AddRemoveFavoriteDrugUseCaseImpl> {
  // Only dependency of the built use case; it is resolved on every get(), never in create().
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private AddRemoveFavoriteDrugUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public AddRemoveFavoriteDrugUseCaseImpl get() {
    // Two get() calls give two use case objects, which share one repository only if its binding is
    // scoped.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static AddRemoveFavoriteDrugUseCaseImpl_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new AddRemoveFavoriteDrugUseCaseImpl_Factory(userAccountRepositoryProvider);
  }

  public static AddRemoveFavoriteDrugUseCaseImpl newInstance(UserAccountRepository userAccountRepository) {
    return new AddRemoveFavoriteDrugUseCaseImpl(userAccountRepository);
  }
}
