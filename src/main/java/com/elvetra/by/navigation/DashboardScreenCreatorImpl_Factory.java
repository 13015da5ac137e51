/*
 * Creates DashboardScreenCreatorImpl with no dependencies. create always returns the one factory
 * held by InstanceHolder, which is created lazily on first use, while every get() still calls the
 * constructor and returns a new object.
 */
package com.elvetra.by.navigation;

import dagger.internal.Factory;

public final class DashboardScreenCreatorImpl_Factory implements Factory<DashboardScreenCreatorImpl> {
  @Override
  public DashboardScreenCreatorImpl get() {
    return newInstance();
  }

  public static DashboardScreenCreatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DashboardScreenCreatorImpl newInstance() {
    return new DashboardScreenCreatorImpl();
  }

  private static final class InstanceHolder {
    static final DashboardScreenCreatorImpl_Factory INSTANCE = new DashboardScreenCreatorImpl_Factory();
  }
}
