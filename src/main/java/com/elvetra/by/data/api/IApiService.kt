/*
 * Declares the pharmacy API calls as Retrofit GET requests, each returning an RxJava Single of
 * DTOs parsed by Gson, plus refreshAccessToken, which ApiService implements itself.
 */
package com.elvetra.by.data.api

import com.elvetra.by.data.dto.AutocompleteDrugNameDTO
import com.elvetra.by.data.dto.FoundDrugDTO
import com.elvetra.by.data.dto.FoundPharmacyDTO
import com.elvetra.by.data.dto.NotdrugDTO
import com.elvetra.by.data.dto.SyncDataDTO
import com.elvetra.by.data.dto.UserDTO
import com.elvetra.by.domain.entity.User
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query

interface IApiService {

    /**
     * Every call uses the same path. The name of the query parameter picks the operation, and
     * query is sent as its value, URL-encoded by Retrofit.
     */
    @GET("/api.2.1/tab.api.php")
    fun getUser(@Query("user.gettoken") query: String): Single<List<UserDTO>>

    @GET("/api.2.1/tab.api.php")
    fun getPharmaciesAndRegions(@Query("tablist.download") query: String): Single<List<SyncDataDTO>>

    @GET("/api.2.1/tab.api.php")
    fun getAutocompleteDrugNameList(@Query("search.autocomplete") query: String): Single<List<AutocompleteDrugNameDTO>>

    @GET("/api.2.1/tab.api.php")
    fun findDrugs(@Query("search.drugs") query: String): Single<List<FoundDrugDTO>>

    @GET("/api.2.1/tab.api.php")
    fun findPharmacy(@Query("search.aptsearch") query: String): Single<List<FoundPharmacyDTO>>

    /**
     * Unlike the other calls, this one parses a single object rather than a list.
     */
    @GET("/api.2.1/tab.api.php")
    fun findNotdrugs(@Query("search.cosm") query: String): Single<NotdrugDTO>

    fun refreshAccessToken(): Single<User>

}
