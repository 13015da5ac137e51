/*
 * Supplies KitLocalDrugsModelMapper objects for Dagger. The mapper needs no inputs, so create
 * hands out one shared factory, and each get() call constructs a new mapper.
 */
package com.elvetra.feature.aid_kit.impl.data.mapper;

import dagger.internal.Factory;

public final class KitLocalDrugsModelMapper_Factory implements Factory<KitLocalDrugsModelMapper> {
  @Override
  public KitLocalDrugsModelMapper get() {
    return newInstance();
  }

  public static KitLocalDrugsModelMapper_Factory create() {
    // Returns the same factory object on every call, but that sharing does not extend to mappers,
    // since newInstance always calls new.
    return InstanceHolder.INSTANCE;
  }

  public static KitLocalDrugsModelMapper newInstance() {
    return new KitLocalDrugsModelMapper();
  }

  private static final class InstanceHolder {
    static final KitLocalDrugsModelMapper_Factory INSTANCE = new KitLocalDrugsModelMapper_Factory();
  }
}
