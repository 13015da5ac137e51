/*
 * Reports how many regions the region repository holds, reading the count on each subscription
 * through fromCallable rather than when build is called.
 */
package com.elvetra.by.domain.interactor.region

import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IRegionRepo
import io.reactivex.Single
import javax.inject.Inject

class GetRegionCountUseCase @Inject constructor(
        private val regionRepo: IRegionRepo) : SingleUseCase<Int, Unit>() {

    override fun build(params: Unit): Single<Int> {
        return Single.fromCallable { regionRepo.regionCount }
    }
}
