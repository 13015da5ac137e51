/*
 * Subclasses supply run; invoke collects the resulting flow with emission on IO, and any exception
 * becomes one final Error item.
 */
package com.elvetra.tools

import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * A use case whose result is a stream: each value the flow emits reaches onEach in the caller's scope.
 */
abstract class FlowUseCase<Result, Params> {

    abstract suspend fun run(params: Params): Flow<ResultWrapper<Failure, Result>>

    open operator fun invoke(
        scope: CoroutineScope,
        params: Params,
        onEach: (ResultWrapper<Failure, Result>) -> Unit = {}
    ) {
        scope.launch {
            // catch sits after flowOn, so exceptions thrown upstream on IO are caught and the flow
            // then stops; onEach is downstream and is not covered. launchIn starts the collector
            // as a sibling coroutine in the same scope.
            run(params)
                .flowOn(Dispatchers.IO)
                .catch { emit(ResultWrapper.Error(Failure.UnknownFailure(it))) }
                .onEach { onEach(it) }
                .launchIn(scope)
        }
    }
}
