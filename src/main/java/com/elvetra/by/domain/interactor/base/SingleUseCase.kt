/*
 * Runs a Single that a subclass builds from params. execute subscribes on threadScheduler and
 * hands the single value or the error to the observer on postScheduler, which defaults to the
 * Android main thread.
 */
package com.elvetra.by.domain.interactor.base

import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers

abstract class SingleUseCase<T, in Params>(
    private val threadScheduler: Scheduler = Schedulers.newThread(),
    private val postScheduler: Scheduler = AndroidSchedulers.mainThread()
) {

    abstract fun build(params: Params): Single<T>

    fun execute(
        observer: DisposableSingleObserver<T>,
        params: Params,
        compositeDisposable: CompositeDisposable? = null
    ): Disposable {
        // build runs on the calling thread before any scheduling. Only the subscription is shifted
        // to threadScheduler.
        val disposable = this.build(params)
            .subscribeOn(threadScheduler)
            .observeOn(postScheduler)
            .subscribeWith(observer)

        // Adding the disposable to the optional composite lets one clear() cancel it together with
        // other running use cases.
        compositeDisposable?.run {
            add(disposable)
        }

        return disposable
    }

}
