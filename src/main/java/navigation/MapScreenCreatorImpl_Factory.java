/*
 * Supplies MapScreenCreatorImpl objects; create returns one shared stateless factory built on
 * first use by the holder class, while every get() still makes a new instance.
 */
package navigation;

import dagger.internal.Factory;

public final class MapScreenCreatorImpl_Factory implements Factory<MapScreenCreatorImpl> {
  @Override
  public MapScreenCreatorImpl get() {
    return newInstance();
  }

  public static MapScreenCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MapScreenCreatorImpl newInstance() {
    return new MapScreenCreatorImpl();
  }

  private static final class InstanceHolder {
    static final MapScreenCreatorImpl_Factory INSTANCE = new MapScreenCreatorImpl_Factory();
  }
}
