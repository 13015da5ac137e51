/*
 * Hands out FoundNotdrugMapper instances through the dagger Factory interface, constructing a new
 * one with no arguments on each get call.
 */
package com.elvetra.by.data.mapper;

import dagger.internal.Factory;

public final class FoundNotdrugMapper_Factory implements Factory<FoundNotdrugMapper> {
  private static final FoundNotdrugMapper_Factory INSTANCE = new FoundNotdrugMapper_Factory();

  @Override
  public FoundNotdrugMapper get() {
    return new FoundNotdrugMapper();
  }

  public static Factory<FoundNotdrugMapper> create() {
    return INSTANCE;
  }
}
