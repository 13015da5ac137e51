/*
 * Either-style result: Error holds the failure on the left and Success the data on the right, and
 * Nothing in the unused slot lets each fit any ResultWrapper<L, R>. The top-level helpers branch
 * on the two cases: the handle functions run callbacks, fold reduces both sides to one value, map
 * and flatMap change only successes, and onSuccess and onFailure run an action and return the same
 * result.
 */
package com.elvetra.tools

/**
 * The outcome of a use case or a data source call: [Success] with data, or [Error] with a failure.
 */
sealed class ResultWrapper<out L, out R> {

    data class Success<out R>(val data: R) : ResultWrapper<Nothing, R>()

    data class Error<out L>(val error: L) : ResultWrapper<L, Nothing>()

    val isSuccess: Boolean
        get() = this is Success
}

fun <L, R> ResultWrapper<L, R>.handleResults(onFailure: (L) -> Unit, onSuccess: (R) -> Unit) {
    when (this) {
        is ResultWrapper.Success -> onSuccess(data)
        is ResultWrapper.Error -> onFailure(error)
    }
}

/**
 * This function and handleSuccessResultOf get their own JVM names, because otherwise each would
 * share a static signature with its extension.
 */
@JvmName("handleResultsOf")
fun <L, R> handleResults(result: ResultWrapper<L, R>, onFailure: (L) -> Unit, onSuccess: (R) -> Unit) =
    result.handleResults(onFailure, onSuccess)

infix fun <L, R> ResultWrapper<L, R>.handleSuccessResult(onSuccess: (R) -> Unit) {
    if (this is ResultWrapper.Success) onSuccess(data)
}

@JvmName("handleSuccessResultOf")
fun <L, R> handleSuccessResult(result: ResultWrapper<L, R>, onSuccess: (R) -> Unit) =
    result.handleSuccessResult(onSuccess)

infix fun <L, R> ResultWrapper<L, R>.handleFailureResult(onFailure: (L) -> Unit) {
    if (this is ResultWrapper.Error) onFailure(error)
}

fun <L, R, T> ResultWrapper<L, R>.fold(ifLeft: (L) -> T, ifRight: (R) -> T): T = when (this) {
    is ResultWrapper.Success -> ifRight(data)
    is ResultWrapper.Error -> ifLeft(error)
}

/**
 * Example: Success(2).map { it * 3 } gives Success(6), while an Error comes back unchanged and
 * transform is not called.
 */
inline fun <L, R, T> ResultWrapper<L, R>.map(transform: (R) -> T): ResultWrapper<L, T> = when (this) {
    is ResultWrapper.Success -> ResultWrapper.Success(transform(data))
    is ResultWrapper.Error -> this
}

/**
 * Unlike map, the transform may itself fail: Success(x) becomes whatever the transform returns,
 * including an Error.
 */
inline fun <L, R, T> ResultWrapper<L, R>.flatMap(transform: (R) -> ResultWrapper<L, T>): ResultWrapper<L, T> =
    when (this) {
        is ResultWrapper.Success -> transform(data)
        is ResultWrapper.Error -> this
    }

inline fun <L, R> ResultWrapper<L, R>.onSuccess(action: (R) -> Unit): ResultWrapper<L, R> {
    if (this is ResultWrapper.Success) action(data)
    return this
}

inline fun <L, R> ResultWrapper<L, R>.onFailure(action: (L) -> Unit): ResultWrapper<L, R> {
    if (this is ResultWrapper.Error) action(error)
    return this
}
