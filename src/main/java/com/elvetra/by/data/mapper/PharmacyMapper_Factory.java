/*
 * Builds PharmacyMapper instances that need an Android Context. The Context is taken from the
 * injected provider at each get call, not when the factory is created, and a new mapper is
 * constructed around it every time.
 */
package com.elvetra.by.data.mapper;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PharmacyMapper_Factory implements Factory<PharmacyMapper> {
  private final Provider<Context> contextProvider;

  public PharmacyMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PharmacyMapper get() {
    return new PharmacyMapper(contextProvider.get());
  }

  public static Factory<PharmacyMapper> create(Provider<Context> contextProvider) {
    return new PharmacyMapper_Factory(contextProvider);
  }
}
