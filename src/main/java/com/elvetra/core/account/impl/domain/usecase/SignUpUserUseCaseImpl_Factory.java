/*
 * Makes SignUpUserUseCaseImpl available through Dagger, injecting the UserAuthorizationRepository
 * obtained from the provider captured by create(). Each get() resolves that provider and hands the
 * repository to newInstance(), which calls the constructor.
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAuthorizationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for SignUpUserUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SignUpUserUseCaseImpl_Factory implements Factory<SignUpUserUseCaseImpl> {
  // Same repository type as the login and verification-code factories use, so one scoped binding
  // can serve all three.
  private final Provider<UserAuthorizationRepository> userAuthorizationRepositoryProvider;

  private SignUpUserUseCaseImpl_Factory(Provider<UserAuthorizationRepository> userAuthorizationRepositoryProvider) {
    this.userAuthorizationRepositoryProvider = userAuthorizationRepositoryProvider;
  }

  @Override
  public SignUpUserUseCaseImpl get() {
    return newInstance(userAuthorizationRepositoryProvider.get());
  }

  public static SignUpUserUseCaseImpl_Factory create(Provider<UserAuthorizationRepository> userAuthorizationRepositoryProvider) {
    return new SignUpUserUseCaseImpl_Factory(userAuthorizationRepositoryProvider);
  }

  // For direct construction once a repository is already at hand.
  public static SignUpUserUseCaseImpl newInstance(UserAuthorizationRepository userAuthorizationRepository) {
    return new SignUpUserUseCaseImpl(userAuthorizationRepository);
  }
}
