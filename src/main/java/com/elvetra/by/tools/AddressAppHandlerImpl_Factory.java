/*
 * Builds AddressAppHandlerImpl objects for Dagger, giving each one the ResourceProvider taken from
 * the stored provider at the moment get() runs.
 */
package com.elvetra.by.tools;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AddressAppHandlerImpl_Factory implements Factory<AddressAppHandlerImpl> {
  private final Provider<ResourceProvider> resourcesProviderProvider;

  private AddressAppHandlerImpl_Factory(Provider<ResourceProvider> resourcesProviderProvider) {
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public AddressAppHandlerImpl get() {
    // The provider is asked on every call, so the ResourceProvider binding's scope decides whether
    // handlers share one ResourceProvider instance.
    return newInstance(resourcesProviderProvider.get());
  }

  public static AddressAppHandlerImpl_Factory create(Provider<ResourceProvider> resourcesProviderProvider) {
    return new AddressAppHandlerImpl_Factory(resourcesProviderProvider);
  }

  public static AddressAppHandlerImpl newInstance(ResourceProvider resourcesProvider) {
    return new AddressAppHandlerImpl(resourcesProvider);
  }
}
