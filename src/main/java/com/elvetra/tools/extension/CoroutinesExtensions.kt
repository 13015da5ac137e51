/*
 * Runs the action concurrently for every element and returns the results in input order. Inside
 * coroutineScope, the first failure cancels the remaining actions and is rethrown.
 */
package com.elvetra.tools.extension

import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

suspend fun <A,B> Iterable<A>.parallelMap(action: suspend (A) -> B): List<B> = coroutineScope {
    map { async { action(it) } }.awaitAll()
}
