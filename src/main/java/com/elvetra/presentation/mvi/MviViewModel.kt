package com.elvetra.presentation.mvi

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Short read of the current state value.
 */
internal fun <T> MutableStateFlow<T>.state(): T = value
