/*
 * Supplies new RegionMapper instances through the dagger Factory interface from a single shared
 * factory object that holds no state.
 */
package com.elvetra.by.data.mapper;

import dagger.internal.Factory;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
  private static final RegionMapper_Factory INSTANCE = new RegionMapper_Factory();

  @Override
  public RegionMapper get() {
    return new RegionMapper();
  }

  public static Factory<RegionMapper> create() {
    return INSTANCE;
  }
}
