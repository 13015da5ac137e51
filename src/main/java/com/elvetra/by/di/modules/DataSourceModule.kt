/*
 * Maps each local and remote data source interface to its implementation class, so that Dagger can
 * supply the interface wherever it is requested. Every binding is marked @Singleton, so within the
 * component that installs this module each interface resolves to one shared instance of its
 * implementation for that component's lifetime. The local bindings and the remote authorization
 * binding are declared internal, while the other remote bindings are public.
 */
package com.elvetra.by.di.modules

import com.elvetra.datasource.api.local.LocalAccountDataSource
import com.elvetra.datasource.api.local.LocalAuthorizationDataSource
import com.elvetra.datasource.api.local.LocalDrugInfoDataSource
import com.elvetra.datasource.api.local.LocalPharmacyDataSource
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.datasource.api.local.LocalSearchDataSource
import com.elvetra.datasource.api.remote.RemoteAccountDataSource
import com.elvetra.datasource.api.remote.RemoteAuthorizationDataSource
import com.elvetra.datasource.api.remote.RemoteDrugBookingDataSource
import com.elvetra.datasource.api.remote.RemoteDrugInfoDataSource
import com.elvetra.datasource.api.remote.RemoteDrugPharmaciesDataSource
import com.elvetra.datasource.api.remote.RemoteKitDrugsDataSource
import com.elvetra.datasource.api.remote.RemoteMultiDrugSearchDataSource
import com.elvetra.datasource.api.remote.RemotePharmacyAssortDataSource
import com.elvetra.datasource.api.remote.RemotePharmacyDataSource
import com.elvetra.datasource.api.remote.RemoteQuestionsDataSource
import com.elvetra.datasource.api.remote.RemoteRegionDataSource
import com.elvetra.datasource.api.remote.RemoteReportBugDataSource
import com.elvetra.datasource.api.remote.RemoteSearchDataSource
import com.elvetra.datasource.impl.local.LocalAccountDataSourceImpl
import com.elvetra.datasource.impl.local.LocalAuthorizationDataSourceImpl
import com.elvetra.datasource.impl.local.LocalDrugInfoDataSourceImpl
import com.elvetra.datasource.impl.local.LocalPharmacyDataSourceImpl
import com.elvetra.datasource.impl.local.LocalRegionDataSourceImpl
import com.elvetra.datasource.impl.local.LocalSearchDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteAccountDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteAuthorizationDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteDrugBookingDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteDrugInfoDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteDrugPharmaciesDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteKitDrugsDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteMultiDrugSearchDataSourceImpl
import com.elvetra.datasource.impl.remote.RemotePharmacyAssortDataSourceImpl
import com.elvetra.datasource.impl.remote.RemotePharmacyDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteQuestionsDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteRegionDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteReportBugDataSourceImpl
import com.elvetra.datasource.impl.remote.RemoteSearchDataSourceImpl

import dagger.Binds
import dagger.Module

import javax.inject.Singleton

@Module
abstract class DataSourceModule {

    /**
     * Dagger must be able to build LocalAccountDataSourceImpl on its own, through an injectable
     * constructor or another binding, or the graph fails to compile; the same holds for every
     * implementation below.
     */
    @Binds
    @Singleton
    internal abstract fun bindsLocalAccountDataSource(localAccountDataSource: LocalAccountDataSourceImpl): LocalAccountDataSource

    /**
     * Only one binding per interface may exist in the graph, so a second method returning
     * LocalAuthorizationDataSource, or any other interface here, gives a duplicate binding error
     * at compile time.
     */
    @Binds
    @Singleton
    internal abstract fun bindsLocalAuthorizationDataSource(localAuthorizationDataSource: LocalAuthorizationDataSourceImpl): LocalAuthorizationDataSource

    @Binds
    @Singleton
    internal abstract fun bindsLocalDrugInfoDataSource(localDrugInfoDataSource: LocalDrugInfoDataSourceImpl): LocalDrugInfoDataSource

    @Binds
    @Singleton
    internal abstract fun bindsLocalPharmacyDataSource(localPharmacyDataSource: LocalPharmacyDataSourceImpl): LocalPharmacyDataSource

    @Binds
    @Singleton
    internal abstract fun bindsLocalRegionDataSource(localRegionDataSource: LocalRegionDataSourceImpl): LocalRegionDataSource

    @Binds
    @Singleton
    internal abstract fun bindsLocalSearchDataSource(localSearchDataSource: LocalSearchDataSourceImpl): LocalSearchDataSource

    /**
     * Unlike the local bindings above, this method is public, yet Dagger treats it the same way;
     * the visibility modifier changes neither the scope nor which instance is returned.
     */
    @Binds
    @Singleton
    abstract fun bindsRemoteAccountDataSource(remoteAccountDataSource: RemoteAccountDataSourceImpl): RemoteAccountDataSource

    @Binds
    @Singleton
    internal abstract fun bindsRemoteAuthorizationDataSource(remoteAuthorizationDataSource: RemoteAuthorizationDataSourceImpl): RemoteAuthorizationDataSource

    @Binds
    @Singleton
    abstract fun bindsRemoteDrugBookingDataSource(remoteDrugBookingDataSource: RemoteDrugBookingDataSourceImpl): RemoteDrugBookingDataSource

    @Binds
    @Singleton
    abstract fun bindsRemoteDrugInfoDataSource(remoteDrugInfoDataSource: RemoteDrugInfoDataSourceImpl): RemoteDrugInfoDataSource

    @Binds
    @Singleton
    abstract fun bindsRemoteDrugPharmaciesDataSource(remoteDrugPharmaciesDataSource: RemoteDrugPharmaciesDataSourceImpl): RemoteDrugPharmaciesDataSource

    @Binds
    @Singleton
    abstract fun bindsRemoteKitDrugsDataSource(remoteKitDrugsDataSource: RemoteKitDrugsDataSourceImpl): RemoteKitDrugsDataSource

    @Binds
    @Singleton
    abstract fun bindsRemotePharmacyAssortDataSource(remotePharmacyAssortDataSource: RemotePharmacyAssortDataSourceImpl): RemotePharmacyAssortDataSource

    /**
     * The parameter name has no effect on the binding; only its type,
     * RemoteMultiDrugSearchDataSourceImpl, decides what is bound to
     * RemoteMultiDrugSearchDataSource.
     */
    @Binds
    @Singleton
    abstract fun bindsRemoteMultiDrugSearchDataSource(remotePharmacyAssortDataSource: RemoteMultiDrugSearchDataSourceImpl): RemoteMultiDrugSearchDataSource

    @Binds
    @Singleton
    abstract fun bindsRemotePharmacyDataSource(remotePharmacyDataSource: RemotePharmacyDataSourceImpl): RemotePharmacyDataSource

    @Binds
    @Singleton
    abstract fun bindsRemoteQuestionsDataSource(remoteQuestionsDataSource: RemoteQuestionsDataSourceImpl): RemoteQuestionsDataSource

    @Binds
    @Singleton
    abstract fun bindsRemoteRegionDataSource(remoteRegionDataSource: RemoteRegionDataSourceImpl): RemoteRegionDataSource

    @Binds
    @Singleton
    abstract fun bindsRemoteReportBugDataSource(remoteReportBugDataSource: RemoteReportBugDataSourceImpl): RemoteReportBugDataSource

    @Binds
    @Singleton
    abstract fun bindsRemoteSearchDataSource(remoteSearchDataSource: RemoteSearchDataSourceImpl): RemoteSearchDataSource
}
