/*
 * Declares searches for drugs, pharmacies and non-drug goods plus drug-name autocomplete. Each
 * remote search returns a Single, and results are kept in cached lists that have their own save
 * and clear calls.
 */
package com.elvetra.by.domain.repository.core

import com.elvetra.by.domain.entity.FoundDrug
import com.elvetra.by.domain.entity.FoundPharmacy
import com.elvetra.by.domain.entity.FoundPharmacyMultidrug
import com.elvetra.by.domain.entity.Notdrug

import io.reactivex.Single

interface ISearchRepo {
    fun searchDrug(what: String, regionId: Int, isInn: Boolean): Single<List<FoundDrug>>
    val foundDrugList: List<FoundDrug>
    val foundDrugAnalogList: List<FoundDrug>
    fun saveFoundDrugList(items: List<FoundDrug>)
    fun clearFoundDrugCachedList()

    fun searchPharmacy(drugId: Int, regionId: Int): Single<List<FoundPharmacy>>
    val foundPharmacyList: List<FoundPharmacy>
    fun saveFoundPharmacyList(items: List<FoundPharmacy>)
    fun clearFoundPharmacyCachedList()

    /**
     * Multidrug results have a cache but no search call in this contract.
     */
    val foundPharmacyMultidrugList: List<FoundPharmacyMultidrug>
    fun saveFoundPharmacyMultidrugList(items: List<FoundPharmacyMultidrug>)
    fun clearFoundPharmacyMultidrugCachedList()

    /**
     * Unlike the other searches, this one takes a page number.
     */
    fun searchNotDrug(what: String, regionId: Int, page: Int): Single<List<Notdrug>>
    val foundNotdrugList: List<Notdrug>
    fun saveFoundNotdrugList(items: List<Notdrug>)
    fun clearFoundNotdrugCachedList()

    fun getAutocompleteDrugNameList(what: String): Single<List<String>>
}
