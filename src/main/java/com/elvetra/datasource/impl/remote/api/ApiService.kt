/*
 * Declares the app's HTTP API as a Retrofit interface, covering auth, account, region, Q&A, drug
 * search, pharmacy assortment and reservation endpoints. Most methods are suspend functions
 * returning a Retrofit Response, so callers inspect the status code and body themselves. The
 * searchDrugsCall and searchNoDrugs methods return a Call, which the caller must execute or
 * enqueue. POST methods are form-encoded, so every Field becomes a name=value pair in the body.
 * Paths with a leading slash resolve against the host root and drop any path segment of the base
 * URL, while relative paths like "user/auth" append to it.
 */
package com.elvetra.datasource.impl.remote.api

import com.elvetra.datasource.impl.dto.AuthDto
import com.elvetra.datasource.impl.dto.AutocompleteDrugNameDto
import com.elvetra.datasource.impl.dto.CompositeRegionDto
import com.elvetra.datasource.impl.dto.DrugPharmacyDto
import com.elvetra.datasource.impl.dto.KitDrugsDto
import com.elvetra.datasource.impl.dto.PharmacyDto
import com.elvetra.datasource.impl.dto.QuestionsDto
import com.elvetra.datasource.impl.dto.RegionDto
import com.elvetra.datasource.impl.dto.UserAuthDto
import com.elvetra.datasource.impl.dto.UserKeyByEmailDto
import com.elvetra.datasource.impl.dto.VerificationDto
import com.elvetra.datasource.impl.dto.booking.BookingDetailsDto
import com.elvetra.datasource.impl.dto.drugs.DrugInfoDto
import com.elvetra.datasource.impl.dto.drugs.SearchDrugResultDto
import com.elvetra.datasource.impl.dto.multi.MultiPharmacyDto
import com.elvetra.datasource.impl.dto.nodrgus.NoDrugPageDto
import com.elvetra.datasource.impl.dto.pharmacy.DrugAssortDto
import com.elvetra.datasource.impl.dto.useraccount.UserAccountDto

import java.util.HashMap

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation, and each method's annotations alone decide its verb, path
 * and where each argument is sent.
 */
interface ApiService {

    //---- Auth

    @FormUrlEncoded
    @POST("user/auth")
    suspend fun auth(
        @Field("user_email") email: String,
        @Field("user_pswd") password: String
    ): Response<List<UserAuthDto>>

    /**
     * Uses the same form field names as auth plus user_name, and is parsed into the same
     * UserAuthDto list.
     */
    @FormUrlEncoded
    @POST("user/signup")
    suspend fun signUpUser(
        @Field("user_name") name: String,
        @Field("user_email") email: String,
        @Field("user_pswd") password: String
    ): Response<List<UserAuthDto>>


    //---- Other
    @GET("/regions/list")
    suspend fun getRegions(
        @Query("ts") ts: Long
    ): Response<List<RegionDto>>


    //---- Account
    @DELETE("user")
    suspend fun deleteAccount(
        @Query("user_key") userKey: String,
    ): Response<Any>


    /**
     * A Field whose name ends in "[]" and takes a List is sent once per element, for example
     * kit_drugs[]=a&kit_drugs[]=b. An empty list sends no pair at all for that name.
     */
    @FormUrlEncoded
    @POST("user")
    suspend fun saveUserAccount(
        @Field("user_key") userKey: String,
        @Field("user_name") name: String,
        @Field("user_phone") phone: String,
        @Field("kit_drugs[]") wishAssort: List<String>,
        @Field("kit_pharms[]") wishPharmacies: List<String>,
        @Field("kit_list[]") preferredPharmacies: List<String>
    ): Response<Any>


    /**
     * Credentials travel as the request headers user_name and user_pswd rather than in the query
     * or body.
     */
    @GET("/auth")
    suspend fun getAccessToken(
        @Header("user_name") login: String,
        @Header("user_pswd") password: String
    ): Response<List<AuthDto>>

    /**
     * Shares its endpoint and query name with getUserKey below; the two differ only in the DTO the
     * body is parsed into.
     */
    @GET("user/get-key")
    suspend fun getUserKeyByEmail(
        @Query("user_email") userKey: String
    ): Response<List<UserKeyByEmailDto>>

    /**
     * Same request as getUserKeyByEmail, but the body is read as VerificationDto.
     */
    @GET("user/get-key")
    suspend fun getUserKey(@Query("user_email") email: String): Response<List<VerificationDto>>

    /**
     * Both the code and the user key go in the query string, so they are visible in the request
     * URL.
     */
    @GET("user/email-verif")
    suspend fun verifyEmail(
        @Query("user_code") code: String,
        @Query("user_key") userKey: String
    ): Response<List<VerificationDto>>

    /**
     * The body is a list, so callers read the account from its elements.
     */
    @GET("user")
    suspend fun userAccount(@Query("user_key") userKey: String): Response<List<UserAccountDto>>

    /**
     * Response<Any> leaves the body untyped, so callers should rely on the status code.
     */
    @GET("user/resend-code")
    suspend fun refreshVerificationCode(@Query("user_key") userKey: String): Response<Any>

    /**
     * Sends every report value as a query parameter; errorType is sent as its decimal string.
     */
    @GET("user/save-error-info")
    suspend fun saveErrorInfo(
        @Query("user_key") userKey: String,
        @Query("user_email") userEmail: String,
        @Query("apt_id") aptId: String,
        @Query("ls_num") lsNum: String,
        @Query("error_type") errorType: Int,
        @Query("price_error") priceError: String,
        @Query("price_var") priceVar: String,
        @Query("ls_name") lsName: String
    ): Response<Unit>

    /**
     * Takes no parameters, so every call requests the same URL.
     */
    @GET("/regions/composite/list")
    suspend fun getCompositeRegion(): Response<List<CompositeRegionDto>>

    /**
     * regionId is sent as the "region" query parameter next to the user key.
     */
    @GET("/user/get-kit-drugs")
    suspend fun getKitDrugs(
        @Query("user_key") userKey: String,
        @Query("region") regionId: Int
    ): Response<List<KitDrugsDto>>

    /**
     * The limit value is passed straight to the server as the "limit" query parameter.
     */
    @GET("/search/autocomplete")
    suspend fun getAutocompleteDrugNameList(
        @Query("q") query: String,
        @Query("limit") limit: Int
    ): Response<List<AutocompleteDrugNameDto>>

    /**
     * When ts is null, Retrofit leaves the "ts" parameter out of the URL entirely.
     */
    @GET("/pharmacies/list")
    suspend fun getPharmacyList(
        @Query("ts") ts: Long?
    ): Response<List<PharmacyDto>>

    /**
     * A null page omits the "page" parameter, while filter, qaId and userKey are always sent.
     */
    @GET("/qa")
    suspend fun getQuestions(
        @Query("filter") filter: String,
        @Query("qa_id") qaId: String,
        @Query("user_key") userKey: String,
        @Query("page") page: Int?
    ): Response<List<QuestionsDto>>

    /**
     * isHide is sent as an integer flag. A null parentQueryId leaves that field out of the form
     * body.
     */
    @FormUrlEncoded
    @POST("/qa")
    suspend fun makeQuestion(
        @Field("user_key") userKey: String,
        @Field("query") query: String,
        @Field("is_hide") isHide: Int,
        @Field("parent_query_id") parentQueryId: Int?
    ): Response<Any>


    //---- Search drugs

    @GET("/search/drugs")
    suspend fun searchDrugs(
        @Query("ls") drugId: String,
        @Query("region") regionId: Int?
    ): Response<List<SearchDrugResultDto>>

    /**
     * Non-suspend twin of searchDrugs for the same endpoint; it returns a Call that the caller
     * runs with execute() or enqueue().
     */
    @GET("/search/drugs")
    fun searchDrugsCall(
        @Query("ls") query: String,
        @Query("region") regionId: Int?
    ): Call<List<SearchDrugResultDto>>

    /**
     * Unlike searchDrugs, which takes the id as a String in "ls", this sends an Int in "ls_num".
     */
    @GET("/drugs/info")
    suspend fun getDrugInfo(
        @Query("ls_num") drugId: Int
    ): Response<List<DrugInfoDto>>


    //---- Search drugs noclass
    @GET("/search/noclass")
    fun searchNoDrugs(
        @Query("ls") drugId: String,
        @Query("region") regionId: Int?,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Call<NoDrugPageDto>


    //---- Search drugs

    @GET("/search/apt")
    suspend fun getDrugPharmacyList(
        @Query("ls_num") drugId: Int?,
        @Query("region") regionId: Int?,
        @Query("limit") limit: Int?,
        @Query("page") page: Int?
    ): Response<List<DrugPharmacyDto>>


    //---- Search drugs

    @GET("/search/apt-multi")
    suspend fun getMultiPharmacies(
        @Query("user_key") userKey: String?,
        @Query("region") regionId: String,
        @Query("limit") limit: String,
        @Query("page") page: String,
        @Query("sort") sort: String,
        @Query("ls_num") drugId: String,
        @Query("is_open") isOpen: Int,
        @Query("is_order") isOrder: Int,
        @Query("is_reserv") isReserv: Int,
        @Query("is_delivery") isDelivery: Int
    ): Response<List<MultiPharmacyDto>>

    /**
     * Returns the parsed body rather than a Response. Retrofit throws an HttpException for a
     * non-2xx status, so callers must catch it.
     */
    @GET("/reservation/service/getprice")
    suspend fun getBookingDetails(
        @Query("apt") aptId: String,
        @Query("ls") drugId: String
    ): List<BookingDetailsDto>


    //---- Booking

    @FormUrlEncoded
    @POST("/reservation/service/advance")
    suspend fun reservationV2(
        @Field("apt_id") aptId: String,
        @Field("user_name") patientName: String,
        @Field("user_email") patientEmail: String,
        @Field("user_phone") clientPhone: String,
        @Field("user_key") userKey: String,
        @FieldMap fields: Map<String, String>
    )


    //---- Booking Test

    @FormUrlEncoded
    @POST("/reservation/service/advance/test")
    suspend fun reservationV2Test(
        @Field("apt_id") aptId: String,
        @Field("user_name") userName: String,
        @Field("user_email") userEmail: String,
        @Field("user_phone") userPhone: String,
        @Field("user_key") userKey: String,
        @FieldMap fields: Map<String, String>,
    )


    /**
     * Each entry of drugFields becomes its own form field next to the fixed ones. Retrofit rejects
     * a map with a null key or value.
     */
    @FormUrlEncoded
    @POST("/reservation")
    suspend fun reservation(
        @Field("apt_id") aptId: String,
        @Field("user_name") username: String,
        @Field("user_email") email: String,
        @Field("user_phone") phone: String,
        @Field("user_key") userKey: String,
        @FieldMap drugFields: HashMap<String, String>
    ): Response<Unit>

    /**
     * Shares its parameters with getNotSystemPharmacyAssort and differs only in the "class" path
     * segment.
     */
    @GET("/pharmacies/price/class")
    suspend fun getSystemPharmacyAssort(
        @Query("apt_id") id: Int,
        @Query("filter") filter: String,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Response<DrugAssortDto>


    /**
     * The "noclass" counterpart of getSystemPharmacyAssort.
     */
    @GET("/pharmacies/price/noclass")
    suspend fun getNotSystemPharmacyAssort(
        @Query("apt_id") id: Int,
        @Query("filter") filter: String,
        @Query("sort") sort: String,
        @Query("limit") limit: Int,
        @Query("page") page: Int
    ): Response<DrugAssortDto>

}
