/*
 * Supplies SynchronizeProgressRepositoryImpl to Dagger: get and newInstance each build a new
 * repository with no arguments, while create returns one shared factory.
 */
package com.elvetra.feature.sync.impl.data;

import dagger.internal.Factory;

public final class SynchronizeProgressRepositoryImpl_Factory implements Factory<SynchronizeProgressRepositoryImpl> {
    @Override
    public SynchronizeProgressRepositoryImpl get() {
        return newInstance();
    }

    public static SynchronizeProgressRepositoryImpl_Factory create() {
        return SynchronizeProgressRepositoryImpl_Factory.InstanceHolder.INSTANCE;
    }

    public static SynchronizeProgressRepositoryImpl newInstance() {
        return new SynchronizeProgressRepositoryImpl();
    }

    /**
     * INSTANCE is created on first access to this holder class, and only once.
     */
    private static final class InstanceHolder {
        static final SynchronizeProgressRepositoryImpl_Factory INSTANCE = new SynchronizeProgressRepositoryImpl_Factory();
    }
}
