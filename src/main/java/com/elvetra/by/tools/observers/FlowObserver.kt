/*
 * Read side of an observer: callers collect the returned Flow.
 */
package com.elvetra.by.tools.observers

import kotlinx.coroutines.flow.Flow

interface FlowObserver<T> {
    fun subscribe(): Flow<T>
}
