/*
 * Gives observers the repository's progress Flow, with consecutive repeated values filtered out.
 */
package com.elvetra.feature.sync.impl.domain.usecase

import com.elvetra.feature.sync.impl.domain.model.SyncProgress
import com.elvetra.feature.sync.impl.domain.repository.SynchronizeProgressRepository
import com.elvetra.tools.FlowUseCase
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged

class SynchronizeProgressUseCase @Inject constructor(
    private val repository: SynchronizeProgressRepository,
) : FlowUseCase<SyncProgress, Unit>() {
    /**
     * distinctUntilChanged drops any emission equal to the one just before it. Because the channel
     * is conflated, a collector may also skip steps entirely.
     */
    override suspend fun run(params: Unit): Flow<ResultWrapper<Failure, SyncProgress>> {
        return repository.getSyncProgress()
            .distinctUntilChanged()
    }
}
