/*
 * Supplies MorePrivacyPolicyMviViewModelFactory for Dagger: one shared factory object, created
 * lazily the first time create() is called, builds a new view-model factory with no dependencies
 * on each get().
 */
package com.elvetra.feature.more.impl.presentation.viewmodel.privacypolicy;

import dagger.internal.Factory;

public final class MorePrivacyPolicyMviViewModelFactory_Factory implements Factory<MorePrivacyPolicyMviViewModelFactory> {
  @Override
  public MorePrivacyPolicyMviViewModelFactory get() {
    return newInstance();
  }

  public static MorePrivacyPolicyMviViewModelFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MorePrivacyPolicyMviViewModelFactory newInstance() {
    return new MorePrivacyPolicyMviViewModelFactory();
  }

  /**
   * Holder idiom: the JVM initializes INSTANCE only when create() first touches this class, and
   * class initialization runs once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    static final MorePrivacyPolicyMviViewModelFactory_Factory INSTANCE = new MorePrivacyPolicyMviViewModelFactory_Factory();
  }
}
