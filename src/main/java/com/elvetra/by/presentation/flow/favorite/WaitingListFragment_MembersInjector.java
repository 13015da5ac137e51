/*
 * Injects dependencies into a WaitingListFragment, setting only its logger and navigator fields
 * from two providers. The providers are stored once, and each injectMembers call reads both and
 * assigns their values directly.
 */
package com.elvetra.by.presentation.flow.favorite;

import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaitingListFragment_MembersInjector
    implements MembersInjector<WaitingListFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  public WaitingListFragment_MembersInjector(
      Provider<ILogger> loggerProvider, Provider<Navigator> navigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<WaitingListFragment> create(
      Provider<ILogger> loggerProvider, Provider<Navigator> navigatorProvider) {
    return new WaitingListFragment_MembersInjector(loggerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(WaitingListFragment instance) {
    // The null target is rejected before either provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The logger is assigned before the navigator; if the navigator provider throws, the logger
    // stays set.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
