/*
 * Loads the cached multi-drug pharmacy results and, before emitting them, links each entry to its
 * pharmacy from the pharmacy repository with the distance from the last saved location set. The
 * entries are mutated in place inside doOnSuccess, so the emitted list already carries pharmacy
 * and distance.
 */
package com.elvetra.by.domain.interactor.search

import com.elvetra.by.domain.entity.FoundPharmacyMultidrug
import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo
import com.elvetra.by.domain.repository.core.IPrefRepo
import com.elvetra.by.domain.repository.core.ISearchRepo
import com.elvetra.by.tools.extension.calculateDistance
import io.reactivex.Single
import javax.inject.Inject

class GetFoundPharmacyMultidrugCachedListUseCase @Inject constructor(
        private val repo: ISearchRepo,
        private val prefRepo: IPrefRepo,
        private val pharmacyRepo: IPharmacyRepo) : SingleUseCase<List<FoundPharmacyMultidrug>, Unit>() {

    override fun build(params: Unit): Single<List<FoundPharmacyMultidrug>> {
        return Single.fromCallable { repo.getFoundPharmacyMultidrugList() }
                .doOnSuccess { list ->
                    val lastLocation = prefRepo.lastLocation

                    list.forEach { fpm ->
                        val phar = pharmacyRepo.getPharmacy(fpm.pharmacyId)

                        // A missing pharmacy leaves the entry with a null pharmacy and skips the
                        // distance.
                        phar?.let { it.distance = lastLocation.calculateDistance(it.latLng) }
                        fpm.pharmacy = phar
                    }
                }
    }
}
