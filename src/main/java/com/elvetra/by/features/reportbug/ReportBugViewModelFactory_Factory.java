/*
 * Creates ReportBugViewModelFactory objects from four dependencies: a ReportBugRepository, a
 * UserAccountRepository, a ResourceProvider and a ServerErrorHandler. get asks every Provider for
 * a value on each call and forwards the values to newInstance. A new factory therefore results
 * every time, and whether the dependencies are shared is decided by the Providers.
 */
package com.elvetra.by.features.reportbug;

import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.common.api.tools.ServerErrorHandler;
import com.elvetra.core.account.api.domain.repository.UserAccountRepository;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ReportBugViewModelFactory_Factory implements Factory<ReportBugViewModelFactory> {
  /**
   * Typed to the ReportBugRepository interface, so any implementation can be bound here, including
   * one built by ReportBugRepositoryImpl_Factory.
   */
  private final Provider<ReportBugRepository> reportBugRepositoryProvider;

  private final Provider<UserAccountRepository> userAccountRepositoryProvider;

  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<ServerErrorHandler> serverErrorHandlerProvider;

  private ReportBugViewModelFactory_Factory(
      Provider<ReportBugRepository> reportBugRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    this.reportBugRepositoryProvider = reportBugRepositoryProvider;
    this.userAccountRepositoryProvider = userAccountRepositoryProvider;
    this.resourceProvider = resourceProvider;
    this.serverErrorHandlerProvider = serverErrorHandlerProvider;
  }

  @Override
  public ReportBugViewModelFactory get() {
    // The four providers are queried in the order they are declared.
    return newInstance(reportBugRepositoryProvider.get(), userAccountRepositoryProvider.get(), resourceProvider.get(), serverErrorHandlerProvider.get());
  }

  public static ReportBugViewModelFactory_Factory create(
      Provider<ReportBugRepository> reportBugRepositoryProvider,
      Provider<UserAccountRepository> userAccountRepositoryProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<ServerErrorHandler> serverErrorHandlerProvider) {
    return new ReportBugViewModelFactory_Factory(reportBugRepositoryProvider, userAccountRepositoryProvider, resourceProvider, serverErrorHandlerProvider);
  }

  /**
   * Lets a caller that already holds all four values skip the Providers; no argument is
   * null-checked here.
   */
  public static ReportBugViewModelFactory newInstance(ReportBugRepository reportBugRepository,
      UserAccountRepository userAccountRepository, ResourceProvider resourceProvider,
      ServerErrorHandler serverErrorHandler) {
    return new ReportBugViewModelFactory(reportBugRepository, userAccountRepository, resourceProvider, serverErrorHandler);
  }
}
