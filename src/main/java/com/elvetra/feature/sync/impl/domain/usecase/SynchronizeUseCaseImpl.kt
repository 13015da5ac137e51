/*
 * Runs one full synchronization as a chain: authorize, then update regions, then update
 * pharmacies. Each step publishes its stage to the progress repository before making its call, and
 * on success passes control to the next step. The first Error stops the chain and its failure is
 * returned, so later steps never run. End is published only after pharmacies succeed.
 */
package com.elvetra.feature.sync.impl.domain.usecase

import com.elvetra.common.api.repository.AuthorizationRepository
import com.elvetra.core.regions_and_pharmacies.api.data.PharmaciesRepository
import com.elvetra.core.regions_and_pharmacies.api.data.RegionRepository
import com.elvetra.feature.sync.impl.domain.model.SyncProgress
import com.elvetra.feature.sync.impl.domain.repository.SynchronizeProgressRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.UseCase
import com.elvetra.tools.errors.Failure
import javax.inject.Inject

class SynchronizeUseCaseImpl @Inject constructor(
    private val repository: SynchronizeProgressRepository,
    private val regionRepository: RegionRepository,
    private val pharmaciesRepository: PharmaciesRepository,
    private val authorizationRepository: AuthorizationRepository
) : UseCase<Unit, Unit>() {
    /**
     * Start is published before authorization, so observers see activity even if authorization
     * fails at once.
     */
    override suspend fun run(params: Unit): ResultWrapper<Failure, Unit> {
        repository.setSyncProgress(SyncProgress.Start)
        return authorization()
    }

    private suspend fun authorization(): ResultWrapper<Failure, Unit> {
        // If authorization fails, progress stays at Start. No error is pushed to the repository,
        // so only the caller of this use case learns of the failure.
        return when (val result = authorizationRepository.authorization()) {
            is ResultWrapper.Success -> updateRegions()
            is ResultWrapper.Error -> ResultWrapper.Error(result.error)
        }
    }

    private suspend fun updateRegions(): ResultWrapper<Failure, Unit> {
        repository.setSyncProgress(SyncProgress.Region)
        // If the region update fails, progress stays at Region and pharmacies are never requested.
        return when (val result = regionRepository.updateRegions()) {
            is ResultWrapper.Success -> getPharmacies()
            is ResultWrapper.Error -> ResultWrapper.Error(result.error)
        }
    }

    private suspend fun getPharmacies(): ResultWrapper<Failure, Unit> {
        repository.setSyncProgress(SyncProgress.Pharmacies)
        return when (val result = pharmaciesRepository.updatePharmacies()) {
            is ResultWrapper.Success -> {
                // End is sent before Success is returned, so observers can see End before the
                // caller receives its result.
                repository.setSyncProgress(SyncProgress.End)
                ResultWrapper.Success(Unit)
            }

            is ResultWrapper.Error -> ResultWrapper.Error(result.error)
        }
    }
}
