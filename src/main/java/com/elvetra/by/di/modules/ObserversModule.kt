/*
 * Creates one ExceptionsObserver and exposes it both as a FlowObserver and as a
 * FlowObserverEmitter of Failure. Since both resolve to the same singleton, failures emitted
 * through the emitter side reach whoever collects from the flow side.
 */
package com.elvetra.by.di.modules

import com.elvetra.by.tools.observers.ExceptionsObserver
import com.elvetra.by.tools.observers.FlowObserver
import com.elvetra.by.tools.observers.FlowObserverEmitter
import com.elvetra.tools.errors.Failure

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class ObserversModule {

    @Singleton
    @Provides
    fun provideExceptionsObserver(): ExceptionsObserver {
        return ExceptionsObserver()
    }

    @Singleton
    @Provides
    fun provideExceptionsFlow(observer: ExceptionsObserver): FlowObserver<Failure> {
        return observer
    }

    @Singleton
    @Provides
    fun provideExceptionsEmitter(observer: ExceptionsObserver): FlowObserverEmitter<Failure> {
        return observer
    }
}
