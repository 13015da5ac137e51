/*
 * Builds the Room database and the repositories on top of it and the API. The database, preference
 * repo, region repo and pharmacy repo are singletons, while the other repositories are created per
 * injection but still share those singletons.
 */
package com.elvetra.by.di

import android.content.Context

import androidx.room.Room

import com.elvetra.by.data.api.IApiService
import com.elvetra.by.data.api.IGoogleService
import com.elvetra.by.data.database.AppDatabase
import com.elvetra.by.data.database.Migrations
import com.elvetra.by.data.mapper.FoundDrugMapper
import com.elvetra.by.data.mapper.FoundNotdrugMapper
import com.elvetra.by.data.mapper.FoundPharmacyMapper
import com.elvetra.by.data.mapper.PharmacyMapper
import com.elvetra.by.data.mapper.RegionMapper
import com.elvetra.by.data.repository.AidkitRepo
import com.elvetra.by.data.repository.GoogleMapRepo
import com.elvetra.by.data.repository.HistoryRepo
import com.elvetra.by.data.repository.PharmacyRepo
import com.elvetra.by.data.repository.RegionRepo
import com.elvetra.by.data.repository.SearchRepo
import com.elvetra.by.data.repository.SyncRepo
import com.elvetra.by.domain.repository.PrefRepo
import com.elvetra.by.domain.repository.core.IAidkitRepo
import com.elvetra.by.domain.repository.core.IGoogleMapRepo
import com.elvetra.by.domain.repository.core.IHistoryRepo
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.domain.repository.core.IPrefRepo
import com.elvetra.by.domain.repository.core.IRegionRepo
import com.elvetra.by.domain.repository.core.ISearchRepo
import com.elvetra.by.domain.repository.core.ISyncRepo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class RepoModule constructor(private val context: Context) {

    /**
     * allowMainThreadQueries stops Room from throwing on main-thread queries; MIGRATION_8_9
     * handles an upgrade from 8 to 9, and any version change with no migration path drops and
     * recreates the tables, losing stored data.
     */
    @Provides
    @Singleton
    fun provideDatabase(): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "pill.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addMigrations(Migrations.MIGRATION_8_9)
            .build()

    /**
     * One PrefRepo instance is shared, including by the API service and SyncRepo, so the sync time
     * they read and write is the same.
     */
    @Provides @Singleton
    fun providePrefRepo(): IPrefRepo = PrefRepo(context)

    /**
     * A new SyncRepo per injection is harmless because it keeps no state of its own; its service
     * and preference repo are singletons.
     */
    @Provides
    fun provideSyncRepo(
        service: IApiService,
        regionMapper: RegionMapper,
        pharmacyMapper: PharmacyMapper,
        prefRepo: IPrefRepo
    ): ISyncRepo = SyncRepo(service, regionMapper, pharmacyMapper, prefRepo)

    @Provides @Singleton
    fun provideRegionRepo(db: AppDatabase): IRegionRepo = RegionRepo(db)

    @Provides @Singleton
    fun providePharmacyRepo(db: AppDatabase): IPharmacyRepo = PharmacyRepo(db)

    /**
     * Aidkit and history repos are unscoped but all read and write the one singleton database.
     */
    @Provides
    fun provideAidkitRepo(db: AppDatabase): IAidkitRepo = AidkitRepo(db)

    @Provides
    fun provideHistoryRepo(db: AppDatabase): IHistoryRepo = HistoryRepo(db)

    @Provides
    fun provideGoogleMapRepo(service: IGoogleService): IGoogleMapRepo = GoogleMapRepo(service)

    /**
     * SearchRepo combines remote results, mapped by three separate mappers, with the local
     * database.
     */
    @Provides
    fun provideSearchRepo(
        service: IApiService,
        foundDrugMapper: FoundDrugMapper,
        notDrugMapper: FoundNotdrugMapper,
        pharmacyMapper: FoundPharmacyMapper,
        db: AppDatabase
    ): ISearchRepo = SearchRepo(service, foundDrugMapper, notDrugMapper, pharmacyMapper, db)
}
