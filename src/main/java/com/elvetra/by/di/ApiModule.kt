/*
 * Provides the API error helper, the main API service and the Google service, with the first two
 * kept as one instance per component.
 */
package com.elvetra.by.di

import android.content.Context

import com.elvetra.by.data.api.ApiError
import com.elvetra.by.data.api.ApiService
import com.elvetra.by.data.api.GoogleService
import com.elvetra.by.data.api.IApiService
import com.elvetra.by.data.api.IGoogleService
import com.elvetra.by.domain.repository.core.IPrefRepo

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ApiModule constructor(private val context: Context) {

    @Provides
    @Singleton
    fun provideApiError() = ApiError(context)

    @Provides @Singleton
    fun provideApiService(prefRepo: IPrefRepo): IApiService = ApiService(prefRepo)

    /**
     * Unscoped, so each injection gets a new GoogleService.
     */
    @Provides
    fun provideGoogleService(): IGoogleService = GoogleService()

}
