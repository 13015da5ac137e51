/*
 * Provides a Completable observer whose callbacks do nothing, so subclasses override only the
 * events they handle.
 */
package com.elvetra.by.domain.interactor.base.rx

import io.reactivex.observers.DisposableCompletableObserver

open class BaseCompletableObserver : DisposableCompletableObserver() {
    override fun onComplete() {

    }

    override fun onError(e: Throwable) {

    }
}
