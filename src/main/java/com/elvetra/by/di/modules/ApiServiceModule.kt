/*
 * Builds the networking stack as singletons. A main OkHttpClient carries the logging,
 * token-refresh and authorization interceptors, and a Retrofit built on it creates ApiService; a
 * separate plain client and Retrofit create RefreshTokenApiService. Both clients come from the
 * same private builders, so they share the 30-second timeouts, the base URL and Gson conversion.
 * The refresh service stays off the main client because RefreshTokenInterceptor depends on it;
 * routing it through the main client would make OkHttpClient depend on itself, a cycle Dagger
 * rejects.
 */
package com.elvetra.by.di.modules

import com.elvetra.by.BuildConfig
import com.elvetra.datasource.api.local.LocalAuthorizationDataSource
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.api.AuthorizationInterceptor
import com.elvetra.datasource.impl.remote.api.RefreshTokenApiService
import com.elvetra.datasource.impl.remote.api.RefreshTokenInterceptor

import dagger.Module
import dagger.Provides

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** DI module that provides the HTTP client, Retrofit and the API services */
@Module
class ApiServiceModule {

    @Singleton
    @Provides
    fun provideRefreshTokenApiService(): RefreshTokenApiService {
        // This client has only a logging interceptor, so refresh calls never pass through the
        // authorization or refresh interceptors.
        val client =
            getDefaultOkHttpClientBuilder()
                .addInterceptor(
                    getDefaultHttpLoggingInterceptor()
                )
                .build()

        val service =
            getDefaultRetrofitBuilder()
                .client(client)
                .build()
                .create(RefreshTokenApiService::class.java)
        return service
    }

    @Singleton
    @Provides
    fun provideRestApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient): Retrofit {
        return getDefaultRetrofitBuilder()
            .client(okHttpClient)
            .build()
    }

    private fun getDefaultRetrofitBuilder(): Retrofit.Builder {
        // Retrofit rejects a base URL whose path does not end in a slash, so BASE_API_URL must end
        // with one.
        return Retrofit.Builder()
            .baseUrl(BuildConfig.BASE_API_URL)
            .addConverterFactory(GsonConverterFactory.create())
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        authorizationInterceptor: AuthorizationInterceptor,
        refreshTokenInterceptor: RefreshTokenInterceptor
    ): OkHttpClient {
        // OkHttp runs interceptors in the order they are added: a request passes logging, then
        // refresh, then authorization, and the response comes back in reverse. Every chain.proceed
        // call the refresh interceptor makes passes through authorization again.
        return getDefaultOkHttpClientBuilder()
            .addInterceptor(httpLoggingInterceptor)
            .addInterceptor(refreshTokenInterceptor)
            .addInterceptor(authorizationInterceptor)
            .build()
    }

    private fun getDefaultOkHttpClientBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
    }

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return getDefaultHttpLoggingInterceptor()
    }

    private fun getDefaultHttpLoggingInterceptor(): HttpLoggingInterceptor {
        // Level NONE makes the interceptor log nothing, and this holds for both clients.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE }
    }

    @Singleton
    @Provides
    fun provideAuthorizationInterceptor(
        localAuthorizationDataSource: LocalAuthorizationDataSource
    ): Interceptor = AuthorizationInterceptor(localAuthorizationDataSource)

    @Singleton
    @Provides
    fun provideRefreshTokenInterceptor(
        localAuthorizationDataSource: LocalAuthorizationDataSource,
        refreshTokenApiService: RefreshTokenApiService
    ): RefreshTokenInterceptor =
        RefreshTokenInterceptor(localAuthorizationDataSource, refreshTokenApiService)

    companion object {
        private const val TIME_OUT: Long = 30
    }
}
