/*
 * Builds ReportBugRepositoryImpl objects from a remote bug-report data source and a local account
 * data source. Both can be pulled from Providers in get or passed straight to newInstance.
 */
package com.elvetra.by.features.reportbug;

import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.remote.RemoteReportBugDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportBugRepositoryImpl_Factory implements Factory<ReportBugRepositoryImpl> {
  private final Provider<RemoteReportBugDataSource> remoteProvider;

  private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

  private ReportBugRepositoryImpl_Factory(Provider<RemoteReportBugDataSource> remoteProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
    this.remoteProvider = remoteProvider;
    this.localAccountDataSourceProvider = localAccountDataSourceProvider;
  }

  @Override
  public ReportBugRepositoryImpl get() {
    // The remote source is fetched before the local one, and each call yields a new repository.
    return newInstance(remoteProvider.get(), localAccountDataSourceProvider.get());
  }

  /**
   * The only public route to an instance, as the constructor is private.
   */
  public static ReportBugRepositoryImpl_Factory create(
      Provider<RemoteReportBugDataSource> remoteProvider,
      Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
    return new ReportBugRepositoryImpl_Factory(remoteProvider, localAccountDataSourceProvider);
  }

  public static ReportBugRepositoryImpl newInstance(RemoteReportBugDataSource remote,
      LocalAccountDataSource localAccountDataSource) {
    // Passes both sources through without null checks.
    return new ReportBugRepositoryImpl(remote, localAccountDataSource);
  }
}
