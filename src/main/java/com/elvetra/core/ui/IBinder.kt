/*
 * Contract for anything that fills its views from one model.
 */
package com.elvetra.core.ui

interface IBinder<T> {
    fun bindModel(data: T)
}
