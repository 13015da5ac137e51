/*
 * Supplies SaveUserAccountUseCaseImpl to Dagger with a UserAccountRepository dependency. create()
 * records the provider; get() resolves it each time and constructs the use case with
 * newInstance().
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for SaveUserAccountUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class SaveUserAccountUseCaseImpl_Factory implements Factory<SaveUserAccountUseCaseImpl> {
  // The factory's only state, assigned once in the private constructor.
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private SaveUserAccountUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public SaveUserAccountUseCaseImpl get() {
    // Two calls produce two use cases, each given what the provider returns at that moment.
    return newInstance(userAccountRepositoryProvider.get());
  }

  public static SaveUserAccountUseCaseImpl_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new SaveUserAccountUseCaseImpl_Factory(userAccountRepositoryProvider);
  }

  // Plain construction from a resolved repository.
  public static SaveUserAccountUseCaseImpl newInstance(UserAccountRepository userAccountRepository) {
    return new SaveUserAccountUseCaseImpl(userAccountRepository);
  }
}
