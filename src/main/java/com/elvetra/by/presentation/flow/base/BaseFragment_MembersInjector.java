/*
 * Assigns a BaseFragment's logger and navigator from two stored providers when injectMembers is
 * called on a fragment that is already built. create() simply wraps the constructor.
 */
package com.elvetra.by.presentation.flow.base;

import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  public BaseFragment_MembersInjector(
      Provider<ILogger> loggerProvider, Provider<Navigator> navigatorProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<ILogger> loggerProvider, Provider<Navigator> navigatorProvider) {
    return new BaseFragment_MembersInjector(loggerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Null is rejected before any provider runs. Otherwise logger is set first, so a failing
    // navigator provider leaves only logger filled in.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
  }
}
