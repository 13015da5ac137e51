/*
 * Runs drug, non-drug and pharmacy searches against the remote API and caches their results in
 * local tables. Each search builds a small JSON request string by hand, sends it through
 * IApiService and maps the reply to domain entities with the matching injected mapper. The save,
 * get and clear methods move those lists in and out of the database, one DAO per result kind, and
 * run on the caller's thread. Inside this class, searches and cache calls are not linked; callers
 * decide when to save results.
 */
package com.elvetra.by.data.repository

import com.elvetra.by.data.api.IApiService
import com.elvetra.by.data.database.AppDatabase
import com.elvetra.by.data.mapper.FoundDrugMapper
import com.elvetra.by.data.mapper.FoundNotdrugMapper
import com.elvetra.by.data.mapper.FoundPharmacyMapper
import com.elvetra.by.domain.entity.FoundDrug
import com.elvetra.by.domain.entity.FoundPharmacy
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug
import com.elvetra.by.domain.entity.Notdrug
import com.elvetra.by.domain.repository.core.ISearchRepo
import io.reactivex.Single
import org.json.JSONObject

class SearchRepo(
    private val service: IApiService,
    private val foundDrugMapper: FoundDrugMapper,
    private val notDrugMapper: FoundNotdrugMapper,
    private val pharmacyMapper: FoundPharmacyMapper,
    private val db: AppDatabase
) : ISearchRepo {

    /**
     * Asks for up to 100 name suggestions; a request error turns into an empty list instead of an
     * error, and entries with a null or empty name are dropped.
     */
    override fun getAutocompleteDrugNameList(what: String): Single<List<String>> {
        // JSONObject.quote escapes the user text and wraps it in quotes
        return service.getAutocompleteDrugNameList("{\"q\":${JSONObject.quote(what)},\"lim\":100}")
            .onErrorReturn { listOf() }
            .map {
                // The filter has already removed null names, so the ?: "" fallback below only
                // satisfies the nullable type.
                it.asSequence()
                    .filter { !it.name.isNullOrEmpty() }
                    .map { it.name ?: "" }
                    .toList()
            }
    }

    override fun searchDrug(what: String, regionId: Int, isInn: Boolean): Single<List<FoundDrug>> {
        // Example: what=aspirin, regionId=5, isInn=false gives {"ls":"aspirin","regnum":5}; with
        // isInn true the result is {"ls":"aspirin","regnum":5,"inn":1}.
        var json = "{\"ls\":${JSONObject.quote(what)},\"regnum\":$regionId"
        if (isInn) {
            json += ",\"inn\":1"
        }
        // The closing brace is added last so the optional inn field stays inside the object.
        json += "}"
        // Unlike autocomplete, errors from findDrugs are not caught here, so they reach the
        // subscriber.
        return service.findDrugs(json).map(foundDrugMapper::map)
    }

    override fun searchPharmacy(drugId: Int, regionId: Int): Single<List<FoundPharmacy>> {
        // Both values are Ints and need no quoting; drugId 12 and regionId 5 give
        // {"lsnum":12,"regnum":5}.
        val json = "{\"lsnum\":$drugId,\"regnum\":$regionId}"
        return service.findPharmacy(json).map(pharmacyMapper::map)
    }

    override fun searchNotDrug(what: String, regionId: Int, page: Int): Single<List<Notdrug>> {
        // The page size is fixed at 25 rows, and page is passed through unchanged.
        val json = "{\"ls\":${JSONObject.quote(what)},\"regnum\":$regionId,\"rows\":25,\"page\":$page}"
        // Only the reply's data field goes to the mapper.
        return service.findNotdrugs(json).map { notDrugMapper.map(it.data) }
    }

    override fun saveFoundDrugList(items: List<FoundDrug>) {
        db.foundDrugDao().insert(items)
    }

    override fun getFoundDrugList(): List<FoundDrug> {
        return db.foundDrugDao().getList()
    }

    /**
     * Uses the same DAO as getFoundDrugList but a separate analog query.
     */
    override fun getFoundDrugAnalogList(): List<FoundDrug> {
        return db.foundDrugDao().getAnalogList()
    }

    override fun clearFoundDrugCachedList() {
        db.foundDrugDao().clear()
    }

    override fun saveFoundNotdrugList(items: List<Notdrug>) {
        db.notdrugDao().insert(items)
    }

    override fun getFoundNotdrugList(): List<Notdrug> {
        return db.notdrugDao().getList()
    }

    override fun clearFoundNotdrugCachedList() {
        db.notdrugDao().clear()
    }

    override fun saveFoundPharmacyList(items: List<FoundPharmacy>) {
        db.foundPharmacyDao().insert(items)
    }

    override fun getFoundPharmacyList(): List<FoundPharmacy> {
        return db.foundPharmacyDao().getList()
    }

    override fun clearFoundPharmacyCachedList() {
        db.foundPharmacyDao().clear()
    }

    override fun saveFoundPharmacyMultidrugList(items: List<FoundPharmacyMultidrug>) {
        db.foundPharmacyMultidrugDao().insert(items)
    }

    override fun getFoundPharmacyMultidrugList(): List<FoundPharmacyMultidrug> {
        return db.foundPharmacyMultidrugDao().getList()
    }

    override fun clearFoundPharmacyMultidrugCachedList() {
        db.foundPharmacyMultidrugDao().clear()
    }

}
