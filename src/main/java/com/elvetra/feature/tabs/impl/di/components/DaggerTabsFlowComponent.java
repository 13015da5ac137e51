/*
 * Builds the tabs flow component from FeatureTabsDependencies, which are required, and a
 * FeatureNavigationModule, which defaults to a new instance. It exposes the dashboard screen
 * creator and TabsApi taken from the dependencies, failing on null. It injects TabsFlowFragment
 * with three things: a navigator holder, the app-level flow coordinator, and a FlowCoordinatorImpl
 * wrapping the flow router. The holder and router both come from the navigation module.
 */
package com.elvetra.feature.tabs.impl.di.components;

import com.github.terrakok.cicerone.NavigatorHolder;
import com.github.terrakok.cicerone.Router;
import com.elvetra.common.api.navigation.DashboardScreenCreator;
import com.elvetra.common.api.navigation.TabsApi;
import com.elvetra.feature.tabs.impl.di.deps.FeatureTabsDependencies;
import com.elvetra.feature.tabs.impl.navigation.FlowCoordinatorImpl;
import com.elvetra.feature.tabs.impl.presentation.TabsFlowFragment;
import com.elvetra.feature.tabs.impl.presentation.TabsFlowFragment_MembersInjector;
import com.elvetra.presentation.di.FeatureNavigationModule;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowCiceroneFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowNavigatorHolderFactory;
import com.elvetra.presentation.di.FeatureNavigationModule_ProvideFlowRouterFactory;
import com.elvetra.presentation.view.FlowFragment_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerTabsFlowComponent {
    private DaggerTabsFlowComponent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private FeatureNavigationModule featureNavigationModule;
        private FeatureTabsDependencies featureTabsDependencies;

        private Builder() {
        }

        public Builder featureNavigationModule(FeatureNavigationModule featureNavigationModule) {
            this.featureNavigationModule = Preconditions.checkNotNull(featureNavigationModule);
            return this;
        }

        public Builder featureTabsDependencies(FeatureTabsDependencies featureTabsDependencies) {
            this.featureTabsDependencies = Preconditions.checkNotNull(featureTabsDependencies);
            return this;
        }

        public TabsFlowComponent build() {
            // A missing navigation module is replaced by a default instead of failing, so the
            // dependencies are the only mandatory input.
            if (this.featureNavigationModule == null) {
                this.featureNavigationModule = new FeatureNavigationModule();
            }
            Preconditions.checkBuilderRequirement(this.featureTabsDependencies, FeatureTabsDependencies.class);
            return new TabsFlowComponentImpl(this.featureNavigationModule, this.featureTabsDependencies);
        }
    }

    private static final class TabsFlowComponentImpl implements TabsFlowComponent {
        private final FeatureNavigationModule featureNavigationModule;
        private final FeatureTabsDependencies featureTabsDependencies;
        private final TabsFlowComponentImpl tabsFlowComponentImpl;

        TabsFlowComponentImpl(FeatureNavigationModule featureNavigationModule, FeatureTabsDependencies featureTabsDependencies) {
            this.tabsFlowComponentImpl = this;
            this.featureTabsDependencies = featureTabsDependencies;
            this.featureNavigationModule = featureNavigationModule;
        }

        /**
         * Both the navigator holder and the router are derived from provideFlowCicerone, called
         * anew each time. Whether the holder and router given to one fragment refer to the same
         * Cicerone depends on that module's provider.
         */
        NavigatorHolder navigationFlowNavigatorHolder() {
            return FeatureNavigationModule_ProvideFlowNavigatorHolderFactory.provideFlowNavigatorHolder(this.featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(this.featureNavigationModule));
        }

        Router routerFlowRouter() {
            return FeatureNavigationModule_ProvideFlowRouterFactory.provideFlowRouter(this.featureNavigationModule, FeatureNavigationModule_ProvideFlowCiceroneFactory.provideFlowCicerone(this.featureNavigationModule));
        }

        /**
         * Each call asks for a router again and wraps it in a new coordinator; no instance is
         * kept.
         */
        FlowCoordinatorImpl flowCoordinatorImpl() {
            return new FlowCoordinatorImpl(routerFlowRouter());
        }

        @Override
        public DashboardScreenCreator provideDashboardScreenCreator() {
            // A null creator from the dependencies throws here rather than reaching the fragment.
            return Preconditions.checkNotNullFromComponent(this.featureTabsDependencies.provideDashboardScreenCreator());
        }

        @Override
        public TabsApi provideTabsApi() {
            return Preconditions.checkNotNullFromComponent(this.featureTabsDependencies.provideTabsApi());
        }

        @Override // com.elvetra.feature.tabs.impl.di.components.TabsFlowComponent
        public void inject(TabsFlowFragment tabsFlowFragment) {
            injectTabsFlowFragment(tabsFlowFragment);
        }

        /**
         * Fields of the base FlowFragment (navigator holder, app flow coordinator) are set first,
         * then the TabsFlowFragment's own flow coordinator.
         */
        private TabsFlowFragment injectTabsFlowFragment(TabsFlowFragment tabsFlowFragment) {
            FlowFragment_MembersInjector.injectNavigatorHolder(tabsFlowFragment, navigationFlowNavigatorHolder());
            FlowFragment_MembersInjector.injectAppFlowCoordinator(tabsFlowFragment, Preconditions.checkNotNullFromComponent(this.featureTabsDependencies.providesAppFlowCoordinator()));
            TabsFlowFragment_MembersInjector.injectFlowCoordinator(tabsFlowFragment, flowCoordinatorImpl());
            return tabsFlowFragment;
        }
    }
}
