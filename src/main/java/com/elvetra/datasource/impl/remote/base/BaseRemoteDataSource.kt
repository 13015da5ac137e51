package com.elvetra.datasource.impl.remote.base

import java.io.IOException

import kotlinx.coroutines.delay

open class BaseRemoteDataSource {

    /**
     * Function for repeating failed requests
     */
    @Throws
    protected suspend fun <T : Any> retryRequest(
        times: Int = 3, // Default number of retries
        initialDelay: Long = 100, // First delay 0.1 seconds
        maxDelay: Long = 1000, // Max delay 1 second
        factor: Double = 2.0, // Increase delay with each attempt
        block: suspend () -> T
    ): T {
        var currentDelay = initialDelay
        // Makes times - 1 attempts that swallow IOException, then one last call outside the try so
        // its exception reaches the caller; times of 1 or less means a single call.
        repeat(times - 1) {
            try {
                return block()
            } catch (e: IOException) {
                // Ignore exception and retry
            }
            delay(currentDelay)
            // With the defaults the waits are 100 then 200 ms; with more attempts they double
            // until capped at 1000 ms.
            currentDelay = (currentDelay * factor).toLong().coerceAtMost(maxDelay)
        }
        return block()
    }

}
