/*
 * Builds an ISearchRepo on demand by fetching the API service, three search-result mappers and the
 * database from their providers and passing them to RepoModule.provideSearchRepo. The module and
 * the five providers are fixed at construction. Each get() call queries every provider again and
 * calls the module method again, so this class caches nothing.
 */
package com.elvetra.by.di;

import com.elvetra.by.data.api.IApiService;
import com.elvetra.by.data.database.AppDatabase;
import com.elvetra.by.data.mapper.FoundDrugMapper;
import com.elvetra.by.data.mapper.FoundNotdrugMapper;
import com.elvetra.by.data.mapper.FoundPharmacyMapper;
import com.elvetra.by.domain.repository.core.ISearchRepo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepoModule_ProvideSearchRepoFactory implements Factory<ISearchRepo> {
  /**
   * Module whose provideSearchRepo method does the actual construction; this class only gathers
   * its arguments.
   */
  private final RepoModule module;

  private final Provider<IApiService> serviceProvider;

  private final Provider<FoundDrugMapper> foundDrugMapperProvider;

  private final Provider<FoundNotdrugMapper> notDrugMapperProvider;

  private final Provider<FoundPharmacyMapper> pharmacyMapperProvider;

  private final Provider<AppDatabase> dbProvider;

  /**
   * Arguments are stored without checks, so a null provider only fails, with a
   * NullPointerException, once get() runs.
   */
  public RepoModule_ProvideSearchRepoFactory(RepoModule module,
      Provider<IApiService> serviceProvider, Provider<FoundDrugMapper> foundDrugMapperProvider,
      Provider<FoundNotdrugMapper> notDrugMapperProvider,
      Provider<FoundPharmacyMapper> pharmacyMapperProvider, Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.serviceProvider = serviceProvider;
    this.foundDrugMapperProvider = foundDrugMapperProvider;
    this.notDrugMapperProvider = notDrugMapperProvider;
    this.pharmacyMapperProvider = pharmacyMapperProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public ISearchRepo get() {
    // Java evaluates the arguments left to right, so the providers are queried in parameter order,
    // and the module is reached only if all five return. A null repository is then rejected with
    // the message shown.
    return Preconditions.checkNotNull(
        module.provideSearchRepo(serviceProvider.get(), foundDrugMapperProvider.get(), notDrugMapperProvider.get(), pharmacyMapperProvider.get(), dbProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, typed as Factory so callers depend only on the provider
   * interface.
   */
  public static Factory<ISearchRepo> create(RepoModule module,
      Provider<IApiService> serviceProvider, Provider<FoundDrugMapper> foundDrugMapperProvider,
      Provider<FoundNotdrugMapper> notDrugMapperProvider,
      Provider<FoundPharmacyMapper> pharmacyMapperProvider, Provider<AppDatabase> dbProvider) {
    return new RepoModule_ProvideSearchRepoFactory(module, serviceProvider, foundDrugMapperProvider, notDrugMapperProvider, pharmacyMapperProvider, dbProvider);
  }
}
