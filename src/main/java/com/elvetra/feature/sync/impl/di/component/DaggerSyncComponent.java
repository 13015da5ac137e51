/*
 * Builds the sync screen's dependency graph on top of a SyncFlowProvider: the builder requires
 * that provider, and the resulting component sets a SyncFragment's view-model factory and flow
 * coordinator. Each injection builds a fresh chain, from the progress use case and the actor up to
 * SyncViewModelFactory. That chain pulls repositories, use cases and the resource provider from
 * the flow provider and rejects any null it returns.
 */
package com.elvetra.feature.sync.impl.di.component;

import com.elvetra.feature.sync.impl.domain.usecase.SynchronizeProgressUseCase;
import com.elvetra.feature.sync.impl.presentation.mvi.ActorImpl;
import com.elvetra.feature.sync.impl.presentation.mvi.SyncViewModelFactory;
import com.elvetra.feature.sync.impl.presentation.screens.SyncFragment;
import com.elvetra.feature.sync.impl.presentation.screens.SyncFragment_MembersInjector;
import com.elvetra.presentation.view.BaseViewStateFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerSyncComponent {
    private DaggerSyncComponent() {
    }

    public static SyncComponent.Builder builder() {
        return new SyncComponent.Builder() {

            private SyncFlowProvider syncFlowProvider;

            @Override
            public SyncComponent.Builder syncFlowProvider(SyncFlowProvider value) {
                // Null is rejected here at once rather than when build runs.
                this.syncFlowProvider = Preconditions.checkNotNull(value);
                return this;
            }

            @Override
            public SyncComponent build() {
                // build fails if syncFlowProvider was never set, since every object this component
                // makes depends on it.
                Preconditions.checkBuilderRequirement(syncFlowProvider, SyncFlowProvider.class);
                return new SyncComponentImpl(syncFlowProvider);
            }
        };
    }

    private static final class SyncComponentImpl implements SyncComponent {
        private final SyncFlowProvider syncFlowProvider;
        private final SyncComponentImpl syncComponentImpl = this;

        private SyncComponentImpl(SyncFlowProvider syncFlowProviderParam) {

            this.syncFlowProvider = syncFlowProviderParam;
        }

        private SynchronizeProgressUseCase synchronizeProgressUseCase() {
            return new SynchronizeProgressUseCase(Preconditions.checkNotNullFromComponent(syncFlowProvider.provideSynchronizeProgressRepository()));
        }

        private ActorImpl actorImpl() {
            // The actor gets a new SynchronizeProgressUseCase on each call, but its repository
            // comes from syncFlowProvider, so whether that repository is shared depends on the
            // provider.
            return new ActorImpl(Preconditions.checkNotNullFromComponent(syncFlowProvider.provideSynchronizeUseCase()), synchronizeProgressUseCase(), Preconditions.checkNotNullFromComponent(syncFlowProvider.provideExitAccountUseCase()), Preconditions.checkNotNullFromComponent(syncFlowProvider.provideResourceProvider()));
        }

        private SyncViewModelFactory syncViewModelFactory() {
            return new SyncViewModelFactory(actorImpl());
        }

        @Override
        public void inject(SyncFragment fragment) {
            injectSyncFragment(fragment);
        }

        private SyncFragment injectSyncFragment(SyncFragment instance) {
            // The view-model factory, a member of the base fragment, is set before the flow
            // coordinator; both are obtained anew on each inject call.
            BaseViewStateFragment_MembersInjector.injectViewModelFactory(instance, syncViewModelFactory());
            SyncFragment_MembersInjector.injectFlowCoordinator(instance, Preconditions.checkNotNullFromComponent(syncFlowProvider.provideFlowCoordinator()));
            return instance;
        }
    }
}
