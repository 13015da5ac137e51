/*
 * Broadcasts Failure values through one shared flow that has no replay and no buffer: emit
 * suspends until every current subscriber takes the value, and a value emitted with no subscriber
 * is lost.
 */
package com.elvetra.by.tools.observers

import com.elvetra.tools.errors.Failure
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ExceptionsObserver @Inject constructor() : FlowObserver<Failure>, FlowObserverEmitter<Failure> {

    private val state = MutableSharedFlow<Failure>()

    override fun subscribe(): Flow<Failure> {
        return state.asSharedFlow()
    }

    override suspend fun emit(value: Failure) {
        state.emit(value)
    }
}
