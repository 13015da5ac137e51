/*
 * Supplies a new FeatureProxyInjectorImpl on every get() and needs no dependencies. create()
 * always returns one shared factory, held in a lazily initialized holder class.
 */
package com.elvetra.by;

import dagger.internal.Factory;

public final class FeatureProxyInjectorImpl_Factory implements Factory<FeatureProxyInjectorImpl> {
  @Override
  public FeatureProxyInjectorImpl get() {
    return newInstance();
  }

  public static FeatureProxyInjectorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FeatureProxyInjectorImpl newInstance() {
    return new FeatureProxyInjectorImpl();
  }

  private static final class InstanceHolder {
    static final FeatureProxyInjectorImpl_Factory INSTANCE = new FeatureProxyInjectorImpl_Factory();
  }
}
