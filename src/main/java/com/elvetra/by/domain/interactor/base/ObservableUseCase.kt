/*
 * Runs an Observable that a subclass builds from params. Subscription happens on threadScheduler,
 * and each item, completion or error is re-emitted on postScheduler, which defaults to the Android
 * main thread.
 */
package com.elvetra.by.domain.interactor.base

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

abstract class ObservableUseCase<T, in Params>(
    private val threadScheduler: Scheduler = Schedulers.newThread(),
    private val postScheduler: Scheduler = AndroidSchedulers.mainThread()
) {

    abstract fun build(params: Params): Observable<T>

    fun execute(observer: DisposableObserver<T>, params: Params, compositeDisposable: CompositeDisposable? = null): Disposable {
        // observeOn queues items so they reach the observer in order on postScheduler; the
        // observer itself is returned as the Disposable.
        val disposable = this.build(params)
            .subscribeOn(threadScheduler)
            .observeOn(postScheduler)
            .subscribeWith(observer)

        // If no composite is passed, the caller owns the returned Disposable and must dispose it.
        compositeDisposable?.run {
            add(disposable)
        }

        return disposable
    }

}
