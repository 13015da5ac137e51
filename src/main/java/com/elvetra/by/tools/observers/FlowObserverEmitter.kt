/*
 * Write side of an observer: a suspending call pushing one value.
 */
package com.elvetra.by.tools.observers

interface FlowObserverEmitter<T> {
    suspend fun emit(value: T)
}
