/*
 * Builds the More start screen's graph from a single MoreFlowProvider and uses it to inject
 * MoreStartFragment. The public builder() returns the MoreStartComponent.Builder interface, hiding
 * the concrete Builder, and build() insists that the provider was set. On each injection a new
 * ActorImpl is made from the provider's two account use cases and wrapped in a new
 * MoreStartMviViewModelFactory, which is set together with the flow coordinator, build config
 * wrapper and device provider taken from the same provider.
 */
package com.elvetra.feature.more.impl.di.components;

import com.elvetra.feature.more.impl.presentation.MoreStartFragment;
import com.elvetra.feature.more.impl.presentation.MoreStartFragment_MembersInjector;
import com.elvetra.feature.more.impl.presentation.viewmodel.start.MoreStartMviViewModel;
import com.elvetra.feature.more.impl.presentation.viewmodel.start.MoreStartMviViewModelFactory;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerMoreStartComponent {

    private DaggerMoreStartComponent() {}

    public static MoreStartComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements MoreStartComponent.Builder {

        private MoreFlowProvider moreFlowProvider;

        @Override
        public Builder moreFlowProvider(MoreFlowProvider moreFlowProvider) {
            this.moreFlowProvider = Preconditions.checkNotNull(moreFlowProvider);
            return this;
        }

        @Override
        public MoreStartComponent build() {
            // Throws IllegalStateException if moreFlowProvider(...) was never called; passing null
            // to that setter already fails earlier with a NullPointerException.
            Preconditions.checkBuilderRequirement(moreFlowProvider, MoreFlowProvider.class);
            return new MoreStartComponentImpl(moreFlowProvider);
        }
    }

    private static final class MoreStartComponentImpl implements MoreStartComponent {

        private final MoreFlowProvider moreFlowProvider;
        private final MoreStartComponentImpl moreStartComponentImpl = this;

        MoreStartComponentImpl(MoreFlowProvider moreFlowProviderParam) {

            this.moreFlowProvider = moreFlowProviderParam;
        }

        MoreStartMviViewModel.ActorImpl actorImpl() {
            // Each use case fetched from the provider is null-checked, so a provider returning
            // null stops construction with a NullPointerException.
            return new MoreStartMviViewModel.ActorImpl(Preconditions.checkNotNullFromComponent(moreFlowProvider.provideGetAccountUseCase()),
                    Preconditions.checkNotNullFromComponent(moreFlowProvider.provideGetAccountFlowUseCase()));
        }

        MoreStartMviViewModelFactory moreStartMviViewModelFactory() {
            return new MoreStartMviViewModelFactory(actorImpl());
        }

        @Override
        public void inject(MoreStartFragment moreStartFragment) {
            injectMoreStartFragment(moreStartFragment);
        }

        private MoreStartFragment injectMoreStartFragment(MoreStartFragment instance) {
            // The view model factory goes in first, through the base fragment's injector, and the
            // fragment-specific fields after it; every inject call builds a fresh factory and
            // actor.
            BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, moreStartMviViewModelFactory());
            MoreStartFragment_MembersInjector.injectFlowCoordinator(instance,
                    Preconditions.checkNotNullFromComponent(moreFlowProvider.provideFlowCoordinator()));
            MoreStartFragment_MembersInjector.injectBuildVersionWrapper(instance,
                    Preconditions.checkNotNullFromComponent(moreFlowProvider.provideBuildConfigWrapper()));
            MoreStartFragment_MembersInjector.injectHuaweiGoogleDeviceProvider(instance,
                    Preconditions.checkNotNullFromComponent(moreFlowProvider.provideHuaweiGoogleDeviceProvider()));
            return instance;
        }
    }
}
