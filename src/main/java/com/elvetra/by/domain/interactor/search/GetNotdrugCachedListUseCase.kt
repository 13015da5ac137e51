/*
 * Loads the cached non-drug search results and, before they are emitted, attaches each one's
 * pharmacy from the pharmacy repository with its distance from the last saved location. The
 * mutation happens in doOnSuccess on the same objects the subscriber receives.
 */
package com.elvetra.by.domain.interactor.search

import com.elvetra.by.domain.entity.Notdrug
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.domain.repository.core.IPrefRepo
import com.elvetra.by.domain.repository.core.ISearchRepo
import com.elvetra.by.tools.extension.calculateDistance
import io.reactivex.Single
import javax.inject.Inject

class GetNotdrugCachedListUseCase @Inject constructor(
        private val repo: ISearchRepo,
        private val prefRepo: IPrefRepo,
        private val pharmacyRepo: IPharmacyRepo) : SingleUseCase<List<Notdrug>, Unit>() {

    override fun build(params: Unit): Single<List<Notdrug>> {
        return Single.fromCallable { repo.getFoundNotdrugList() }
                .doOnSuccess { list ->
                    val lastLocation = prefRepo.lastLocation

                    list.forEach { nd ->
                        val phar = pharmacyRepo.getPharmacy(nd.pharmacyId)

                        // If pharmacyId finds no pharmacy, pharmacy is set to null and no distance
                        // is calculated.
                        phar?.let { it.distance = lastLocation.calculateDistance(it.latLng) }
                        nd.pharmacy = phar
                    }
                }
    }
}
