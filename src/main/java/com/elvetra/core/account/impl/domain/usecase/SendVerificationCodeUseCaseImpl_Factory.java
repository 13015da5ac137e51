/*
 * Provides SendVerificationCodeUseCaseImpl to Dagger. Unlike most account use case factories here,
 * its dependency is a UserAuthorizationRepository rather than the account repository; create()
 * stores that provider and get() resolves it and builds the use case through newInstance().
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAuthorizationRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for SendVerificationCodeUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SendVerificationCodeUseCaseImpl_Factory implements Factory<SendVerificationCodeUseCaseImpl> {
  // Resolved only inside get(), never in create().
  private final Provider<UserAuthorizationRepository> userAuthorizationRepositoryProvider;

  private SendVerificationCodeUseCaseImpl_Factory(Provider<UserAuthorizationRepository> userAuthorizationRepositoryProvider) {
    this.userAuthorizationRepositoryProvider = userAuthorizationRepositoryProvider;
  }

  @Override
  public SendVerificationCodeUseCaseImpl get() {
    // Each call makes a new use case; sharing of the repository depends on its binding's scope.
    return newInstance(userAuthorizationRepositoryProvider.get());
  }

  public static SendVerificationCodeUseCaseImpl_Factory create(Provider<UserAuthorizationRepository> userAuthorizationRepositoryProvider) {
    return new SendVerificationCodeUseCaseImpl_Factory(userAuthorizationRepositoryProvider);
  }

  public static SendVerificationCodeUseCaseImpl newInstance(UserAuthorizationRepository userAuthorizationRepository) {
    return new SendVerificationCodeUseCaseImpl(userAuthorizationRepository);
  }
}
