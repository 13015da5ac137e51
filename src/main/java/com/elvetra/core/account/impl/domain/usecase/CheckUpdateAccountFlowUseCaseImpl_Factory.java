/*
 * Creates CheckUpdateAccountFlowUseCaseImpl instances for Dagger with a UserAccountRepository
 * injected. The repository provider is fixed in create() and read on each get(), which forwards
 * the result to newInstance() and so to the constructor.
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for CheckUpdateAccountFlowUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class CheckUpdateAccountFlowUseCaseImpl_Factory implements Factory<CheckUpdateAccountFlowUseCaseImpl> {
  // Final and set once in the constructor, so the binding this factory uses cannot change after
  // create().
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private CheckUpdateAccountFlowUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public CheckUpdateAccountFlowUseCaseImpl get() {
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static CheckUpdateAccountFlowUseCaseImpl_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new CheckUpdateAccountFlowUseCaseImpl_Factory(userAccountRepositoryProvider);
  }

  // Static entry that bypasses Dagger's providers.
  public static CheckUpdateAccountFlowUseCaseImpl newInstance(UserAccountRepository userAccountRepository) {
    return new CheckUpdateAccountFlowUseCaseImpl(userAccountRepository);
  }
}
