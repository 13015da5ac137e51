/*
 * Runs a builder DSL block into a ViewStateWatcher and supplies the default inequality diff.
 */
@file:JvmName("ViewStateWatcherKt")

package com.elvetra.presentation.mvi

inline fun <T> initializeViewStateWatcher(
    init: ViewStateWatcher.Builder<T>.() -> Unit
) = ViewStateWatcher.Builder<T>().also(init).build()

fun <T> byValue(): (T, T) -> Boolean = { old, new -> old != new }
