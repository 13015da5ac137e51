/*
 * Makes GetAccountFlowUseCaseImpl injectable: create() stores a UserAccountRepository provider,
 * and get() resolves it and hands the repository to the use case constructor via newInstance().
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for GetAccountFlowUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class GetAccountFlowUseCaseImpl_Factory implements Factory<GetAccountFlowUseCaseImpl> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private GetAccountFlowUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public GetAccountFlowUseCaseImpl get() {
    // The provider is consulted per call, so each new use case gets whichever repository instance
    // the binding yields at that time.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static GetAccountFlowUseCaseImpl_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new GetAccountFlowUseCaseImpl_Factory(userAccountRepositoryProvider);
  }

  // Construction without Dagger, from an already resolved repository.
  public static GetAccountFlowUseCaseImpl newInstance(UserAccountRepository userAccountRepository) {
    return new GetAccountFlowUseCaseImpl(userAccountRepository);
  }
}
