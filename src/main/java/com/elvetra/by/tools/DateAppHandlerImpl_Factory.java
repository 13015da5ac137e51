/*
 * Supplies DateAppHandlerImpl to Dagger: create() stores the ResourceProvider provider, and each
 * get() resolves it and passes the result to newInstance().
 */
package com.elvetra.by.tools;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DateAppHandlerImpl_Factory implements Factory<DateAppHandlerImpl> {
  private final Provider<ResourceProvider> resourcesProviderProvider;

  private DateAppHandlerImpl_Factory(Provider<ResourceProvider> resourcesProviderProvider) {
    this.resourcesProviderProvider = resourcesProviderProvider;
  }

  @Override
  public DateAppHandlerImpl get() {
    return newInstance(resourcesProviderProvider.get());
  }

  public static DateAppHandlerImpl_Factory create(Provider<ResourceProvider> resourcesProviderProvider) {
    return new DateAppHandlerImpl_Factory(resourcesProviderProvider);
  }

  /**
   * Callable without any provider when a ResourceProvider is already at hand; it applies no checks
   * to the argument.
   */
  public static DateAppHandlerImpl newInstance(ResourceProvider resourcesProvider) {
    return new DateAppHandlerImpl(resourcesProvider);
  }
}
