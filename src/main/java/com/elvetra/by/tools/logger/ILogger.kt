/*
 * Declares four logging methods, each taking a nullable message string.
 */
package com.elvetra.by.tools.logger

interface ILogger {
    fun e(message: String?)
    fun w(message: String?)
    fun i(message: String?)
    fun d(message: String?)
}
