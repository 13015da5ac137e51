/*
 * Runs a Completable that a subclass builds from params. The chain subscribes on threadScheduler,
 * which defaults to new-thread workers, and delivers completion or errors on postScheduler, which
 * defaults to the Android main thread.
 */
package com.elvetra.by.domain.interactor.base

import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers

abstract class CompletableUseCase<in Params>(
    private val threadScheduler: Scheduler = Schedulers.newThread(),
    private val postScheduler: Scheduler = AndroidSchedulers.mainThread()
) {

    abstract fun build(params: Params): Completable

    fun execute(observer: DisposableCompletableObserver, params: Params, compositeDisposable: CompositeDisposable? = null): Disposable {
        // build runs on the caller's thread, and subscribeWith returns the same observer as the
        // Disposable.
        val disposable = this.build(params)
            .subscribeOn(threadScheduler)
            .observeOn(postScheduler)
            .subscribeWith(observer)

        // If compositeDisposable is null, nothing else tracks the subscription, so the caller must
        // dispose the returned value.
        compositeDisposable?.run {
            add(disposable)
        }

        return disposable
    }

}
