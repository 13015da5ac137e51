/*
 * Counts pharmacies through the repository. Single.fromCallable defers the synchronous
 * getPharmacyCount call until subscription, runs it again for each subscriber, and turns any
 * exception into the Single's error.
 */
package com.elvetra.by.domain.interactor.pharmacy

import com.elvetra.by.domain.interactor.base.SingleUseCase
import com.elvetra.by.domain.repository.core.IPharmacyRepo

import io.reactivex.Single

import javax.inject.Inject

/**
 * Get pharmacy count
 */
class GetPharmacyCountUseCase @Inject constructor(private val pharmacyRepo: IPharmacyRepo) : SingleUseCase<Int, Unit>() {

    override fun build(params: Unit): Single<Int> = Single.fromCallable { pharmacyRepo.getPharmacyCount() }
}
