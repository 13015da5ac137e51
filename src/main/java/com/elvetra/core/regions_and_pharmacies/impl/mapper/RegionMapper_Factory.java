/*
 * Supplies RegionMapper instances for Dagger. The mapper has no dependencies, so the factory holds
 * no providers.
 */
package com.elvetra.core.regions_and_pharmacies.impl.mapper;

import dagger.internal.Factory;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RegionMapper_Factory implements Factory<RegionMapper> {
  @Override
  public RegionMapper get() {
    return newInstance();
  }

  public static RegionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionMapper newInstance() {
    return new RegionMapper();
  }

  // The JVM initialises this holder on the first call to create(), so every create() returns this
  // one shared factory.
  private static final class InstanceHolder {
    static final RegionMapper_Factory INSTANCE = new RegionMapper_Factory();
  }
}
