/*
 * Runs a Maybe that a subclass builds from params. Work is subscribed on threadScheduler and the
 * result, empty completion or error is delivered on postScheduler, which defaults to the Android
 * main thread.
 */
package com.elvetra.by.domain.interactor.base

import io.reactivex.Maybe
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableMaybeObserver
import io.reactivex.schedulers.Schedulers

abstract class MaybeUseCase<T, in Params>(
    private val threadScheduler: Scheduler = Schedulers.newThread(),
    private val postScheduler: Scheduler = AndroidSchedulers.mainThread()
) {

    abstract fun build(params: Params): Maybe<T>

    fun execute(observer: DisposableMaybeObserver<T>, params: Params, compositeDisposable: CompositeDisposable? = null): Disposable {
        // build is called synchronously on the caller's thread; only subscription and upstream
        // work move to threadScheduler.
        val disposable = this.build(params)
            .subscribeOn(threadScheduler)
            .observeOn(postScheduler)
            .subscribeWith(observer)

        // The disposable is added only when a composite is given, so clearing that composite
        // cancels it.
        compositeDisposable?.run {
            add(disposable)
        }

        return disposable
    }

}
