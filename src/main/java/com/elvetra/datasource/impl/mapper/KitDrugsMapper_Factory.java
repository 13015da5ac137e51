/*
 * Supplies KitDrugsMapper to Dagger. Callers get the single factory through create(), and every
 * get() goes through newInstance() to construct a mapper with no arguments.
 */
package com.elvetra.datasource.impl.mapper;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared factory instance is returned.
 */
public final class KitDrugsMapper_Factory implements Factory<KitDrugsMapper> {
  @Override
  public KitDrugsMapper get() {
    return newInstance();
  }

  public static KitDrugsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KitDrugsMapper newInstance() {
    return new KitDrugsMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder class puts off creating the factory until create() first runs.
     */
    static final KitDrugsMapper_Factory INSTANCE = new KitDrugsMapper_Factory();
  }
}
