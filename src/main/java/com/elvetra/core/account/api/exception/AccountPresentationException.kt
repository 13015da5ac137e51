/*
 * A closed set of input errors for account screens; each case is a single shared object, so a when
 * expression can cover them all without an else branch.
 */
package com.elvetra.core.account.api.exception

sealed class AccountPresentationException : Exception() {
    object EmptyName : AccountPresentationException()
    object EmptyEmail : AccountPresentationException()
    object EmptyVerificationCode : AccountPresentationException()
    object EmptyPassword : AccountPresentationException()
    object InvalidEmail : AccountPresentationException()
    object InvalidPhone : AccountPresentationException()
    object NonEqualPasswordsException : AccountPresentationException()
    object NoAcceptConditionException : AccountPresentationException()
    object NotAuthUser : AccountPresentationException()
}
