/*
 * Builds the aid-kit screen's object graph from one AidKitFlowProvider and injects it into an
 * AidKitFragment. The Builder takes the provider, and build wraps it in AidKitComponentImpl. Each
 * call to inject then builds a fresh view-model factory, actor and mappers, and pulls every other
 * dependency from the provider at that moment. Nothing is cached between calls. A provider method
 * that returns null makes injection fail with a NullPointerException.
 */
package com.elvetra.feature.aid_kit.impl.di.components;

import com.elvetra.feature.aid_kit.impl.presentation.AidKitFragment;
import com.elvetra.feature.aid_kit.impl.presentation.AidKitFragment_MembersInjector;
import com.elvetra.feature.aid_kit.impl.presentation.mapper.KitDrugsMapper;
import com.elvetra.feature.aid_kit.impl.presentation.mapper.PharmacyMapper;
import com.elvetra.feature.aid_kit.impl.presentation.mvi.AidKitMviViewModel;
import com.elvetra.feature.aid_kit.impl.presentation.mvi.AidKitMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerAidKitComponent {
  private DaggerAidKitComponent() {
  }

  /**
   * The concrete Builder is private, so callers only ever see the AidKitComponent.Builder
   * interface.
   */
  public static AidKitComponent.Builder builder() {
    return new Builder();
  }

  private static final class Builder implements AidKitComponent.Builder {
    private AidKitFlowProvider aidKitFlowProvider;

    @Override
    public Builder aidKitFlowProvider(AidKitFlowProvider provider) {
      // A null provider is rejected here with a NullPointerException, so the field is either unset
      // or non-null; a second call replaces the first.
      this.aidKitFlowProvider = Preconditions.checkNotNull(provider);
      return this;
    }

    @Override
    public AidKitComponent build() {
      // Throws IllegalStateException when aidKitFlowProvider was never called, so build cannot
      // produce a component without its only input.
      Preconditions.checkBuilderRequirement(aidKitFlowProvider, AidKitFlowProvider.class);
      return new AidKitComponentImpl(aidKitFlowProvider);
    }
  }

  private static final class AidKitComponentImpl implements AidKitComponent {
    private final AidKitFlowProvider aidKitFlowProvider;

    private final AidKitComponentImpl aidKitComponentImpl = this;

    AidKitComponentImpl(AidKitFlowProvider aidKitFlowProvider) {
      this.aidKitFlowProvider = aidKitFlowProvider;
    }

    /**
     * Unscoped: every call makes a new mapper and re-reads the resource provider, so the two
     * mappers passed into one ActorImpl are never shared objects.
     */
    KitDrugsMapper kitDrugsMapper() {
      return new KitDrugsMapper(Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideResourceProvider()));
    }

    PharmacyMapper pharmacyMapper() {
      return new PharmacyMapper(Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideResourceProvider()), Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideAddressAppHandler()));
    }

    /**
     * Arguments are positional and must keep the ActorImpl constructor's order; the resource
     * provider is fetched three times per actor, once each here and in the two mapper calls.
     */
    AidKitMviViewModel.ActorImpl actorImpl() {
      return new AidKitMviViewModel.ActorImpl(Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideGetKitDrugsUseCase()), Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideGetAccountFlowUseCase()), Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideGetAccountUseCase()), Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideDeleteDrugUseCase()), kitDrugsMapper(), pharmacyMapper(), Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideResourceProvider()), Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideAddRemoveReservedDrugUseCase()), Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideAddRemoveFavoritePharmacyUseCase()), Preconditions.checkNotNullFromComponent(aidKitFlowProvider.providePermissionProvider()));
    }

    AidKitMviViewModelFactory aidKitMviViewModelFactory() {
      return new AidKitMviViewModelFactory(actorImpl());
    }

    @Override
    public void inject(AidKitFragment fragment) {
      injectAidKitFragment(fragment);
    }

    private AidKitFragment injectAidKitFragment(AidKitFragment instance) {
      // Base-class members are set before the AidKitFragment's own fields, so the view-model
      // factory is in place first.
      BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, aidKitMviViewModelFactory());
      AidKitFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideFlowCoordinator()));
      AidKitFragment_MembersInjector.injectLocalRegionDataSource(instance, Preconditions.checkNotNullFromComponent(aidKitFlowProvider.provideLocalRegionDataSource()));
      return instance;
    }
  }
}
