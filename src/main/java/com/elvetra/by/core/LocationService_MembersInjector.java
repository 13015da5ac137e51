/*
 * Sets the userAccountRepository field of a LocationService from a Dagger Provider. create wraps
 * the provider, and each injectMembers call fetches a value from it and hands it to the static
 * injectUserAccountRepository, which writes the field.
 */
package com.elvetra.by.core;

import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private LocationService_MembersInjector(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
  }

  @Override
  public void injectMembers(LocationService instance) {
    // The provider is asked again on every call, so whether instances share one repository depends
    // on how the provider is scoped.
    injectUserAccountRepository(instance, userAccountRepositoryProvider.get());
  }

  public static MembersInjector<LocationService> create(
      Provider<UserAccountRepository> userAccountRepositoryProvider) {
    return new LocationService_MembersInjector(userAccountRepositoryProvider);
  }

  public static void injectUserAccountRepository(LocationService instance,
      UserAccountRepository userAccountRepository) {
    instance.userAccountRepository = userAccountRepository;
  }
}
