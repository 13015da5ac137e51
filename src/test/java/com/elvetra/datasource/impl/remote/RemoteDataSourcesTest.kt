/*
 * Runs the remote region and search data sources against a MockWebServer, through a real Retrofit
 * ApiService built the same way for each test. The server answers in enqueue order, so each test
 * queues exactly the responses its calls consume, in call order. takeRequest then shows the path
 * and headers that were sent. The checks cover how success, an empty body, an empty list, an error
 * code, a refused refresh and a refused connection each become a ResultWrapper. tokens supplies
 * the token values that both interceptors use.
 */
package com.elvetra.datasource.impl.remote

import com.elvetra.datasource.api.local.LocalAuthorizationDataSource
import com.elvetra.datasource.api.model.RegionDataModel
import com.elvetra.datasource.impl.mapper.DrugMapper
import com.elvetra.datasource.impl.mapper.NotDrugMapper
import com.elvetra.datasource.impl.remote.api.ApiService
import com.elvetra.datasource.impl.remote.api.AuthorizationInterceptor
import com.elvetra.datasource.impl.remote.api.RefreshTokenApiService
import com.elvetra.datasource.impl.remote.api.RefreshTokenInterceptor
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Response handling of the remote data sources against a served mock API: success, empty body,
 * server error code, a refused token refresh and no network.
 */
class RemoteDataSourcesTest {

    /**
     * A fresh server is started in setUp and shut down in tearDown for every test.
     */
    private lateinit var server: MockWebServer
    private lateinit var regions: RemoteRegionDataSourceImpl
    private lateinit var search: RemoteSearchDataSourceImpl

    private val tokens = object : LocalAuthorizationDataSource {
        override var refreshToken: Long = 7L
        override var accessToken: String = "token-1"
    }

    @Before
    fun setUp() {
        server = MockWebServer().apply { start() }
        // as ApiServiceModule builds it: Gson converter, the authorization interceptor on the client
        val apiService = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .client(OkHttpClient.Builder().addInterceptor(AuthorizationInterceptor(tokens)).build())
            .build()
            .create(ApiService::class.java)
        regions = RemoteRegionDataSourceImpl(apiService)
        search = RemoteSearchDataSourceImpl(apiService, DrugMapper(), NotDrugMapper())
    }

    @After
    fun tearDown() {
        server.shutdown()
    }

    /**
     * A Success result fails the cast, which fails the test.
     */
    private fun failureOf(result: ResultWrapper<Failure, *>): Failure =
        (result as ResultWrapper.Error).error

    @Test
    fun successIsMapped() = runBlocking {
        // count_pharm arrives as a string. "120" becomes 120 and "n/a" becomes 0, as the expected
        // models show.
        server.enqueue(MockResponse().setBody("""[{"reg_num":1001,"region":"Minsk","count_pharm":"120"},{"reg_num":2,"region":"Brest","count_pharm":"n/a"}]"""))

        val result = regions.getRegions(1700000000000L)

        assertEquals(
            ResultWrapper.Success(listOf(RegionDataModel(1001, "Minsk", 120), RegionDataModel(2, "Brest", 0))),
            result
        )
        val request = server.takeRequest()
        // The timestamp argument goes out as the ts query parameter.
        assertEquals("/regions/list?ts=1700000000000", request.path)
        // The authorization interceptor sends "Bearer " followed by tokens.accessToken.
        assertEquals("Bearer token-1", request.getHeader("Authorization"))
    }

    @Test
    fun successOfCallEndpointIsMapped() = runBlocking {
        server.enqueue(MockResponse().setBody("""[{"status":1,"class":[{"ls_num":5,"ls_name":"Aspirin","price_min":1.5}],"not_sale":[]}]"""))

        val result = search.searchDrugs("aspirin", 7)

        val data = (result as ResultWrapper.Success).data
        assertEquals(1, data.status)
        assertEquals(listOf(5), data.foundDrugsDirectory.map { it.drugId })
        assertEquals(1.5f, data.foundDrugsDirectory.first().priceMin)
        assertTrue(data.notsaleDirectory.isEmpty())
        // The query and the region id both go into the query string.
        assertEquals("/search/drugs?ls=aspirin&region=7", server.takeRequest().path)
    }

    @Test
    fun emptyBodyIsEmptyNetworkResponse() = runBlocking {
        // A 204 has no body, which maps to EmptyNetworkResponse, the same object every time, as
        // assertSame shows.
        server.enqueue(MockResponse().setResponseCode(204))

        assertSame(Failure.NetworkFailure.EmptyNetworkResponse, failureOf(regions.getRegions(0)))
    }

    @Test
    fun emptyListOnFirstEndpointIsNetworkConnection() = runBlocking {
        // For searchDrugs, a successful but empty array is reported as NetworkConnection and not
        // as an empty result.
        server.enqueue(MockResponse().setBody("[]"))

        assertSame(Failure.NetworkFailure.NetworkConnection, failureOf(search.searchDrugs("none", null)))
    }

    @Test
    fun serverErrorCodeIsServerError() = runBlocking {
        // The first response is consumed by the search call and the second by the regions call, so
        // the order of the calls below must match.
        server.enqueue(MockResponse().setResponseCode(471).setBody("""{"error":"nothing found"}"""))
        server.enqueue(MockResponse().setResponseCode(500))

        val notFound = failureOf(search.searchDrugs("zzz", 7)) as Failure.NetworkFailure.ServerError
        // 471 maps to the NOT_FOUND_AT_ALL code, while an unlisted code such as 500 keeps its
        // number as a string.
        assertEquals(Failure.NOT_FOUND_AT_ALL, notFound.code)
        val serverError = failureOf(regions.getRegions(0)) as Failure.NetworkFailure.ServerError
        assertEquals("500", serverError.code)
    }

    @Test
    fun aRefusedTokenRefreshEndsInTheServerError() = runBlocking {
        // The first 461 answers the regions call and the second answers the refresh request.
        server.enqueue(MockResponse().setResponseCode(461))
        server.enqueue(MockResponse().setResponseCode(461))
        // the client as ApiServiceModule builds it, with the refresh interceptor before the authorization one
        val retrofit = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
        // build() runs before client() is set, so the refresh service uses Retrofit's default
        // OkHttpClient without either interceptor. Its own request therefore does not pass back
        // through the refresh interceptor.
        val refreshService = retrofit.build().create(RefreshTokenApiService::class.java)
        val apiService = retrofit.client(OkHttpClient.Builder().addInterceptor(RefreshTokenInterceptor(tokens, refreshService))
            .addInterceptor(AuthorizationInterceptor(tokens)).build()).build().create(ApiService::class.java)

        val expired = failureOf(RemoteRegionDataSourceImpl(apiService).getRegions(0)) as Failure.NetworkFailure.ServerError
        // When the refresh is also refused, the original 461 surfaces as the ServerError.
        assertEquals("461", expired.code)
        // The first recorded request is the regions call and the second is the refresh call.
        assertEquals("/auth-refresh", server.run { takeRequest(); takeRequest() }.path)
    }

    @Test
    fun noNetworkIsNetworkConnection() = runBlocking {
        // After shutdown no connection can be made, and both data sources report
        // NetworkConnection.
        server.shutdown()

        assertSame(Failure.NetworkFailure.NetworkConnection, failureOf(regions.getRegions(0)))
        assertSame(Failure.NetworkFailure.NetworkConnection, failureOf(search.searchDrugs("aspirin", 7)))
    }
}
