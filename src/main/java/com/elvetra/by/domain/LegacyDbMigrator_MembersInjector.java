/*
 * Fills the addFavoriteDrugListUseCase and prefRepo fields of an already constructed
 * LegacyDbMigrator from two providers. The fields are assigned directly, so they must stay visible
 * to this package. Each injectMembers call fetches fresh values and overwrites whatever the fields
 * held before.
 */
package com.elvetra.by.domain;

import com.elvetra.by.domain.interactor.favorite.drug.AddFavoriteDrugListUseCase;
import com.elvetra.by.domain.repository.core.IPrefRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyDbMigrator_MembersInjector
    implements MembersInjector<LegacyDbMigrator> {
  private final Provider<AddFavoriteDrugListUseCase> addFavoriteDrugListUseCaseProvider;

  private final Provider<IPrefRepo> prefRepoProvider;

  public LegacyDbMigrator_MembersInjector(
      Provider<AddFavoriteDrugListUseCase> addFavoriteDrugListUseCaseProvider,
      Provider<IPrefRepo> prefRepoProvider) {
    this.addFavoriteDrugListUseCaseProvider = addFavoriteDrugListUseCaseProvider;
    this.prefRepoProvider = prefRepoProvider;
  }

  public static MembersInjector<LegacyDbMigrator> create(
      Provider<AddFavoriteDrugListUseCase> addFavoriteDrugListUseCaseProvider,
      Provider<IPrefRepo> prefRepoProvider) {
    return new LegacyDbMigrator_MembersInjector(addFavoriteDrugListUseCaseProvider, prefRepoProvider);
  }

  @Override
  public void injectMembers(LegacyDbMigrator instance) {
    // Rejects a null target before any provider is queried, so a failed call has no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The use case is fetched and assigned before the preference repository; if the second
    // provider throws, only the first field has changed.
    instance.addFavoriteDrugListUseCase = addFavoriteDrugListUseCaseProvider.get();
    instance.prefRepo = prefRepoProvider.get();
  }
}
