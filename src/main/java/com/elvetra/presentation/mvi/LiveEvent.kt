/*
 * Delivers each value set on the main thread once per observer, instead of replaying it on every
 * lifecycle restart. Observers are wrapped; setValue marks every wrapper pending before LiveData
 * dispatches, and a wrapper forwards only while pending. A value set with no observers is buffered
 * until the next observe call.
 */
package com.elvetra.presentation.mvi

import androidx.annotation.MainThread
import androidx.collection.ArraySet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

@Deprecated("should use SingleLiveEvent")
internal class LiveEvent<News> : MediatorLiveData<News>() {

    /**
     * Holds the wrappers made by observe, so removeObserver can find the wrapper for a caller's
     * observer.
     */
    private val observers = ArraySet<ObserverWrapper<News>>()
    private var bufferValue: News? = null

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in News>) {
        val wrapper = ObserverWrapper(observer)
        observers.add(wrapper)
        super.observe(owner, wrapper)
        // A value set while nobody was observing is delivered to the new observer
        if (bufferValue != null) {
            observers.forEach { observer -> observer.newValue() }
            bufferValue = null
        }
    }

    @MainThread
    override fun removeObserver(observer: Observer<in News>) {
        val iterator = observers.iterator()
        while (iterator.hasNext()) {
            val wrapper = iterator.next()
            if (wrapper.observer == observer) {
                iterator.remove()
                super.removeObserver(wrapper)
                return
            }
        }
        super.removeObserver(observer)
    }

    @MainThread
    override fun setValue(value: News) {
        // Wrappers must be marked before super.setValue, because dispatch happens inside it and
        // unmarked wrappers drop the value.
        observers.forEach(ObserverWrapper<News>::newValue)
        if (observers.isEmpty()) {
            bufferValue = value
        }
        super.setValue(value)
    }

    private class ObserverWrapper<T>(
        val observer: Observer<in T>
    ) : Observer<T> {

        private var pending = false

        /**
         * Clearing the flag first makes LiveData's re-delivery on restart do nothing until the
         * next setValue.
         */
        override fun onChanged(value: T) {
            if (pending) {
                pending = false
                observer.onChanged(value)
            }
        }

        fun newValue() {
            pending = true
        }
    }
}
