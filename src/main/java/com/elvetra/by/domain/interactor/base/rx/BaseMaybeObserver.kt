/*
 * Provides a Maybe observer with no-op callbacks. A Maybe ends in exactly one of onSuccess,
 * onComplete or onError.
 */
package com.elvetra.by.domain.interactor.base.rx

import io.reactivex.observers.DisposableMaybeObserver

open class BaseMaybeObserver<T> : DisposableMaybeObserver<T>() {
    override fun onSuccess(data: T) {

    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }
}
