/*
 * Wraps a Retrofit client for the pharmacy API so that each call carries cached user credentials
 * and gets one retry after re-authentication. The OkHttp interceptor reads the token from
 * IPrefRepo on every request. refreshAccessToken fetches and caches a new token. Each public call
 * sends its errors through refreshTokenAndRetry, which asks checkAuthError whether to refresh and
 * resubscribe or to pass the error on. The token must be cached before the retry subscribes,
 * because the interceptor only sees what is in the cache at request time.
 */
package com.elvetra.by.data.api

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.stream.MalformedJsonException
import com.elvetra.by.data.mapper.UserMapper
import com.elvetra.by.domain.repository.core.IPrefRepo
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.IOException
import java.util.concurrent.TimeUnit

class ApiService(private val prefRepo: IPrefRepo) : IApiService {

    /**
     * Connect and read each time out after 15 seconds, and the logging interceptor is set to NONE,
     * so it logs nothing.
     */
    private val okHttpClient: OkHttpClient =
        OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE))
                // Adds the cached user credentials as headers when they are available
                .addInterceptor(object : Interceptor {
                    @Throws(IOException::class)
                    override fun intercept(chain: Interceptor.Chain): Response {
                        // The token is read on every request, so one cached by refreshAccessToken
                        // is used by the next request without rebuilding the client.
                        val authToken = prefRepo.getAuthTokenCached()
                        // With no cached token or an empty id, the request goes out unchanged, so
                        // calls made before the first refresh carry no credentials.
                        return if (authToken != null && !TextUtils.isEmpty(authToken.id)) {
                            val request = chain.request().newBuilder()
                                    .addHeader("user_id", authToken.id)
                                    .addHeader("user_token", authToken.token)
                                    .build()
                            chain.proceed(request)
                        } else {
                            chain.proceed(chain.request())
                        }
                    }
                })
                .build()

    /**
     * Retrofit proxy that makes the real HTTP calls. The public methods below wrap it, so calling
     * caller directly skips the refresh-and-retry handling.
     */
    private val caller: IApiService =
            Retrofit.Builder()
                    .baseUrl("https://api.example/")
                    .addConverterFactory(GsonConverterFactory.create(Gson()))
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .client(okHttpClient)
                    .build()
                    .create(IApiService::class.java)

    /**
     * Calls caller.getUser rather than the wrapped getUser, so a failed refresh fails the Single
     * instead of starting another refresh. Only the first list element is used, and an empty list
     * makes get(0) throw, which fails the Single. The token is cached in doOnSuccess, before the
     * downstream flatMap starts the retry.
     */
    override fun refreshAccessToken() =
            caller.getUser("{\"user_name\":\"android\",\"user_pswd\":\"YOUR_PASSWORD\"}")
                    .map { it.get(0) }
                    .map(UserMapper()::map)
                    .doOnSuccess(prefRepo::putAuthTokenToCache)

    /**
     * Each wrapper passes a fresh caller request as the retry source. That retry has no error
     * handler of its own, so a call gets at most one refresh and one retry.
     */
    override fun getUser(query: String) =
            caller.getUser(query)
                    .onErrorResumeNext { throwable -> refreshTokenAndRetry(throwable, caller.getUser(query)) }

    override fun getPharmaciesAndRegions(query: String) =
            caller.getPharmaciesAndRegions(query)
                    .onErrorResumeNext { throwable -> refreshTokenAndRetry(throwable, caller.getPharmaciesAndRegions(query)) }

    override fun getAutocompleteDrugNameList(query: String) =
            caller.getAutocompleteDrugNameList(query)
                    .onErrorResumeNext { throwable -> refreshTokenAndRetry(throwable, caller.getAutocompleteDrugNameList(query)) }

    override fun findDrugs(query: String) =
            caller.findDrugs(query)
                    .onErrorResumeNext { throwable -> refreshTokenAndRetry(throwable, caller.findDrugs(query)) }

    override fun findPharmacy(query: String) =
            caller.findPharmacy(query)
                    .onErrorResumeNext { throwable -> refreshTokenAndRetry(throwable, caller.findPharmacy(query)) }

    override fun findNotdrugs(query: String) =
            caller.findNotdrugs(query)
                    .onErrorResumeNext { throwable -> refreshTokenAndRetry(throwable, caller.findNotdrugs(query)) }

    // On an auth error the token is refreshed, and the given source is retried once that finishes
    private fun refreshTokenAndRetry(throwable: Throwable, toBeResumed: Completable): Completable {
        if (checkAuthError(throwable)) {
            return refreshAccessToken()
                    .doOnError { Completable.error(it) }
                    .flatMapCompletable { toBeResumed }
        }
        return Completable.error(throwable)
    }

    /**
     * On an auth error this refreshes the token and then subscribes toBeResumed, whose request
     * picks up the new headers through the interceptor. If the refresh fails, its error is emitted
     * instead. Any other error is re-emitted unchanged.
     */
    private fun <T : Any> refreshTokenAndRetry(throwable: Throwable, toBeResumed: Single<T>): Single<T> {
        if (checkAuthError(throwable)) {
            return refreshAccessToken()
                    .doOnError { Single.error<T>(it) }
                    .flatMap { toBeResumed }
        }
        return Single.error(throwable)
    }

    private fun <T : Any> refreshTokenAndRetry(throwable: Throwable, toBeResumed: Maybe<T>): Maybe<T> {
        if (checkAuthError(throwable)) {
            return refreshAccessToken()
                    .doOnError { Maybe.error<T>(it) }
                    .flatMapMaybe { toBeResumed }
        }
        return Maybe.error(throwable)
    }

    private fun <T : Any> refreshTokenAndRetry(throwable: Throwable, toBeResumed: Observable<T>): Observable<T> {
        if (checkAuthError(throwable)) {
            return refreshAccessToken()
                    .doOnError { Observable.error<T>(it) }
                    .flatMapObservable { toBeResumed }
        }
        return Observable.error(throwable)
    }

    // Malformed JSON and these HTTP codes are treated as auth errors
    private fun checkAuthError(throwable: Throwable): Boolean {
        // Only the listed ApiError codes count, so other HTTP statuses, timeouts and other
        // IOExceptions return false and are passed on without a refresh.
        when (throwable) {
            is MalformedJsonException -> return true
            is HttpException -> {
                when (throwable.code()) {
                    ApiError.TOKEN_NOT_FOUND,
                    ApiError.TOKEN_EXPIRED,
                    ApiError.TOKENT_STRUCTURE_ERROR,
                    ApiError.OTHER_ERROR,
                    ApiError.AUTH_ERROR
                    -> return true
                }
            }
        }
        return false
    }

}
