/*
 * Supplies LocalDrugInfoDataSourceImpl to Dagger with no inputs: create() hands out the one
 * stateless factory, and each get() goes through newInstance() to call the no-argument
 * constructor.
 */
package com.elvetra.datasource.impl.local;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared factory instance is returned.
 */
public final class LocalDrugInfoDataSourceImpl_Factory implements Factory<LocalDrugInfoDataSourceImpl> {
  @Override
  public LocalDrugInfoDataSourceImpl get() {
    return newInstance();
  }

  public static LocalDrugInfoDataSourceImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LocalDrugInfoDataSourceImpl newInstance() {
    return new LocalDrugInfoDataSourceImpl();
  }

  private static final class InstanceHolder {
    /**
     * The JVM builds this on first access, which happens in create(), through the holder-class
     * idiom.
     */
    static final LocalDrugInfoDataSourceImpl_Factory INSTANCE = new LocalDrugInfoDataSourceImpl_Factory();
  }
}
