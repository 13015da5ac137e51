/*
 * Hands out FoundDrugMapper instances through the dagger Factory interface, and each get call
 * builds a new mapper with no arguments.
 */
package com.elvetra.by.data.mapper;

import dagger.internal.Factory;

public final class FoundDrugMapper_Factory implements Factory<FoundDrugMapper> {
  private static final FoundDrugMapper_Factory INSTANCE = new FoundDrugMapper_Factory();

  @Override
  public FoundDrugMapper get() {
    return new FoundDrugMapper();
  }

  public static Factory<FoundDrugMapper> create() {
    return INSTANCE;
  }
}
