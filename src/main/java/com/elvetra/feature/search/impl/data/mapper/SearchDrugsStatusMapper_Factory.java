/*
 * Provides SearchDrugsStatusMapper objects for dependency injection through one shared, stateless
 * factory that builds a fresh mapper on each get() call.
 */
package com.elvetra.feature.search.impl.data.mapper;

import dagger.internal.Factory;

public final class SearchDrugsStatusMapper_Factory implements Factory<SearchDrugsStatusMapper> {
  @Override
  public SearchDrugsStatusMapper get() {
    return newInstance();
  }

  public static SearchDrugsStatusMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchDrugsStatusMapper newInstance() {
    return new SearchDrugsStatusMapper();
  }

  /**
   * This is initialised on the first read of INSTANCE, so the shared factory comes into being only
   * when create() is called.
   */
  private static final class InstanceHolder {
    static final SearchDrugsStatusMapper_Factory INSTANCE = new SearchDrugsStatusMapper_Factory();
  }
}
