/*
 * Hands out SearchDrugDataModelMapper objects for dependency injection; the mapper takes no
 * constructor arguments, so one factory instance is shared by all callers.
 */
package com.elvetra.feature.search.impl.data.mapper;

import dagger.internal.Factory;

public final class SearchDrugDataModelMapper_Factory implements Factory<SearchDrugDataModelMapper> {
  @Override
  public SearchDrugDataModelMapper get() {
    // A new mapper is returned on every call, because this factory caches no instance.
    return newInstance();
  }

  public static SearchDrugDataModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SearchDrugDataModelMapper newInstance() {
    return new SearchDrugDataModelMapper();
  }

  private static final class InstanceHolder {
    static final SearchDrugDataModelMapper_Factory INSTANCE = new SearchDrugDataModelMapper_Factory();
  }
}
