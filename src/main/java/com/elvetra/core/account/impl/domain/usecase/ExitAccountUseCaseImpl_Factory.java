/*
 * Builds ExitAccountUseCaseImpl for Dagger from one UserAccountRepository provider. get() asks the
 * provider for the repository and constructs the use case through newInstance(); the factory keeps
 * nothing else.
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for ExitAccountUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExitAccountUseCaseImpl_Factory implements Factory<ExitAccountUseCaseImpl> {
  // Set once by the private constructor and never reassigned.
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private ExitAccountUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public ExitAccountUseCaseImpl get() {
    // Lookup is deferred to this call, so a repository is requested only when a use case is built.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static ExitAccountUseCaseImpl_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new ExitAccountUseCaseImpl_Factory(userAccountRepositoryProvider);
  }

  public static ExitAccountUseCaseImpl newInstance(UserAccountRepository userAccountRepository) {
    return new ExitAccountUseCaseImpl(userAccountRepository);
  }
}
