/*
 * Builds the tabs screen component from a TabsFlowProvider, which must be set before build. Each
 * inject call sets the dashboard screen creator on the fragment and then builds a fresh chain for
 * it. That chain is a TabsViewModelFactory wrapping an ActorImpl, and the ActorImpl gets a new
 * OpenTabFlowUseCase plus the TabsApi. Both the creator and the TabsApi are taken from the
 * provider.
 */
package com.elvetra.feature.tabs.impl.di.components;

import com.elvetra.feature.tabs.impl.domain.OpenTabFlowUseCase;
import com.elvetra.feature.tabs.impl.presentation.TabsFragment;
import com.elvetra.feature.tabs.impl.presentation.TabsFragment_MembersInjector;
import com.elvetra.feature.tabs.impl.presentation.TabsViewModelFactory;
import com.elvetra.feature.tabs.impl.presentation.viewmodel.ActorImpl;

import dagger.internal.Preconditions;

public final class DaggerTabsComponent {
    private DaggerTabsComponent() {
    }

    public static TabsComponent.Builder builder() {
        return new Builder();
    }

    private static final class Builder implements TabsComponent.Builder {
        private TabsFlowProvider tabsFlowProvider;

        @Override // com.elvetra.feature.tabs.impl.di.components.TabsComponent.Builder
        public Builder tabsFlowProvider(TabsFlowProvider tabsFlowProvider) {
            // A null provider is rejected here, when it is set, rather than later at build.
            this.tabsFlowProvider = Preconditions.checkNotNull(tabsFlowProvider);
            return this;
        }

        @Override // com.elvetra.feature.tabs.impl.di.components.TabsComponent.Builder
        public TabsComponent build() {
            // Throws if tabsFlowProvider was never set, so a component never exists without its
            // provider.
            Preconditions.checkBuilderRequirement(this.tabsFlowProvider, TabsFlowProvider.class);
            return new TabsComponentImpl(this.tabsFlowProvider);
        }
    }

    private static final class TabsComponentImpl implements TabsComponent {
        private final TabsComponentImpl tabsComponentImpl;
        private final TabsFlowProvider tabsFlowProvider;

        TabsComponentImpl(TabsFlowProvider tabsFlowProvider) {
            this.tabsComponentImpl = this;
            this.tabsFlowProvider = tabsFlowProvider;
        }

        OpenTabFlowUseCase openTabFlowUseCase() {
            // Nothing is cached: provideTabsApi is called again for each construction, so the use
            // case and the actor ask the provider separately. A null result throws instead of
            // being passed on.
            return new OpenTabFlowUseCase(Preconditions.checkNotNullFromComponent(this.tabsFlowProvider.provideTabsApi()));
        }

        ActorImpl actorImpl() {
            return new ActorImpl(openTabFlowUseCase(), Preconditions.checkNotNullFromComponent(this.tabsFlowProvider.provideTabsApi()));
        }

        TabsViewModelFactory tabsViewModelFactory() {
            return new TabsViewModelFactory(actorImpl());
        }

        @Override // com.elvetra.feature.tabs.impl.di.components.TabsComponent
        public void inject(TabsFragment tabsFragment) {
            injectTabsFragment(tabsFragment);
        }

        /**
         * The screen creator is set before the view model factory. Each injection builds its own
         * factory, so two injected fragments do not share an actor.
         */
        private TabsFragment injectTabsFragment(TabsFragment tabsFragment) {
            TabsFragment_MembersInjector.injectDashboardScreenCreator(tabsFragment, Preconditions.checkNotNullFromComponent(this.tabsFlowProvider.provideDashboardScreenCreator()));
            TabsFragment_MembersInjector.injectFactory(tabsFragment, tabsViewModelFactory());
            return tabsFragment;
        }
    }
}
