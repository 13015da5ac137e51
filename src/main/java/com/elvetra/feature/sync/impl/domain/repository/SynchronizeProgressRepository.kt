/*
 * Contract for publishing the current sync step and for observing the steps as a Flow of results.
 * SynchronizeUseCaseImpl writes the steps, and SynchronizeProgressUseCase reads them.
 */
package com.elvetra.feature.sync.impl.domain.repository

import com.elvetra.feature.sync.impl.domain.model.SyncProgress
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.flow.Flow

interface SynchronizeProgressRepository {
    fun getSyncProgress(): Flow<ResultWrapper<Failure, SyncProgress>>
    suspend fun setSyncProgress(syncProgress: SyncProgress)
}
