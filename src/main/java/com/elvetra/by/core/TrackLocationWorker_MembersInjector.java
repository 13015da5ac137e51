/*
 * Fills the locationRepository field of a TrackLocationWorker. create stores a Dagger Provider,
 * and injectMembers pulls one LocationRepository from it per call and passes it to the static
 * injectLocationRepository, which assigns the field directly.
 */
package com.elvetra.by.core;

import com.elvetra.by.core.data.LocationRepository;

import dagger.MembersInjector;
import dagger.internal.Provider;

public final class TrackLocationWorker_MembersInjector implements MembersInjector<TrackLocationWorker> {
  private final Provider<LocationRepository> locationRepositoryProvider;

  private TrackLocationWorker_MembersInjector(
      Provider<LocationRepository> locationRepositoryProvider) {
    this.locationRepositoryProvider = locationRepositoryProvider;
  }

  @Override
  public void injectMembers(TrackLocationWorker instance) {
    injectLocationRepository(instance, locationRepositoryProvider.get());
  }

  public static MembersInjector<TrackLocationWorker> create(
      Provider<LocationRepository> locationRepositoryProvider) {
    return new TrackLocationWorker_MembersInjector(locationRepositoryProvider);
  }

  /**
   * Usable without a provider; the given value is written as is, including null.
   */
  public static void injectLocationRepository(TrackLocationWorker instance,
      LocationRepository locationRepository) {
    instance.locationRepository = locationRepository;
  }
}
