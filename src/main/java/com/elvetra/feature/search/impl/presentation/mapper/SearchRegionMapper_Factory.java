/*
 * Builds SearchRegionMapper for Dagger with no dependencies, so a single shared factory object
 * serves every caller of create.
 */
package com.elvetra.feature.search.impl.presentation.mapper;

import dagger.internal.Factory;

public final class SearchRegionMapper_Factory implements Factory<SearchRegionMapper> {
  @Override
  public SearchRegionMapper get() {
    return newInstance();
  }

  public static SearchRegionMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchRegionMapper newInstance() {
    return new SearchRegionMapper();
  }

  /**
   * The JVM initializes INSTANCE once, the first time create touches this holder.
   */
  private static final class InstanceHolder {
    static final SearchRegionMapper_Factory INSTANCE = new SearchRegionMapper_Factory();
  }
}
