/*
 * Creates PermissionProviderImpl objects from a single Context, taking the Context from its
 * provider on each get() so that every call returns a fresh instance built through newInstance.
 */
package tools;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionProviderImpl_Factory implements Factory<PermissionProviderImpl> {
  private final Provider<Context> contextProvider;

  private PermissionProviderImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionProviderImpl get() {
    return newInstance(contextProvider.get());
  }

  public static PermissionProviderImpl_Factory create(Provider<Context> contextProvider) {
    return new PermissionProviderImpl_Factory(contextProvider);
  }

  /**
   * Lets callers build one directly from a Context they already hold.
   */
  public static PermissionProviderImpl newInstance(Context context) {
    return new PermissionProviderImpl(context);
  }
}
