/*
 * Runs a suspending operation on the IO dispatcher inside a caller-given scope and hands its
 * wrapped outcome to a callback. A thrown exception is instead wrapped as UnknownFailure and sent
 * from a new coroutine on the Main dispatcher.
 */
package com.elvetra.tools

import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class UseCase<Result, Params> {

    abstract suspend fun run(params: Params): ResultWrapper<Failure, Result>

    open operator fun invoke(
        launchScope: CoroutineScope,
        params: Params,
        result: (ResultWrapper<Failure, Result>) -> Unit = {}
    ) {
        launchScope.launch(CoroutineExceptionHandler { _, exception ->
            // launch new coroutine to change thread scope from IO to Main
            launchScope.launch(Dispatchers.Main) {
                result(ResultWrapper.Error(Failure.UnknownFailure(exception)))
            }
        }) {
            val wrapper = withContext(Dispatchers.IO) { run(params) }
            // Runs after withContext returns, so on the launch scope's dispatcher rather than IO.
            result(wrapper)
        }
    }
}
