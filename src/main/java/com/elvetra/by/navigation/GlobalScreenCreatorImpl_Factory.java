/*
 * Builds GlobalScreenCreatorImpl around a MapScreenCreator, resolving that provider and calling
 * the constructor on every get(), so each call returns a new creator. Callers that already hold a
 * MapScreenCreator can use newInstance, which makes the same constructor call.
 */
package com.elvetra.by.navigation;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GlobalScreenCreatorImpl_Factory implements Factory<GlobalScreenCreatorImpl> {
  private final Provider<MapScreenCreator> mapScreenCreatorProvider;

  private GlobalScreenCreatorImpl_Factory(Provider<MapScreenCreator> mapScreenCreatorProvider) {
    this.mapScreenCreatorProvider = mapScreenCreatorProvider;
  }

  @Override
  public GlobalScreenCreatorImpl get() {
    return newInstance(mapScreenCreatorProvider.get());
  }

  public static GlobalScreenCreatorImpl_Factory create(Provider<MapScreenCreator> mapScreenCreatorProvider) {
    return new GlobalScreenCreatorImpl_Factory(mapScreenCreatorProvider);
  }

  public static GlobalScreenCreatorImpl newInstance(MapScreenCreator mapScreenCreator) {
    return new GlobalScreenCreatorImpl(mapScreenCreator);
  }
}
