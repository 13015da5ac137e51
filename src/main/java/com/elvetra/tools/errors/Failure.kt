/*
 * Closed set of failure values that callers can match exhaustively in a when expression, grouped
 * into network, cache, search and presentation cases, plus cases wrapping a Throwable and the None
 * case. Object cases are singletons compared by identity, while the data classes compare by their
 * wrapped Throwable.
 */
package com.elvetra.tools.errors

sealed class Failure {
    sealed class NetworkFailure: Failure() {
        object SocketTimeoutException: NetworkFailure()
        object UnknownHostFailure: NetworkFailure()
        object NetworkConnection : NetworkFailure()
        object EmptyNetworkResponse : NetworkFailure()
        class Error(val message: String): Failure()
        class ServerError(val code: String) : Failure()
    }

    sealed class CacheFailure: Failure() {
        object NoCache: CacheFailure()
    }

    sealed class Search: Failure() {
        object NoItems: Search()
    }

    sealed class PresentationFailure(val exception: String): Failure() {
    }

    data class UnknownFailure(val error: Throwable): Failure()

    data class ResolvableApi(val throwable: Throwable): Failure()

    object None: Failure()


    companion object {
        const val NOT_FOUND_AT_ALL = "471"
    }
}
