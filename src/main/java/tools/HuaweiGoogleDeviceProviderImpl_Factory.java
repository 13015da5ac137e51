/*
 * Builds a HuaweiGoogleDeviceProviderImpl from a Context and a BuildConfigWrapper, reading both
 * providers on each get() and passing them to newInstance in that order. Every call creates a new
 * object.
 */
package tools;

import android.content.Context;

import com.elvetra.common.api.BuildConfigWrapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class HuaweiGoogleDeviceProviderImpl_Factory implements Factory<HuaweiGoogleDeviceProviderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<BuildConfigWrapper> buildVersionWrapperProvider;

  private HuaweiGoogleDeviceProviderImpl_Factory(Provider<Context> contextProvider,
      Provider<BuildConfigWrapper> buildVersionWrapperProvider) {
    this.contextProvider = contextProvider;
    this.buildVersionWrapperProvider = buildVersionWrapperProvider;
  }

  @Override
  public HuaweiGoogleDeviceProviderImpl get() {
    return newInstance(contextProvider.get(), buildVersionWrapperProvider.get());
  }

  public static HuaweiGoogleDeviceProviderImpl_Factory create(Provider<Context> contextProvider,
      Provider<BuildConfigWrapper> buildVersionWrapperProvider) {
    return new HuaweiGoogleDeviceProviderImpl_Factory(contextProvider, buildVersionWrapperProvider);
  }

  /**
   * Usable without a factory when both dependencies are already at hand, for example in tests or
   * in code that resolved them itself.
   */
  public static HuaweiGoogleDeviceProviderImpl newInstance(Context context,
      BuildConfigWrapper buildVersionWrapper) {
    return new HuaweiGoogleDeviceProviderImpl(context, buildVersionWrapper);
  }
}
