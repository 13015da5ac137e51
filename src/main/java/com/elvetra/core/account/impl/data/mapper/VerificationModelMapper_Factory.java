/*
 * Supplies VerificationModelMapper to Dagger through a single lazily built factory instance.
 */
package com.elvetra.core.account.impl.data.mapper;

import dagger.internal.Factory;

/**
 * VerificationModelMapper has no dependencies, so this factory holds no state.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class VerificationModelMapper_Factory implements Factory<VerificationModelMapper> {
  @Override
  public VerificationModelMapper get() {
    // A fresh mapper is returned each time.
    return newInstance();
  }

  public static VerificationModelMapper_Factory create() {
    // All callers get the same factory from InstanceHolder; JVM class initialization builds it
    // once, on the first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static VerificationModelMapper newInstance() {
    return new VerificationModelMapper();
  }

  private static final class InstanceHolder {
    static final VerificationModelMapper_Factory INSTANCE = new VerificationModelMapper_Factory();
  }
}
