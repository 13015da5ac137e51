/*
 * Creates KitDrugsMapper objects, each constructed with a ResourceProvider. create() wraps the
 * provider, and get() resolves it on every call and passes it to newInstance(), which runs the
 * constructor. newInstance() may also be called directly.
 */
package com.elvetra.feature.aid_kit.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class KitDrugsMapper_Factory implements Factory<KitDrugsMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private KitDrugsMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public KitDrugsMapper get() {
    return newInstance(resourceProvider.get());
  }

  public static KitDrugsMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new KitDrugsMapper_Factory(resourceProvider);
  }

  public static KitDrugsMapper newInstance(ResourceProvider resourceProvider) {
    return new KitDrugsMapper(resourceProvider);
  }
}
