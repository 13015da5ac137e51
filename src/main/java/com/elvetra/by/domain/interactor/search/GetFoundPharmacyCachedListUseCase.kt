/*
 * Loads the cached pharmacy search results and, before they reach the subscriber, attaches each
 * result's pharmacy from the pharmacy repository with its distance from the last saved location
 * filled in. doOnSuccess changes the same list objects that are emitted, so subscribers see these
 * changes.
 */
package com.elvetra.by.domain.interactor.search

import com.elvetra.by.domain.entity.FoundPharmacy
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.domain.repository.core.IPrefRepo
import com.elvetra.by.domain.repository.core.ISearchRepo
import com.elvetra.by.tools.extension.calculateDistance
import io.reactivex.Single
import javax.inject.Inject

class GetFoundPharmacyCachedListUseCase @Inject constructor(
        private val repo: ISearchRepo,
        private val prefRepo: IPrefRepo,
        private val pharmacyRepo: IPharmacyRepo) : SingleUseCase<List<FoundPharmacy>, Unit>() {

    override fun build(params: Unit): Single<List<FoundPharmacy>> {
        return Single.fromCallable { repo.getFoundPharmacyList() }
                .doOnSuccess { list ->
                    val lastLocation = prefRepo.lastLocation

                    list.forEach { fp ->
                        val phar = pharmacyRepo.getPharmacy(fp.pharmacyId)

                        // When no pharmacy matches pharmacyId, the result's pharmacy becomes null
                        // and no distance is computed.
                        phar?.let { it.distance = lastLocation.calculateDistance(it.latLng) }
                        fp.pharmacy = phar
                    }
                }
    }
}
