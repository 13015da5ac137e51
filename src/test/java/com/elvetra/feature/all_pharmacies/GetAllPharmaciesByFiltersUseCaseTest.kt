/*
 * Tests GetAllPharmaciesByFiltersUseCaseImpl against two fakes. The PharmaciesRepository fake
 * records its arguments in asked and returns found. The RegionRepository fake expands region 2 to
 * [2, 1] and every other region to an empty list. run always searches "аптека" and unwraps a
 * Success. One test checks the flags and region ids the use case passes on. The other checks how
 * the returned pharmacies are ordered.
 */
package com.elvetra.feature.all_pharmacies

import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.core.regions_and_pharmacies.api.model.PharmacyModel
import com.elvetra.feature.all_pharmacies.impl.domain.GetAllPharmaciesByFiltersUseCase.Params
import com.elvetra.feature.all_pharmacies.impl.domain.GetAllPharmaciesByFiltersUseCaseImpl
import com.elvetra.feature.all_pharmacies.impl.presentation.model.Filter
import com.elvetra.feature.all_pharmacies.impl.presentation.model.Sort
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import java.lang.reflect.Proxy
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The all-pharmacies query: each filter sets its own flag, a region brings its subregions, favourites come first. */
class GetAllPharmaciesByFiltersUseCaseTest {

    /**
     * Holds the arguments in getPharmacies order: search, region ids, then the five flags.
     */
    private var asked = listOf<Any>()
    private var found = listOf<PharmacyModel>()

    private val pharmacies = object : PharmaciesRepository by unused() {
        override suspend fun getPharmacies(
            search: String, regionIdList: List<Int>, isOpen24: Boolean, isOnline: Boolean, isOnlineReserve: Boolean,
            isPreferentialOrder: Boolean, isProduction: Boolean
        ): ResultWrapper<Failure, List<PharmacyModel>> {
            asked = listOf(search, regionIdList, isOpen24, isOnline, isOnlineReserve, isPreferentialOrder, isProduction)
            return ResultWrapper.Success(found)
        }
    }
    private val regions = object : RegionRepository by unused() {
        // Region 3 gets an empty list here, yet the repository is asked for [3]. A region without
        // subregions is therefore passed on as itself.
        override suspend fun getIncludeRegions(regionId: Int) = if (regionId == 2) listOf(2, 1) else listOf()
    }
    private val useCase = GetAllPharmaciesByFiltersUseCaseImpl(pharmacies, regions)

    private fun run(filters: List<Filter>, regionId: Int = 3, sort: Sort = Sort.Distance) =
        runBlocking { (useCase.run(Params("аптека", sort, filters, regionId)) as ResultWrapper.Success).data }

    @Test
    fun eachFilterSetsItsOwnFlag() {
        val flags = listOf(Filter.Open24, Filter.Online, Filter.OnlineReserve, Filter.PreferentialLeave, Filter.Production)
        flags.forEachIndexed { i, filter ->
            run(listOf(filter))
            // For example, i = 0 expects ["аптека", [3], true, false, false, false, false]. The
            // filter's name labels any failure.
            assertEquals(filter.name, listOf("аптека", listOf(3)) + flags.indices.map { it == i }, asked)
        }
        run(flags, regionId = 2)
        // All five filters together set every flag, and region 2 is sent with its subregions as
        // [2, 1].
        assertEquals(listOf("аптека", listOf(2, 1), true, true, true, true, true), asked)
    }

    @Test
    fun favouritesFirstThenTheSort() {
        found = listOf(pharmacy(1, "Б", false), pharmacy(2, "Г", true), pharmacy(3, "А", false), pharmacy(4, "В", true, "Склад"))
        // Under Sort.Name, favourites come first, 4 ("В") before 2 ("Г"), then 3 ("А") before 1
        // ("Б").
        assertEquals(listOf(4, 2, 3, 1), run(listOf(), sort = Sort.Name).map { it.pharmacyId })
        // All pharmacies share coordinates. The default sort expects 2, 1, 3, 4, so favourite 4,
        // whose address is "Склад", comes last.
        assertEquals(listOf(2, 1, 3, 4), run(listOf()).map { it.pharmacyId })
    }

    /**
     * Only the id, name, address and favourite flag vary. The coordinates and all other fields are
     * the same for every pharmacy.
     */
    private fun pharmacy(id: Int, name: String, favourite: Boolean, address: String = "ул. $name") = PharmacyModel(
        id, name, address, listOf(), 53.9, 27.5, "", "", "", "", "", "", "", 1, "", true, false, favourite,
        "", "", "", 0f, false, false, false, Date()
    )

    /**
     * Builds a dynamic proxy of interface T whose every method throws with the method's name.
     * Through `by` delegation, only the overridden members can be used.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("not used: ${m.name}") } as T
}
