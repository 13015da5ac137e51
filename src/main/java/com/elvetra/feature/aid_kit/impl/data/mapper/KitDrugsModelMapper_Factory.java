/*
 * Supplies KitDrugsModelMapper objects for Dagger. The mapper takes no inputs, so one shared
 * factory serves every caller, while each get() builds a new mapper.
 */
package com.elvetra.feature.aid_kit.impl.data.mapper;

import dagger.internal.Factory;

public final class KitDrugsModelMapper_Factory implements Factory<KitDrugsModelMapper> {
  @Override
  public KitDrugsModelMapper get() {
    return newInstance();
  }

  public static KitDrugsModelMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KitDrugsModelMapper newInstance() {
    return new KitDrugsModelMapper();
  }

  /**
   * JVM class initialization runs once, on the first read of INSTANCE, so the shared factory is
   * created lazily and only once, even across threads.
   */
  private static final class InstanceHolder {
    static final KitDrugsModelMapper_Factory INSTANCE = new KitDrugsModelMapper_Factory();
  }
}
