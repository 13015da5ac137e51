/*
 * Provides an Observable observer with no-op callbacks. onNext may run once per item before a
 * single terminal event.
 */
package com.elvetra.by.domain.interactor.base.rx

import io.reactivex.observers.DisposableObserver

open class BaseObserver<T> : DisposableObserver<T>() {
    override fun onNext(data: T) {

    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }
}
