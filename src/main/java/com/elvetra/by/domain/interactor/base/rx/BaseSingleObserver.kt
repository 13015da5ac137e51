/*
 * Provides a Single observer with no-op callbacks. Exactly one of onSuccess or onError is called.
 */
package com.elvetra.by.domain.interactor.base.rx

import io.reactivex.observers.DisposableSingleObserver

open class BaseSingleObserver<T> : DisposableSingleObserver<T>() {
    override fun onSuccess(data: T) {

    }

    override fun onError(e: Throwable) {

    }
}
