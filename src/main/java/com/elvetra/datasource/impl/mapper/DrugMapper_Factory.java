/*
 * Supplies DrugMapper to Dagger: create() returns one factory shared by all callers, and get()
 * delegates to newInstance(), which calls the empty constructor.
 */
package com.elvetra.datasource.impl.mapper;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared factory instance is returned.
 */
public final class DrugMapper_Factory implements Factory<DrugMapper> {
  @Override
  public DrugMapper get() {
    return newInstance();
  }

  public static DrugMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrugMapper newInstance() {
    return new DrugMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built lazily when the holder class loads.
     */
    static final DrugMapper_Factory INSTANCE = new DrugMapper_Factory();
  }
}
