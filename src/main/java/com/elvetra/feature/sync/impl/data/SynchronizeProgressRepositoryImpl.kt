/*
 * Keeps the latest sync step in memory and shares it with observers. setSyncProgress wraps each
 * step as a success and sends it into a conflated broadcast channel. getSyncProgress exposes that
 * channel as a Flow, so a new collector first gets the newest value, if one exists, and then each
 * later one.
 */
package com.elvetra.feature.sync.impl.data

import com.elvetra.feature.sync.impl.domain.model.SyncProgress
import com.elvetra.feature.sync.impl.domain.repository.SynchronizeProgressRepository
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow

class SynchronizeProgressRepositoryImpl @Inject constructor() : SynchronizeProgressRepository {

    /**
     * Conflated means only the newest value is kept: a slow collector skips steps in between, and
     * send does not wait for collectors.
     */
    private val progressChannel = ConflatedBroadcastChannel<ResultWrapper<Failure, SyncProgress>>()

    @Suppress("DEPRECATION_ERROR")
    override fun getSyncProgress(): Flow<ResultWrapper<Failure, SyncProgress>> = progressChannel.asFlow()

    override suspend fun setSyncProgress(syncProgress: SyncProgress) {
        progressChannel.send(syncProgress.toResult())
    }

    /**
     * Every value sent through this class is a Success, so this class never emits an error.
     */
    private fun SyncProgress.toResult() = ResultWrapper.Success(this)
}
