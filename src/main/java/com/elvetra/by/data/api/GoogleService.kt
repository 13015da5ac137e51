/*
 * Builds a Retrofit client for the Google Maps Directions API and forwards route requests to it
 * unchanged. Unlike ApiService, it adds no credentials interceptor and no retry, and the API key
 * travels as a query parameter.
 */
package com.elvetra.by.data.api

import com.google.gson.Gson
import com.elvetra.by.data.dto.RouteDTO
import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class GoogleService : IGoogleService {

    /**
     * Each timeout is 5 seconds, shorter than ApiService's 15, so a slow directions lookup fails
     * quickly with an error.
     */
    private val okHttpClient: OkHttpClient =
            OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                    .build()

    private val caller = Retrofit.Builder()
            .baseUrl("https://maps.googleapis.com")
            .addConverterFactory(GsonConverterFactory.create(Gson()))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(IGoogleService::class.java)

    override fun getRoute(position: String, destination: String, sensor: Boolean, language: String, key: String): Single<RouteDTO> {
        return caller.getRoute(position, destination, sensor, language, key)
    }
}
