/*
 * Supplies VerificationMapper to Dagger with no dependencies: create() always returns the same
 * factory, and its get() calls newInstance() for a new mapper each time.
 */
package com.elvetra.datasource.impl.mapper;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared factory instance is returned.
 */
public final class VerificationMapper_Factory implements Factory<VerificationMapper> {
  @Override
  public VerificationMapper get() {
    return newInstance();
  }

  public static VerificationMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static VerificationMapper newInstance() {
    return new VerificationMapper();
  }

  private static final class InstanceHolder {
    /**
     * Loaded lazily, on first access from create().
     */
    static final VerificationMapper_Factory INSTANCE = new VerificationMapper_Factory();
  }
}
