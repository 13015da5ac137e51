/*
 * Supplies UserAccountMapper to Dagger: the one factory returned by create() builds each mapper
 * through newInstance(), which uses the no-argument constructor.
 */
package com.elvetra.datasource.impl.mapper;

import dagger.internal.Factory;

/**
 * Has no dependencies, so a single shared factory instance is returned.
 */
public final class UserAccountMapper_Factory implements Factory<UserAccountMapper> {
  @Override
  public UserAccountMapper get() {
    return newInstance();
  }

  public static UserAccountMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UserAccountMapper newInstance() {
    return new UserAccountMapper();
  }

  private static final class InstanceHolder {
    /**
     * Created the first time create() reads it, through the holder-class idiom.
     */
    static final UserAccountMapper_Factory INSTANCE = new UserAccountMapper_Factory();
  }
}
