/*
 * Declares a one-way conversion from a T value to a K value.
 */
package com.elvetra.tools.mapper

interface Mapper<T, K> {

    fun map(data: T): K
}
