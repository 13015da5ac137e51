/*
 * Supplies UserAccountMapper objects that need no dependencies. create returns one shared factory,
 * but get and newInstance build a new mapper each call.
 */
package com.telvilor.feature.account.impl.presentation.mapper;

import dagger.internal.Factory;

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
     * Java initializes a class only once, so every create call returns this single factory.
     */
    static final UserAccountMapper_Factory INSTANCE = new UserAccountMapper_Factory();
  }
}
