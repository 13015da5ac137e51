/*
 * Serves UserAccountModelMapper to Dagger through one shared factory object.
 */
package com.elvetra.core.account.impl.data.mapper;

import dagger.internal.Factory;

/**
 * UserAccountModelMapper has no dependencies, so this factory holds no state.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class UserAccountModelMapper_Factory implements Factory<UserAccountModelMapper> {
  @Override
  public UserAccountModelMapper get() {
    // Still creates a new mapper on every call.
    return newInstance();
  }

  public static UserAccountModelMapper_Factory create() {
    // The holder class is initialized on first use, so the single factory is built lazily and only
    // once.
    return InstanceHolder.INSTANCE;
  }

  public static UserAccountModelMapper newInstance() {
    return new UserAccountModelMapper();
  }

  private static final class InstanceHolder {
    static final UserAccountModelMapper_Factory INSTANCE = new UserAccountModelMapper_Factory();
  }
}
