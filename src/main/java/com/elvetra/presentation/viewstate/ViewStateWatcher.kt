/*
 * Per-field change detection for a state model: the builder collects accessor-callback pairs, and
 * render runs each pair against the new model, comparing it by equality with the last rendered
 * one.
 */
package com.elvetra.presentation.viewstate

/**
 * Calls each callback only when its selected part of the model changes.
 */
class ViewStateWatcher<T> private constructor(
    private val watchers: List<Watcher<T, Any?>>
) {

    /**
     * Stored after all callbacks run; null before the first render and after clear.
     */
    private var model: T? = null

    fun render(newModel: T) {
        val oldModel = model
        watchers.forEach { watcher ->
            val newValue = watcher.accessor(newModel)
            // With no previous model every callback fires.
            if (oldModel == null || watcher.accessor(oldModel) != newValue) {
                // Example: rendering {title=A, loading=true} after {title=A, loading=false} runs
                // only the loading callback.
                watcher.callback(newValue)
            }
        }

        model = newModel
    }

    /**
     * Makes the next render fire every callback again.
     */
    fun clear() {
        model = null
    }

    class Builder<T> {

        private val watchers = mutableListOf<Watcher<T, Any?>>()

        /**
         * Registers a callback for the part of the model the accessor selects, compared by equality.
         */
        @Suppress("UNCHECKED_CAST")
        fun <R> invoke(accessor: (T) -> R, callback: (R) -> Unit) {
            // The erased cast holds because each accessor is stored with its own callback, whose
            // input is that accessor's output.
            watchers.add(Watcher(accessor, callback) as Watcher<T, Any?>)
        }

        fun build() = ViewStateWatcher(watchers)
    }

    private class Watcher<T, R>(
        val accessor: (T) -> R,
        val callback: (R) -> Unit
    )
}
