/*
 * Builds LoginUserUseCaseImpl for Dagger from two providers, one for UserAuthorizationRepository
 * and one for UserAccountRepository. create() stores both; get() resolves the authorization
 * repository first, then the account repository, and passes them in that order to newInstance()
 * and the constructor. No lookup happens before get().
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;
import com.elvetra.core.account.api.domain.repository.UserAuthorizationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for LoginUserUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class LoginUserUseCaseImpl_Factory implements Factory<LoginUserUseCaseImpl> {
  // Supplies the first constructor argument.
  private final Provider<UserAuthorizationRepository> userAuthorizationRepositoryProvider;

  // Supplies the second constructor argument; the two repositories have distinct types, so they
  // cannot be swapped by mistake.
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private LoginUserUseCaseImpl_Factory(Provider<UserAuthorizationRepository> userAuthorizationRepositoryProvider, Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAuthorizationRepositoryProvider = userAuthorizationRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public LoginUserUseCaseImpl get() {
    return newInstance(userAuthorizationRepositoryProvider.get(), userAccountRepositoryProvider.get());
  }

  // Only stores the two providers.
  public static LoginUserUseCaseImpl_Factory create(Provider<UserAuthorizationRepository> userAuthorizationRepositoryProvider, Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new LoginUserUseCaseImpl_Factory(userAuthorizationRepositoryProvider, userAccountRepositoryProvider);
  }

  // Accepts both repositories already resolved, bypassing providers.
  public static LoginUserUseCaseImpl newInstance(UserAuthorizationRepository userAuthorizationRepository, UserAccountRepository userAccountRepository) {
    return new LoginUserUseCaseImpl(userAuthorizationRepository, userAccountRepository);
  }
}
