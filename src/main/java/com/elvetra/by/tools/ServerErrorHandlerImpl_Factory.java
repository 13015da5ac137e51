/*
 * Produces ServerErrorHandlerImpl instances for Dagger, wiring in a ResourceProvider; the factory
 * keeps only the provider and resolves it on each get().
 */
package com.elvetra.by.tools;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ServerErrorHandlerImpl_Factory implements Factory<ServerErrorHandlerImpl> {
  private final Provider<ResourceProvider> resourceProviderProvider;

  private ServerErrorHandlerImpl_Factory(Provider<ResourceProvider> resourceProviderProvider) {
    this.resourceProviderProvider = resourceProviderProvider;
  }

  @Override
  public ServerErrorHandlerImpl get() {
    return newInstance(resourceProviderProvider.get());
  }

  /**
   * Only stores the provider, so it does no lookup; the first ResourceProvider is fetched when
   * get() is called.
   */
  public static ServerErrorHandlerImpl_Factory create(Provider<ResourceProvider> resourceProviderProvider) {
    return new ServerErrorHandlerImpl_Factory(resourceProviderProvider);
  }

  public static ServerErrorHandlerImpl newInstance(ResourceProvider resourceProvider) {
    return new ServerErrorHandlerImpl(resourceProvider);
  }
}
