/*
 * Supplies NotDrugMapper to Dagger. With nothing to inject, create() returns a single shared
 * factory and get() just forwards to newInstance().
 */
package com.elvetra.datasource.impl.mapper;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared factory instance is returned.
 */
public final class NotDrugMapper_Factory implements Factory<NotDrugMapper> {
  @Override
  public NotDrugMapper get() {
    return newInstance();
  }

  public static NotDrugMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotDrugMapper newInstance() {
    return new NotDrugMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this once, on first use.
     */
    static final NotDrugMapper_Factory INSTANCE = new NotDrugMapper_Factory();
  }
}
