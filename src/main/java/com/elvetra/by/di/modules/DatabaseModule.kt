/*
 * Builds the single Room database stored in the file pill.db and hands out its DAOs, each taken
 * from that one shared AppDatabase instance.
 */
package com.elvetra.by.di.modules

import android.content.Context

import androidx.room.Room

import com.elvetra.by.core.database.AppDatabase
import com.elvetra.by.core.database.Migrations
import com.elvetra.by.core.database.dao.AidkitDao
import com.elvetra.by.core.database.dao.PharmacyDao
import com.elvetra.datasource.impl.dao.PharmacyEntityDao
import com.elvetra.datasource.impl.dao.RegionDao
import com.elvetra.datasource.impl.dao.SearchDrugsDao

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {

    @Singleton
    @Provides
    fun provideDatabase(context: Context): AppDatabase {
        // Queries may run on the main thread without Room throwing. A database at version 8 is
        // upgraded by running the three migrations in order, and any version with no migration
        // chain to the current one is dropped and recreated empty, losing its stored data.
        return Room.databaseBuilder(context, AppDatabase::class.java, "pill.db")
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .addMigrations(
                Migrations.MIGRATION_8_9,
                Migrations.MIGRATION_9_10,
                Migrations.MIGRATION_10_11,
            )
            .build()
    }

    @Singleton
    @Provides
    fun provideRegionDao(appDatabase: AppDatabase): RegionDao {
        return appDatabase.regionDao()
    }

    @Singleton
    @Provides
    fun providePharmacyDao(appDatabase: AppDatabase): PharmacyEntityDao {
        return appDatabase.pharmacyDao()
    }

    @Singleton
    @Provides
    fun provideSearchDrugsDao(appDatabase: AppDatabase): SearchDrugsDao {
        return appDatabase.searchDrugsDao()
    }

    @Singleton
    @Provides
    fun provideAidkitDao(appDatabase: AppDatabase): AidkitDao {
        return appDatabase.aidkitDao()
    }

    /**
     * Exposes the older PharmacyDao type alongside PharmacyEntityDao from the same database, so
     * both can be injected side by side.
     */
    @Singleton
    @Provides
    fun providePharmacyDaoOld(appDatabase: AppDatabase): PharmacyDao {
        return appDatabase.pharmacyDaoOld()
    }

}
