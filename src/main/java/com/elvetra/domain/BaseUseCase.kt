package com.elvetra.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Interface that describes the interaction of domain layer with other application layers
 */
interface BaseUseCase<in P, out R> {

    /**
     * Use case implementation which should be [suspend] function
     */
    suspend fun execute(params: P?): R

    /**
     * Use case implementation wrapper.
     * It creates results of some data flow that should be invoked on the specific dispatcher
     * with the specific parameters.
     */
    suspend operator fun invoke(
        dispatcher: CoroutineDispatcher = Dispatchers.IO,
        params: P? = null
    ): R = withContext(dispatcher) { execute(params) }
}
