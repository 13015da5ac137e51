/*
 * Completes a constructed BaseActivity by assigning its logger, navigator, apiError and prefRepo
 * fields from four providers held since construction. create() only forwards to the constructor,
 * which does not check the providers for null. A null provider therefore surfaces as an exception
 * during injectMembers rather than when the injector is built.
 */
package com.elvetra.by.presentation.flow.base;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApiError> apiErrorProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  public BaseActivity_MembersInjector(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider) {
    return new BaseActivity_MembersInjector(
        loggerProvider, navigatorProvider, apiErrorProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Rejecting null up front means no provider is called for a missing target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are set one by one in this order. An exception from a later provider leaves the
    // earlier fields already assigned and the rest untouched.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.apiError = apiErrorProvider.get();
    instance.prefRepo = prefRepoProvider.get();
  }
}
