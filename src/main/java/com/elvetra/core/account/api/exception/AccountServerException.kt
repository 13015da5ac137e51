/*
 * A closed set of account errors, each one shared object instance.
 */
package com.elvetra.core.account.api.exception

sealed class AccountServerException : Exception() {
    object ExistEmail : AccountServerException()
    object InvalidLoginData : AccountServerException()
}
