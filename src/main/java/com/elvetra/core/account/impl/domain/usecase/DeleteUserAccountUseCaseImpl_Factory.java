/*
 * Provides DeleteUserAccountUseCaseImpl to the Dagger graph by resolving a UserAccountRepository
 * provider inside get() and passing the repository to newInstance(). Creating the factory performs
 * no lookup.
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DeleteUserAccountUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeleteUserAccountUseCaseImpl_Factory implements Factory<DeleteUserAccountUseCaseImpl> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private DeleteUserAccountUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public DeleteUserAccountUseCaseImpl get() {
    // Each call yields a separate use case; whether they share the repository depends only on how
    // that repository is bound.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static DeleteUserAccountUseCaseImpl_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    // Only route to a factory object, since the constructor is private.
    return new DeleteUserAccountUseCaseImpl_Factory(userAccountRepositoryProvider);
  }

  public static DeleteUserAccountUseCaseImpl newInstance(UserAccountRepository userAccountRepository) {
    return new DeleteUserAccountUseCaseImpl(userAccountRepository);
  }
}
