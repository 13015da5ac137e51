/*
 * A scope over a context the caller supplies, closed like any Closeable.
 */
package com.elvetra.tools

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import java.io.Closeable
import kotlin.coroutines.CoroutineContext

/**
 * A coroutine scope that its owner closes when it is done with it; closing cancels its coroutines.
 */
class CloseableCoroutineScope(context: CoroutineContext) : Closeable, CoroutineScope {

    override val coroutineContext: CoroutineContext = context

    override fun close() {
        // Cancels the context's Job and its children; a context without a Job has nothing to
        // cancel.
        coroutineContext.cancel()
    }
}
