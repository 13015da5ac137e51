/*
 * Provides AddRemoveFavoritePharmacyUseCaseImpl to Dagger. The factory holds a single
 * UserAccountRepository provider and passes the resolved repository to the constructor through
 * newInstance() whenever get() runs.
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for AddRemoveFavoritePharmacyUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddRemoveFavoritePharmacyUseCaseImpl_Factory implements Factory<AddRemoveFavoritePharmacyUseCaseImpl> {
  // Holds the provider, not the repository itself, so this factory requests no repository until
  // get() is called.
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private AddRemoveFavoritePharmacyUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public AddRemoveFavoritePharmacyUseCaseImpl get() {
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static AddRemoveFavoritePharmacyUseCaseImpl_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new AddRemoveFavoritePharmacyUseCaseImpl_Factory(userAccountRepositoryProvider);
  }

  // Builds the use case from an already resolved repository, with no provider involved.
  public static AddRemoveFavoritePharmacyUseCaseImpl newInstance(UserAccountRepository userAccountRepository) {
    return new AddRemoveFavoritePharmacyUseCaseImpl(userAccountRepository);
  }
}
