/*
 * Fills the dependency fields of a SplashActivity from ten javax.inject providers through Dagger's
 * MembersInjector contract: a logger, a navigator, ApiError, three repositories and four use
 * cases. The constructor or create stores the providers once. Every injectMembers call reads them
 * again and writes each provider's current value into the activity field of the same name. The
 * injector keeps no per-activity state, so it may serve many SplashActivity instances in turn.
 */
package com.elvetra.by.presentation.flow.main;

import com.elvetra.by.data.api.ApiError;
import com.elvetra.by.domain.interactor.pharmacy.GetPharmacyCountUseCase;
import com.elvetra.by.domain.interactor.region.GetNearestRegionUseCase;
import com.elvetra.by.domain.interactor.region.GetRegionCountUseCase;
import com.elvetra.by.domain.interactor.sync.SynchronizeUseCase;
import com.elvetra.by.domain.repository.core.IPharmacyRepo;
import com.elvetra.by.domain.repository.core.IPrefRepo;
import com.elvetra.by.domain.repository.core.ISyncRepo;
import com.elvetra.by.presentation.flow.Navigator;
import com.elvetra.by.tools.logger.ILogger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Besides use cases, this injector writes the ISyncRepo and IPharmacyRepo instances themselves
 * into the activity, a wider set than MainActivity_MembersInjector passes.
 */
public final class SplashActivity_MembersInjector implements
    MembersInjector<SplashActivity> {
  private final Provider<ILogger> loggerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ApiError> apiErrorProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  private final Provider<ISyncRepo> syncRepoProvider;

  private final Provider<IPharmacyRepo> pharmacyRepoProvider;

  private final Provider<SynchronizeUseCase> synchronizeUseCaseProvider;

  private final Provider<GetRegionCountUseCase> getRegionCountUseCaseProvider;

  private final Provider<GetPharmacyCountUseCase> getPharmacyCountUseCaseProvider;

  private final Provider<GetNearestRegionUseCase> getNearestRegionUseCaseProvider;

  /**
   * Keeps each provider as given; none is called or null-checked here, so a bad binding shows up
   * only when injectMembers runs.
   */
  public SplashActivity_MembersInjector(Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider, Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider, Provider<ISyncRepo> syncRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider,
      Provider<SynchronizeUseCase> synchronizeUseCaseProvider,
      Provider<GetRegionCountUseCase> getRegionCountUseCaseProvider,
      Provider<GetPharmacyCountUseCase> getPharmacyCountUseCaseProvider,
      Provider<GetNearestRegionUseCase> getNearestRegionUseCaseProvider) {
    this.loggerProvider = loggerProvider;
    this.navigatorProvider = navigatorProvider;
    this.apiErrorProvider = apiErrorProvider;
    this.prefRepoProvider = prefRepoProvider;
    this.syncRepoProvider = syncRepoProvider;
    this.pharmacyRepoProvider = pharmacyRepoProvider;
    this.synchronizeUseCaseProvider = synchronizeUseCaseProvider;
    this.getRegionCountUseCaseProvider = getRegionCountUseCaseProvider;
    this.getPharmacyCountUseCaseProvider = getPharmacyCountUseCaseProvider;
    this.getNearestRegionUseCaseProvider = getNearestRegionUseCaseProvider;
  }

  /**
   * Static factory that returns the interface type; it forwards the ten providers unchanged to the
   * constructor, so both routes produce the same kind of injector.
   */
  public static MembersInjector<SplashActivity> create(Provider<ILogger> loggerProvider,
      Provider<Navigator> navigatorProvider, Provider<ApiError> apiErrorProvider,
      Provider<IPrefRepo> prefRepoProvider, Provider<ISyncRepo> syncRepoProvider,
      Provider<IPharmacyRepo> pharmacyRepoProvider,
      Provider<SynchronizeUseCase> synchronizeUseCaseProvider,
      Provider<GetRegionCountUseCase> getRegionCountUseCaseProvider,
      Provider<GetPharmacyCountUseCase> getPharmacyCountUseCaseProvider,
      Provider<GetNearestRegionUseCase> getNearestRegionUseCaseProvider) {
    return new SplashActivity_MembersInjector(loggerProvider, navigatorProvider, apiErrorProvider, prefRepoProvider, syncRepoProvider, pharmacyRepoProvider, synchronizeUseCaseProvider, getRegionCountUseCaseProvider, getPharmacyCountUseCaseProvider, getNearestRegionUseCaseProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null activity is refused before any provider's get runs, so no dependency is created for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each get call happens once per injection: with an unscoped binding every SplashActivity
    // receives its own instance, and with a scoped one they share it. A throwing provider stops
    // the sequence, leaving earlier fields set and later ones unchanged.
    instance.logger = loggerProvider.get();
    instance.navigator = navigatorProvider.get();
    instance.apiError = apiErrorProvider.get();
    instance.prefRepo = prefRepoProvider.get();
    instance.syncRepo = syncRepoProvider.get();
    instance.pharmacyRepo = pharmacyRepoProvider.get();
    instance.synchronizeUseCase = synchronizeUseCaseProvider.get();
    instance.getRegionCountUseCase = getRegionCountUseCaseProvider.get();
    instance.getPharmacyCountUseCase = getPharmacyCountUseCaseProvider.get();
    instance.getNearestRegionUseCase = getNearestRegionUseCaseProvider.get();
  }
}
