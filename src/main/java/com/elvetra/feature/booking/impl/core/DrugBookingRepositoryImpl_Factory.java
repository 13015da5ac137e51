/*
 * Builds DrugBookingRepositoryImpl objects for Dagger from two providers, one for the remote drug
 * booking data source and one for the local account data source. create stores the providers. get
 * pulls a value from each provider on every call and passes both to newInstance, which calls the
 * constructor directly.
 */
package com.elvetra.feature.booking.impl.core;

import com.elvetra.datasource.api.local.LocalAccountDataSource;
import com.elvetra.datasource.api.remote.RemoteDrugBookingDataSource;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DrugBookingRepositoryImpl_Factory implements Factory<DrugBookingRepositoryImpl> {
    private final Provider<RemoteDrugBookingDataSource> remoteDataSourceProvider;
    private final Provider<LocalAccountDataSource> localAccountDataSourceProvider;

    private DrugBookingRepositoryImpl_Factory(Provider<RemoteDrugBookingDataSource> remoteDataSourceProvider, Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.localAccountDataSourceProvider = localAccountDataSourceProvider;
    }

    @Override
    public DrugBookingRepositoryImpl get() {
        // Each call asks both providers again, remote first, and returns a new repository. This
        // factory keeps no instance between calls.
        return newInstance(remoteDataSourceProvider.get(), localAccountDataSourceProvider.get());
    }

    public static DrugBookingRepositoryImpl_Factory create(Provider<RemoteDrugBookingDataSource> remoteDataSourceProvider, Provider<LocalAccountDataSource> localAccountDataSourceProvider) {
        return new DrugBookingRepositoryImpl_Factory(remoteDataSourceProvider, localAccountDataSourceProvider);
    }

    public static DrugBookingRepositoryImpl newInstance(RemoteDrugBookingDataSource remoteDataSource, LocalAccountDataSource localAccountDataSource) {
        return new DrugBookingRepositoryImpl(remoteDataSource, localAccountDataSource);
    }
}
