/*
 * Supplies DrugAssortMapper to Dagger: the shared factory from create() builds each mapper through
 * newInstance(), using the no-argument constructor.
 */
package com.elvetra.datasource.impl.mapper;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared factory instance is returned.
 */
public final class DrugAssortMapper_Factory implements Factory<DrugAssortMapper> {
  @Override
  public DrugAssortMapper get() {
    return newInstance();
  }

  public static DrugAssortMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrugAssortMapper newInstance() {
    return new DrugAssortMapper();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initializes this on first access to INSTANCE, which happens in create().
     */
    static final DrugAssortMapper_Factory INSTANCE = new DrugAssortMapper_Factory();
  }
}
