/*
 * Exception subclass with no message or cause, known by type alone.
 */
package com.elvetra.presentation.exception

class NotImplementedException : Exception()
