/*
 * Calls per-field callbacks when values picked from a rendered model change. The Builder collects
 * watchers, each with an accessor, a diff and a callback. render runs them in order, calling every
 * callback on the first render or after clear, and otherwise only where the diff returns true.
 */
package com.elvetra.presentation.mvi

class ViewStateWatcher<T> private constructor(
    private val watchers: List<Watcher<T, Any?>>
) {

    private var model: T? = null

    fun render(newModel: T) {
        val oldModel = model
        watchers.forEach { watcher: Watcher<T, Any?> ->
            val accessor = watcher.accessor
            val newValue = accessor(newModel)
            if (oldModel == null || watcher.diffStrategy(accessor(oldModel), newValue)) {
                watcher.callback.invoke(newValue)
            }
        }

        // The model is stored after the callbacks run, so this render compares against the
        // previous model.
        model = newModel
    }

    fun clear() {
        model = null
    }

    class Builder<T> {

        private val watchers = mutableListOf<Watcher<T, Any?>>()

        private inline fun <R> watch(
            noinline accessor: (T) -> R,
            noinline diff: (R, R) -> Boolean = byValue(),
            noinline callback: (R) -> Unit
        ) {
            watchers.add(Watcher(accessor, callback, diff) as Watcher<T, Any?>)
        }

        /**
         * Lets builder code write an accessor lambda followed by a callback lambda to register a
         * watcher with byValue diffing.
         */
        operator fun <R> ((T) -> R).invoke(
            callback: (R) -> Unit
        ) = watch(accessor = this, callback = callback)

        operator fun <R> ((R, R) -> Boolean).invoke(
            callback: (R) -> Unit
        ) = this to callback

        fun build() = ViewStateWatcher(watchers)
    }

    private class Watcher<T, R>(
        val accessor: (T) -> R,
        val callback: (R) -> Unit,
        val diffStrategy: (R, R) -> Boolean
    )
}
