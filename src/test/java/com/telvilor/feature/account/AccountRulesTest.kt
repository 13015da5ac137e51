package com.telvilor.feature.account

import com.elvetra.by.AppDriver
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.core.account.api.domain.usecase.LoginUserUseCase
import com.elvetra.core.account.api.domain.usecase.SaveUserAccountUseCase
import com.elvetra.core.account.api.domain.usecase.SendVerificationCodeUseCase
import com.elvetra.core.account.api.domain.usecase.SignUpUserUseCase
import com.elvetra.core.account.api.exception.AccountPresentationException as P
import com.elvetra.core.account.api.exception.AccountServerException as S
import com.elvetra.standin.ApiStandIn
import com.elvetra.standin.ElvetraTestRunner
import com.elvetra.tools.ResultWrapper
import com.elvetra.tools.errors.Failure
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/** The rules under login, e-mail verification, registration and the account edit (the app's use cases on the API stand-in). */
@RunWith(ElvetraTestRunner::class)
class AccountRulesTest {

    private val c get() = ElvetraAppComponent.get()
    private fun error(r: ResultWrapper<Failure, *>) = ((r as ResultWrapper.Error).error as Failure.UnknownFailure).error
    private fun login(email: String, password: String) = runBlocking { c.provideLoginUserUseCase().run(LoginUserUseCase.Params(email, password, true)) }
    private fun signUp(name: String, email: String, pw: String, confirm: String = pw, terms: Boolean = true) =
        runBlocking { c.provideSignUpUserUseCase().run(SignUpUserUseCase.Params(name, email, pw, confirm, terms)) }

    @Test
    fun loginErrorCodes() {
        AppDriver.startTabs()
        assertEquals(P.EmptyEmail, error(login("", "x")))
        assertEquals(P.InvalidEmail, error(login("not-an-email", "x")))
        assertEquals(P.EmptyPassword, error(login("test@example.com", "")))
        assertEquals(S.InvalidLoginData, error(login("test@example.com", "wrong")))          // 468
        assertEquals(S.InvalidLoginData, error(login(AppDriver.newEmail(), "password123")))  // 466
        val unverified = AppDriver.newAccount(false)
        assertEquals(ResultWrapper.Success(true), login(unverified, AppDriver.PASSWORD))     // 467: verify first
        assertEquals(ResultWrapper.Success(false), login("test@example.com", "password123"))
    }

    @Test
    fun verificationNeedsTheIssuedCode() {
        AppDriver.startTabs()
        val email = AppDriver.newAccount(false)
        val verify = { code: String -> runBlocking { c.provideSendVerificationCodeUseCase().run(SendVerificationCodeUseCase.Params(code)) } }
        assertEquals(P.EmptyVerificationCode, error(verify("")))
        assertEquals(ResultWrapper.Success(false), verify("000000x"))
        assertEquals(ResultWrapper.Success(true), verify(ApiStandIn.SERVER.lastCodeFor(email)))
    }

    @Test
    fun registrationChecks() {
        AppDriver.startTabs()
        val email = AppDriver.newEmail()
        assertEquals(P.EmptyName, error(signUp("", email, "pw")))
        assertEquals(P.EmptyEmail, error(signUp("Анна", "", "pw")))
        assertEquals(P.EmptyPassword, error(signUp("Анна", email, "")))
        assertEquals(P.InvalidEmail, error(signUp("Анна", "anna@", "pw")))
        assertEquals(P.NonEqualPasswordsException, error(signUp("Анна", email, "pw", "pw2")))
        assertEquals(P.NoAcceptConditionException, error(signUp("Анна", email, "pw", terms = false)))
        assertEquals(S.ExistEmail, error(signUp("Анна", "test@example.com", "pw")))          // 480
        assertEquals(true, signUp("Анна", email, "pw").isSuccess)
    }

    @Test
    fun accountEditNeedsANameAndAValidPhone() {
        AppDriver.startTabs()
        val save = { name: String, phoneValid: Boolean ->
            runBlocking { c.provideSaveUserAccountUseCase().run(SaveUserAccountUseCase.Params(name, "+375", phoneValid, emptySet(), emptySet(), emptySet())) }
        }
        assertEquals(P.EmptyName, error(save("", false)))
        assertEquals(P.InvalidPhone, error(save("Анна", false)))
    }
}
