/*
 * Assembles QuestionsRepositoryImpl for dependency injection from three providers: a remote
 * questions data source, the local account data source and the question model mapper. create()
 * captures the providers once. Each get() resolves all three and passes them to newInstance, which
 * calls the repository constructor. No repository is cached, so every get() yields a new instance,
 * while the providers decide whether its dependencies are shared.
 */
package com.elvetra.feature.search.impl.data.repository;

import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.remote.RemoteQuestionsDataSource;
import com.elvetra.feature.search.impl.data.mapper.QuestionModelMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class QuestionsRepositoryImpl_Factory implements Factory<QuestionsRepositoryImpl> {
  private final Provider<RemoteQuestionsDataSource> remoteQuestionsDataSourceProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private final Provider<QuestionModelMapper> questionModelMapperProvider;

  /**
   * This constructor is private, so instances come only from create(); the providers are stored
   * here but not called.
   */
  private QuestionsRepositoryImpl_Factory(
      Provider<RemoteQuestionsDataSource> remoteQuestionsDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<QuestionModelMapper> questionModelMapperProvider) {
    this.remoteQuestionsDataSourceProvider = remoteQuestionsDataSourceProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    this.questionModelMapperProvider = questionModelMapperProvider;
  }

  @Override
  public QuestionsRepositoryImpl get() {
    // Each dependency is fetched from its provider at this point, so a failure in any provider
    // shows up here rather than at create().
    return newInstance(
        remoteQuestionsDataSourceProvider.get(),
        localAccountDataSourceProvider.get(),
        questionModelMapperProvider.get());
  }

  public static QuestionsRepositoryImpl_Factory create(
      Provider<RemoteQuestionsDataSource> remoteQuestionsDataSourceProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider,
      Provider<QuestionModelMapper> questionModelMapperProvider) {
    return new QuestionsRepositoryImpl_Factory(
        remoteQuestionsDataSourceProvider,
        localAccountDataSourceProvider,
        questionModelMapperProvider);
  }

  /**
   * This takes dependencies that are already resolved, so the repository can be built without any
   * providers.
   */
  public static QuestionsRepositoryImpl newInstance(
      RemoteQuestionsDataSource remoteQuestionsDataSource,
      LocalAccountDataSource localAccountDataSource,
      QuestionModelMapper questionModelMapper) {
    return new QuestionsRepositoryImpl(
        remoteQuestionsDataSource, localAccountDataSource, questionModelMapper);
  }
}
