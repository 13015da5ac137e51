/*
 * Builds RemoteQuestionsDataSourceImpl objects for Dagger from an ApiService and a QuestionMapper,
 * each supplied by a provider. The create method wraps the two providers in a factory. Each get()
 * call takes one value from each provider and passes both to newInstance, which calls the
 * constructor.
 */
package com.elvetra.datasource.impl.remote;

import com.elvetra.datasource.impl.mapper.QuestionMapper;
import com.elvetra.datasource.impl.remote.api.ApiService;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class RemoteQuestionsDataSourceImpl_Factory implements Factory<RemoteQuestionsDataSourceImpl> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<QuestionMapper> questionMapperProvider;

  /**
   * Private, so outside this class a factory can only be obtained through create.
   */
  private RemoteQuestionsDataSourceImpl_Factory(Provider<ApiService> apiServiceProvider,
      Provider<QuestionMapper> questionMapperProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.questionMapperProvider = questionMapperProvider;
  }

  @Override
  public RemoteQuestionsDataSourceImpl get() {
    // Java evaluates arguments left to right, so the ApiService provider is asked before the
    // QuestionMapper provider, and every call builds a new data source.
    return newInstance(apiServiceProvider.get(), questionMapperProvider.get());
  }

  public static RemoteQuestionsDataSourceImpl_Factory create(
      Provider<ApiService> apiServiceProvider, Provider<QuestionMapper> questionMapperProvider) {
    return new RemoteQuestionsDataSourceImpl_Factory(apiServiceProvider, questionMapperProvider);
  }

  public static RemoteQuestionsDataSourceImpl newInstance(ApiService apiService,
      QuestionMapper questionMapper) {
    return new RemoteQuestionsDataSourceImpl(apiService, questionMapper);
  }
}
