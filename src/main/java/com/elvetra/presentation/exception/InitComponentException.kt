/*
 * Unchecked exception whose fixed message demands a prior 'init' call.
 */
package com.elvetra.presentation.exception

class InitComponentException : RuntimeException("You must call 'init' method")
