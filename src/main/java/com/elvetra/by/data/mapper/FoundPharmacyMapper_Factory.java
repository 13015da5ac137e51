/*
 * Supplies FoundPharmacyMapper instances through the dagger Factory interface; one shared factory
 * object serves all callers, and get builds a new mapper each time.
 */
package com.elvetra.by.data.mapper;

import dagger.internal.Factory;

public final class FoundPharmacyMapper_Factory implements Factory<FoundPharmacyMapper> {
  private static final FoundPharmacyMapper_Factory INSTANCE = new FoundPharmacyMapper_Factory();

  @Override
  public FoundPharmacyMapper get() {
    return new FoundPharmacyMapper();
  }

  public static Factory<FoundPharmacyMapper> create() {
    return INSTANCE;
  }
}
