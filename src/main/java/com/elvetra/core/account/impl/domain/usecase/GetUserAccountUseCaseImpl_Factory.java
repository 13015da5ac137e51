/*
 * Produces GetUserAccountUseCaseImpl for Dagger. The factory stores a provider of
 * UserAccountRepository from create() and, on each get(), resolves it and constructs the use case
 * through newInstance(), so creating the factory requests no repository.
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for GetUserAccountUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetUserAccountUseCaseImpl_Factory implements Factory<GetUserAccountUseCaseImpl> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private GetUserAccountUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetUserAccountUseCaseImpl get() {
    // Repeated calls give distinct use cases; the repository behind them is shared only if its
    // binding is scoped.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static GetUserAccountUseCaseImpl_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetUserAccountUseCaseImpl_Factory(userAccountRepositoryProvider);
  }

  // Direct constructor call for an already available repository.
  public static GetUserAccountUseCaseImpl newInstance(UserAccountRepository userAccountRepository) {
    return new GetUserAccountUseCaseImpl(userAccountRepository);
  }
}
