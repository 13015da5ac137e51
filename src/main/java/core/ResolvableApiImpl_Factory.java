/*
 * Hands out new ResolvableApiImpl objects through one shared factory, created lazily by the holder
 * class, since the factory has no dependencies and holds no state.
 */
package core;

import dagger.internal.Factory;

public final class ResolvableApiImpl_Factory implements Factory<ResolvableApiImpl> {
  @Override
  public ResolvableApiImpl get() {
    return newInstance();
  }

  public static ResolvableApiImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ResolvableApiImpl newInstance() {
    return new ResolvableApiImpl();
  }

  private static final class InstanceHolder {
    static final ResolvableApiImpl_Factory INSTANCE = new ResolvableApiImpl_Factory();
  }
}
