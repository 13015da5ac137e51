/*
 * Gives Dagger a way to build AnswerMapper, whose only dependency is a ResourceProvider; create
 * stores the Provider for it and get resolves that provider before delegating to newInstance.
 */
package com.elvetra.feature.search.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AnswerMapper_Factory implements Factory<AnswerMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private AnswerMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public AnswerMapper get() {
    // Builds a new AnswerMapper on each call, looking up the ResourceProvider each time.
    return newInstance(resourceProvider.get());
  }

  public static AnswerMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new AnswerMapper_Factory(resourceProvider);
  }

  public static AnswerMapper newInstance(ResourceProvider resourceProvider) {
    return new AnswerMapper(resourceProvider);
  }
}
