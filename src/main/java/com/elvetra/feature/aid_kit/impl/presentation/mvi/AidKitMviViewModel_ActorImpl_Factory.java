/*
 * Assembles AidKitMviViewModel.ActorImpl, the nested actor of the aid kit view model, from ten
 * collaborators. These are the kit drugs, account, account flow, drug deletion, reserved drug and
 * favorite pharmacy use cases, the two presentation mappers, and the resource and permission
 * providers. create() captures one provider per collaborator, and the private constructor stores
 * them in final fields. Each get() resolves all ten providers and passes the values to
 * newInstance(), which calls the actor's constructor. The same argument order runs through the
 * constructor, create(), get() and newInstance(), and it must match ActorImpl's constructor.
 */
package com.elvetra.feature.aid_kit.impl.presentation.mvi;

import com.elvetra.common.api.providers.PermissionProvider;
import com.elvetra.common.api.providers.ResourceProvider;
import com.elvetra.core.account.api.domain.usecase.AddRemoveFavoritePharmacyUseCase;
import com.elvetra.core.account.api.domain.usecase.AddRemoveReservedDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.DeleteDrugUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountFlowUseCase;
import com.elvetra.core.account.api.domain.usecase.GetAccountUseCase;
import com.elvetra.feature.aid_kit.impl.domain.usecase.GetKitDrugsUseCase;
import com.elvetra.feature.aid_kit.impl.presentation.mapper.KitDrugsMapper;
import com.elvetra.feature.aid_kit.impl.presentation.mapper.PharmacyMapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class AidKitMviViewModel_ActorImpl_Factory implements Factory<AidKitMviViewModel.ActorImpl> {
  /**
   * This provider supplies the feature's own use case for loading the kit's drugs, unlike the
   * account use cases below, which are imported from the core account API package.
   */
  private final Provider<GetKitDrugsUseCase> getKitDrugsUseCaseProvider;

  private final Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider;

  private final Provider<GetAccountUseCase> getAccountUseCaseProvider;

  private final Provider<DeleteDrugUseCase> deleteDrugUseCaseProvider;

  private final Provider<KitDrugsMapper> kitDrugsMapperProvider;

  private final Provider<PharmacyMapper> pharmacyMapperProvider;

  /**
   * The same ResourceProvider type also feeds both mapper factories. The actor and the mappers may
   * therefore receive one shared instance or separate ones, depending on the binding.
   */
  private final Provider<ResourceProvider> resourceProvider;

  private final Provider<AddRemoveReservedDrugUseCase> addRemoveReservedDrugUseCaseProvider;

  private final Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider;

  private final Provider<PermissionProvider> permissionProvider;

  /**
   * Every parameter has a distinct type, so a mismatched assignment or argument order fails to
   * compile rather than wiring the wrong object.
   */
  private AidKitMviViewModel_ActorImpl_Factory(
      Provider<GetKitDrugsUseCase> getKitDrugsUseCaseProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<DeleteDrugUseCase> deleteDrugUseCaseProvider,
      Provider<KitDrugsMapper> kitDrugsMapperProvider,
      Provider<PharmacyMapper> pharmacyMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AddRemoveReservedDrugUseCase> addRemoveReservedDrugUseCaseProvider,
      Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider,
      Provider<PermissionProvider> permissionProvider) {
    this.getKitDrugsUseCaseProvider = getKitDrugsUseCaseProvider;
    this.getAccountFlowUseCaseProvider = getAccountFlowUseCaseProvider;
    this.getAccountUseCaseProvider = getAccountUseCaseProvider;
    this.deleteDrugUseCaseProvider = deleteDrugUseCaseProvider;
    this.kitDrugsMapperProvider = kitDrugsMapperProvider;
    this.pharmacyMapperProvider = pharmacyMapperProvider;
    this.resourceProvider = resourceProvider;
    this.addRemoveReservedDrugUseCaseProvider = addRemoveReservedDrugUseCaseProvider;
    this.addRemoveFavoritePharmacyUseCaseProvider = addRemoveFavoritePharmacyUseCaseProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public AidKitMviViewModel.ActorImpl get() {
    // All ten providers are resolved on each call, left to right in declaration order, so every
    // get() produces a new actor. A provider that throws stops construction before the constructor
    // runs.
    return newInstance(getKitDrugsUseCaseProvider.get(), getAccountFlowUseCaseProvider.get(), getAccountUseCaseProvider.get(), deleteDrugUseCaseProvider.get(), kitDrugsMapperProvider.get(), pharmacyMapperProvider.get(), resourceProvider.get(), addRemoveReservedDrugUseCaseProvider.get(), addRemoveFavoritePharmacyUseCaseProvider.get(), permissionProvider.get());
  }

  /**
   * Returns a reusable factory. The providers are only stored here, and none is resolved until
   * get() is called.
   */
  public static AidKitMviViewModel_ActorImpl_Factory create(
      Provider<GetKitDrugsUseCase> getKitDrugsUseCaseProvider,
      Provider<GetAccountFlowUseCase> getAccountFlowUseCaseProvider,
      Provider<GetAccountUseCase> getAccountUseCaseProvider,
      Provider<DeleteDrugUseCase> deleteDrugUseCaseProvider,
      Provider<KitDrugsMapper> kitDrugsMapperProvider,
      Provider<PharmacyMapper> pharmacyMapperProvider,
      Provider<ResourceProvider> resourceProvider,
      Provider<AddRemoveReservedDrugUseCase> addRemoveReservedDrugUseCaseProvider,
      Provider<AddRemoveFavoritePharmacyUseCase> addRemoveFavoritePharmacyUseCaseProvider,
      Provider<PermissionProvider> permissionProvider) {
    return new AidKitMviViewModel_ActorImpl_Factory(getKitDrugsUseCaseProvider, getAccountFlowUseCaseProvider, getAccountUseCaseProvider, deleteDrugUseCaseProvider, kitDrugsMapperProvider, pharmacyMapperProvider, resourceProvider, addRemoveReservedDrugUseCaseProvider, addRemoveFavoritePharmacyUseCaseProvider, permissionProvider);
  }

  /**
   * Lets callers that already hold the ten collaborators build an actor directly. The arguments go
   * to the constructor unchanged.
   */
  public static AidKitMviViewModel.ActorImpl newInstance(GetKitDrugsUseCase getKitDrugsUseCase,
      GetAccountFlowUseCase getAccountFlowUseCase, GetAccountUseCase getAccountUseCase,
      DeleteDrugUseCase deleteDrugUseCase, KitDrugsMapper kitDrugsMapper,
      PharmacyMapper pharmacyMapper, ResourceProvider resourceProvider,
      AddRemoveReservedDrugUseCase addRemoveReservedDrugUseCase,
      AddRemoveFavoritePharmacyUseCase addRemoveFavoritePharmacyUseCase,
      PermissionProvider permissionProvider) {
    return new AidKitMviViewModel.ActorImpl(getKitDrugsUseCase, getAccountFlowUseCase, getAccountUseCase, deleteDrugUseCase, kitDrugsMapper, pharmacyMapper, resourceProvider, addRemoveReservedDrugUseCase, addRemoveFavoritePharmacyUseCase, permissionProvider);
  }
}
