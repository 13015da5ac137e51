/*
 * Lets Dagger create QuestionMapper objects, each given the ResourceProvider obtained from the
 * Provider handed to create; get resolves it and calls newInstance.
 */
package com.elvetra.feature.search.impl.presentation.mapper;

import com.elvetra.common.api.providers.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionMapper_Factory implements Factory<QuestionMapper> {
  private final Provider<ResourceProvider> resourceProvider;

  private QuestionMapper_Factory(Provider<ResourceProvider> resourceProvider) {
    this.resourceProvider = resourceProvider;
  }

  @Override
  public QuestionMapper get() {
    // No mapper is cached here, so two get calls give two separate QuestionMapper objects.
    return newInstance(resourceProvider.get());
  }

  public static QuestionMapper_Factory create(Provider<ResourceProvider> resourceProvider) {
    return new QuestionMapper_Factory(resourceProvider);
  }

  public static QuestionMapper newInstance(ResourceProvider resourceProvider) {
    return new QuestionMapper(resourceProvider);
  }
}
