/*
 * Dagger factory whose get builds a new TabsApiImpl on every call, while create always returns the
 * same factory object.
 */
package com.elvetra.feature.tabs.impl.api;

import dagger.internal.Factory;

public final class TabsApiImpl_Factory implements Factory<TabsApiImpl> {

    /**
     * The nested holder class defers building the shared factory until create first reads
     * INSTANCE.
     */
    private static final class InstanceHolder {
        static final TabsApiImpl_Factory INSTANCE = new TabsApiImpl_Factory();

        private InstanceHolder() {
        }
    }

    @Override
    public TabsApiImpl get() {
        return newInstance();
    }

    public static TabsApiImpl_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static TabsApiImpl newInstance() {
        return new TabsApiImpl();
    }
}
