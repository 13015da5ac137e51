/*
 * Supplies GetAccountUseCaseImpl to Dagger, pairing it with the UserAccountRepository from a
 * stored provider. Only the provider is held; the repository is fetched inside get() and passed to
 * newInstance().
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for GetAccountUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetAccountUseCaseImpl_Factory implements Factory<GetAccountUseCaseImpl> {
  // Its type matches the constructor parameter of GetAccountUseCaseImpl, since newInstance()
  // passes the resolved value straight through.
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private GetAccountUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetAccountUseCaseImpl get() {
    return newInstance(userAccountRepositoryProvider.get());
  }

  // Wraps the provider without calling it.
  public static GetAccountUseCaseImpl_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetAccountUseCaseImpl_Factory(userAccountRepositoryProvider);
  }

  public static GetAccountUseCaseImpl newInstance(UserAccountRepository userAccountRepository) {
    return new GetAccountUseCaseImpl(userAccountRepository);
  }
}
