/*
 * Builds AddRemoveReservedDrugUseCaseImpl objects: create() captures a provider of
 * UserAccountRepository, and get() resolves that provider and constructs the use case via
 * newInstance(). No state other than the provider is kept.
 */
package com.elvetra.core.account.impl.domain.usecase;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Dagger factory for AddRemoveReservedDrugUseCaseImpl; each get() yields a new instance unless the component scopes it.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AddRemoveReservedDrugUseCaseImpl_Factory implements Factory<AddRemoveReservedDrugUseCaseImpl> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private AddRemoveReservedDrugUseCaseImpl_Factory(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public AddRemoveReservedDrugUseCaseImpl get() {
    // Resolution happens per call, so the repository seen by each new use case follows the
    // binding's scope.
    return newInstance(userAccountRepositoryProvider.get());
  }

  // The private constructor makes this the only way to obtain the factory.
  public static AddRemoveReservedDrugUseCaseImpl_Factory create(Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new AddRemoveReservedDrugUseCaseImpl_Factory(userAccountRepositoryProvider);
  }

  public static AddRemoveReservedDrugUseCaseImpl newInstance(UserAccountRepository userAccountRepository) {
    return new AddRemoveReservedDrugUseCaseImpl(userAccountRepository);
  }
}
