package com.telvilor.feature.account

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CompoundButton
import android.widget.EditText
import com.elvetra.by.AppActivity
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.standin.ApiStandIn
import com.elvetra.standin.ElvetraTestRunner
import com.elvetra.tools.ResultWrapper
import com.telvilor.J11
import com.telvilor.feature.account.impl.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** J1–J4: login, registration, the account screen, editing. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountJobsTest {

    private val c get() = ElvetraAppComponent.get()

    private fun login(a: AppActivity, email: String, password: String) {
        J11.type(a, R.id.loginEmail, email)
        J11.type(a, R.id.loginPassword, password)
        J11.click(a, R.id.loginSubmit)
    }

    private fun toAccount(a: AppActivity, screen: String) {
        J11.tab(a, 3)
        J11.click(a, com.elvetra.feature.more.impl.R.id.moreLogin.takeIf { a.findViewById<android.view.View>(it).isShown }
            ?: com.elvetra.feature.more.impl.R.id.moreAccount)
        J11.waitFor(screen, a) { J11.shown(a, screen) != null }
    }

    private fun serverAccount(email: String) = runBlocking {
        val remote = c.provideRemoteAccountDataSource()
        (remote.getUserKeyByEmail(email) as? ResultWrapper.Success)?.let { remote.userAccount(it.data, true) as? ResultWrapper.Success }?.data
    }

    @Test
    fun loginErrorsThenVerificationCodeResendAndVerify() {
        val a = J11.start()
        val email = J11.account(false)
        toAccount(a, "LoginFragment")
        val invalid = a.getString(R.string.login_invalid_login_data)
        login(a, email, "wrong")
        J11.sees(a, invalid)
        login(a, J11.email(), J11.PASSWORD)
        J11.sees(a, invalid)
        login(a, email, J11.PASSWORD)
        J11.waitFor("code field", a) { J11.v<EditText>(a, R.id.loginVerificationCode).isShown }

        val first = ApiStandIn.SERVER.lastCodeFor(email)
        val code = J11.v<EditText>(a, R.id.loginVerificationCode)
        val t = SystemClock.uptimeMillis()
        code.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, code.right - 1f, 1f, 0))
        J11.sees(a, a.getString(R.string.code_send_to_email))
        assertNotEquals(first, ApiStandIn.SERVER.lastCodeFor(email))

        code.setText(ApiStandIn.SERVER.lastCodeFor(email))
        J11.click(a, R.id.loginSubmit)
        J11.waitFor("login closed", a) { J11.shown(a, "LoginFragment") == null }
        assertTrue(c.provideLocalAccountDataSource().account.isAuth)
        assertEquals(1, serverAccount(email)!!.emailVerification)
    }

    @Test
    fun localKitIsMergedIntoTheAccountAfterThePrompt() {
        val a = J11.start()
        val email = J11.account(true, drugs = setOf("1"))
        runBlocking { c.provideUserAccountRepository().exitAccount() }
        val local = c.provideLocalAccountDataSource()
        local.account = local.account.copy(kit = UserAccountDataModel.Kit(drugs = setOf("3")))
        toAccount(a, "LoginFragment")
        login(a, email, J11.PASSWORD)
        J11.waitFor("merge prompt", a) { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(-1).performClick()
        J11.waitFor("kit merged on the server", a) { serverAccount(email)?.kit?.drugs == setOf("1", "3") }
    }

    @Test
    fun registrationNeedsTheTermsAndAFreeEmail() {
        val a = J11.start()
        toAccount(a, "LoginFragment")
        J11.click(a, R.id.loginGoToRegistration)
        J11.waitFor("registration", a) { J11.shown(a, "RegistrationFragment") != null }
        J11.type(a, R.id.registrationName, "Анна")
        J11.type(a, R.id.registrationEmail, "test@example.com")
        J11.type(a, R.id.registrationPassword, J11.PASSWORD)
        J11.type(a, R.id.registrationConfirmPassword, J11.PASSWORD)
        J11.click(a, R.id.registrationSubmit)
        J11.sees(a, a.getString(R.string.registration_no_accept_condition))
        J11.v<CompoundButton>(a, R.id.registrationAcceptCondition).isChecked = true
        J11.click(a, R.id.registrationSubmit)
        J11.sees(a, a.getString(R.string.registration_exist_email))
        val email = J11.email()
        J11.type(a, R.id.registrationEmail, email)
        J11.click(a, R.id.registrationSubmit)
        J11.waitFor("back on login", a) { J11.shown(a, "LoginFragment") != null }
        assertTrue(ApiStandIn.SERVER.lastCodeFor(email) != null)
    }

    @Test
    fun accountScreenEditKeepsTheKitThenExit() {
        val a = J11.start()
        val email = J11.account(true, drugs = setOf("1"), pharms = setOf("101"))
        toAccount(a, "UserAccountFragment")
        J11.sees(a, email)
        J11.click(a, R.id.userAccountEdit)
        J11.waitFor("edit screen", a) { J11.v<EditText>(a, R.id.editAccountName)?.text.toString() == "Иван" }
        J11.type(a, R.id.editAccountName, "Пётр")
        J11.type(a, R.id.editAccountPhone, "291234567")
        J11.click(a, R.id.editAccountSubmit)
        J11.waitFor("saved", a) { J11.shown(a, "UserAccountFragment") != null }
        val saved = serverAccount(email)!!
        assertEquals("Пётр" to setOf("1"), saved.username to saved.kit.drugs)
        assertEquals(setOf("101"), saved.kit.pharmacies)
        J11.sees(a, "Пётр")

        J11.click(a, R.id.userAccountExit)
        J11.waitFor("login", a) { J11.shown(a, "LoginFragment") != null }
        assertFalse(c.provideLocalAccountDataSource().account.isAuth)
    }

    @Test
    fun deleteAfterConfirming() {
        val a = J11.start()
        val email = J11.account(true)
        toAccount(a, "UserAccountFragment")
        J11.click(a, R.id.userAccountDelete)
        J11.waitFor("confirmation", a) { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(-1).performClick()
        J11.waitFor("login", a) { J11.shown(a, "LoginFragment") != null }
        assertEquals(null, serverAccount(email))
        assertFalse(c.provideLocalAccountDataSource().account.isAuth)
    }
}
