/*
 * Supplies DeleteDrugUseCaseImpl to Dagger. Its single dependency, a UserAccountRepository, comes
 * from the provider given to create() and is looked up again on every get().
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for DeleteDrugUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DeleteDrugUseCaseImpl_Factory implements Factory<DeleteDrugUseCaseImpl> {
  // Named accountRepositoryProvider here, unlike the userAccountRepositoryProvider of the other
  // account use case factories, but it carries the same UserAccountRepository type.
  private final Provider<UserAccountRepository> accountRepositoryProvider;

  private DeleteDrugUseCaseImpl_Factory(Provider<UserAccountRepository> accountRepositoryProvider) {
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public DeleteDrugUseCaseImpl get() {
    return newInstance(accountRepositoryProvider.get());
  }

  public static DeleteDrugUseCaseImpl_Factory create(Provider<UserAccountRepository> accountRepositoryProvider) {
    return new DeleteDrugUseCaseImpl_Factory(accountRepositoryProvider);
  }

  // Takes the repository directly, for construction without providers.
  public static DeleteDrugUseCaseImpl newInstance(UserAccountRepository accountRepository) {
    return new DeleteDrugUseCaseImpl(accountRepository);
  }
}
