/*
 * Supplies one SharedPreferences store, opened under a fixed file name in MODE_PRIVATE, which
 * limits access to this app or to apps sharing its user ID.
 */
package com.elvetra.by.di.modules

import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SharedPreferencesModule {

    companion object {

        private const val SHARED_PREFERENCES_NAME = "com.elvetra.by.preferences"
    }

    @Singleton
    @Provides
    fun provideSharedPreferences(context: Context): SharedPreferences {
        return context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)
    }
}
