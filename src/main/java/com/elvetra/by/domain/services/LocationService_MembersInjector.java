/*
 * Fills the logger and prefRepo fields of an already constructed LocationService from two
 * providers held since construction, with injectMembers as the step that completes the object.
 */
package com.elvetra.by.domain.services;

import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationService_MembersInjector implements MembersInjector<LocationService> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  public LocationService_MembersInjector(
      Provider<ILogger> loggerProvider, Provider<IPrefRepo> prefRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<LocationService> create(
      Provider<ILogger> loggerProvider, Provider<IPrefRepo> prefRepoProvider) {
    return new LocationService_MembersInjector(loggerProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(LocationService instance) {
    // A null target fails here before either provider is queried. Past this check, a throwing
    // prefRepo provider leaves logger set but prefRepo unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
    instance.prefRepo = prefRepoProvider.get();
  }
}
