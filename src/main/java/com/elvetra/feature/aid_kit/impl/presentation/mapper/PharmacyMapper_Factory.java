/*
 * Produces PharmacyMapper objects that need a ResourceProvider and an AddressAppHandler. create()
 * saves both providers. Each get() resolves them and forwards the values, in that order, to
 * newInstance(), which constructs the mapper.
 */
package com.elvetra.feature.aid_kit.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.AddressAppHandler;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PharmacyMapper_Factory implements Factory<PharmacyMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AddressAppHandler> addressAppHandlerProvider;

  private PharmacyMapper_Factory(Provider<ResourceProvider> resourceProvider,
      Provider<AddressAppHandler> addressAppHandlerProvider) {
    this.resourceProvider = resourceProvider;
    this.addressAppHandlerProvider = addressAppHandlerProvider;
  }

  @Override
  public PharmacyMapper get() {
    // A new mapper is built for every get(). The argument order must match the PharmacyMapper
    // constructor: resources first, address handler second.
    return newInstance(resourceProvider.get(), addressAppHandlerProvider.get());
  }

  public static PharmacyMapper_Factory create(Provider<ResourceProvider> resourceProvider,
      Provider<AddressAppHandler> addressAppHandlerProvider) {
    return new PharmacyMapper_Factory(resourceProvider, addressAppHandlerProvider);
  }

  public static PharmacyMapper newInstance(ResourceProvider resourceProvider,
      AddressAppHandler addressAppHandler) {
    return new PharmacyMapper(resourceProvider, addressAppHandler);
  }
}
