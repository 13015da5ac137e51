@file:JvmName("BaseRemoteDataSourceKt")

package com.elvetra.datasource.impl.remote.base

import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure

import java.net.SocketTimeoutException
import java.net.UnknownHostException

import retrofit2.Response

/*
* To set up response for using it to call functions that returns ResultWrapper we should use
* extension function as a part of response handling.
*/

@Suppress("TooGenericExceptionCaught")
internal inline fun <T : Any, R> Response<T>.processRequest(
    transform: (T) -> R
): ResultWrapper<Failure, R> {
    return try {
        if (isSuccessful) {
            // A successful response without a body becomes EmptyNetworkResponse rather than a
            // Success.
            body()?.let { result ->
                ResultWrapper.Success(transform.invoke(result))
            } ?: ResultWrapper.Error(Failure.NetworkFailure.EmptyNetworkResponse)
        } else {
            // Non-2xx responses carry only the HTTP status code as text, e.g. "404".
            ResultWrapper.Error(Failure.NetworkFailure.ServerError(code().toString()))
        }
    } catch (throwable: Throwable) {
        // Any throwable, including one thrown by transform, is reported as a connection failure.
        ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
    }
}

/**
 * Non-extension form of [processRequest] for callers that pass the response as an argument.
 */
@JvmName("processRequestOf")
internal inline fun <T : Any, R> processRequest(
    response: Response<T>,
    transform: (T) -> R
): ResultWrapper<Failure, R> = response.processRequest(transform)

@Suppress("TooGenericExceptionCaught")
internal inline fun <R> runRequestTryCatch(
    action: () -> ResultWrapper<Failure, R>
): ResultWrapper<Failure, R> {
    // Order matters: the specific network exceptions must be caught before the general Exception
    // branch, or they would all map to NetworkConnection.
    return try {
        action.invoke()
    } catch (e: UnknownHostException) {
        ResultWrapper.Error(Failure.NetworkFailure.UnknownHostFailure)
    } catch (e: SocketTimeoutException) {
        ResultWrapper.Error(Failure.NetworkFailure.SocketTimeoutException)
    } catch (e: IllegalArgumentException) {
        // A null exception message becomes an empty string.
        ResultWrapper.Error(Failure.NetworkFailure.Error(e.message.orEmpty()))
    } catch (e: Exception) {
        ResultWrapper.Error(Failure.NetworkFailure.NetworkConnection)
    }
}
