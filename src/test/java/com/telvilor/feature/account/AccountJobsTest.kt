package com.telvilor.feature.account

import android.os.SystemClock
import android.view.MotionEvent
import android.widget.CompoundButton
import android.widget.EditText
import com.elvetra.by.AppActivity
import com.elvetra.by.AppDriver
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.datasource.api.model.useracount.UserAccountDataModel
import com.elvetra.standin.ApiStandIn
import com.elvetra.standin.ElvetraTestRunner
import com.elvetra.tools.ResultWrapper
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

/** Login, registration, the account screen, editing. */
@RunWith(ElvetraTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AccountJobsTest {

    private val c get() = ElvetraAppComponent.get()

    private fun login(a: AppActivity, email: String, password: String) {
        AppDriver.setText(a, R.id.loginEmail, email)
        AppDriver.setText(a, R.id.loginPassword, password)
        AppDriver.click(a, R.id.loginSubmit)
    }

    private fun toAccount(a: AppActivity, screen: String) {
        AppDriver.openTab(a, 3) { AppDriver.settle(500) }
        AppDriver.click(a, com.elvetra.feature.more.impl.R.id.moreLogin.takeIf { a.findViewById<android.view.View>(it).isShown }
            ?: com.elvetra.feature.more.impl.R.id.moreAccount)
        AppDriver.waitFor(screen, a, clock = true) { AppDriver.shown(a, screen) != null }
    }

    private fun serverAccount(email: String) = runBlocking {
        val remote = c.provideRemoteAccountDataSource()
        (remote.getUserKeyByEmail(email) as? ResultWrapper.Success)?.let { remote.userAccount(it.data, true) as? ResultWrapper.Success }?.data
    }

    @Test
    fun loginErrorsThenVerificationCodeResendAndVerify() {
        val a = AppDriver.startTabs()
        val email = AppDriver.newAccount(false)
        toAccount(a, "LoginFragment")
        val invalid = a.getString(R.string.login_invalid_login_data)
        login(a, email, "wrong")
        AppDriver.awaitText(a, invalid, clock = true)
        login(a, AppDriver.newEmail(), AppDriver.PASSWORD)
        AppDriver.awaitText(a, invalid, clock = true)
        login(a, email, AppDriver.PASSWORD)
        AppDriver.waitFor("code field", a, clock = true) { a.findViewById<EditText>(R.id.loginVerificationCode).isShown }

        val first = ApiStandIn.SERVER.lastCodeFor(email)
        val code = a.findViewById<EditText>(R.id.loginVerificationCode)
        val t = SystemClock.uptimeMillis()
        code.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, code.right - 1f, 1f, 0))
        AppDriver.awaitText(a, a.getString(R.string.code_send_to_email), clock = true)
        assertNotEquals(first, ApiStandIn.SERVER.lastCodeFor(email))

        code.setText(ApiStandIn.SERVER.lastCodeFor(email))
        AppDriver.click(a, R.id.loginSubmit)
        AppDriver.waitFor("login closed", a, clock = true) { AppDriver.shown(a, "LoginFragment") == null }
        assertTrue(c.provideLocalAccountDataSource().account.isAuth)
        assertEquals(1, serverAccount(email)!!.emailVerification)
        val more = com.elvetra.feature.more.impl.R.id.moreAccountEmail
        AppDriver.openTab(a, 3)
        AppDriver.waitFor("account header", a, clock = true) { a.findViewById<android.widget.TextView>(more).let { it.isShown && it.text.toString() == email } }
        assertFalse(a.findViewById<android.view.View>(com.elvetra.feature.more.impl.R.id.moreLogin).isShown)
    }

    @Test
    fun localKitIsMergedIntoTheAccountAfterThePrompt() {
        val a = AppDriver.startTabs()
        val email = AppDriver.newAccount(true, drugs = setOf("1"))
        runBlocking { c.provideUserAccountRepository().exitAccount() }
        val local = c.provideLocalAccountDataSource()
        local.account = local.account.copy(kit = UserAccountDataModel.Kit(drugs = setOf("3")))
        toAccount(a, "LoginFragment")
        login(a, email, AppDriver.PASSWORD)
        AppDriver.waitFor("merge prompt", a, clock = true) { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(-1).performClick()
        AppDriver.waitFor("kit merged on the server", a, clock = true) { serverAccount(email)?.kit?.drugs == setOf("1", "3") }
    }

    @Test
    fun registrationNeedsTheTermsAndAFreeEmail() {
        val a = AppDriver.startTabs()
        toAccount(a, "LoginFragment")
        AppDriver.click(a, R.id.loginGoToRegistration)
        AppDriver.waitFor("registration", a, clock = true) { AppDriver.shown(a, "RegistrationFragment") != null }
        AppDriver.setText(a, R.id.registrationName, "Анна")
        AppDriver.setText(a, R.id.registrationEmail, "test@example.com")
        AppDriver.setText(a, R.id.registrationPassword, AppDriver.PASSWORD)
        AppDriver.setText(a, R.id.registrationConfirmPassword, AppDriver.PASSWORD)
        AppDriver.click(a, R.id.registrationSubmit)
        AppDriver.awaitText(a, a.getString(R.string.registration_no_accept_condition), clock = true)
        a.findViewById<CompoundButton>(R.id.registrationAcceptCondition).isChecked = true
        AppDriver.click(a, R.id.registrationSubmit)
        AppDriver.awaitText(a, a.getString(R.string.registration_exist_email), clock = true)
        val email = AppDriver.newEmail()
        AppDriver.setText(a, R.id.registrationEmail, email)
        AppDriver.click(a, R.id.registrationSubmit)
        AppDriver.waitFor("back on login", a, clock = true) { AppDriver.shown(a, "LoginFragment") != null }
        assertTrue(ApiStandIn.SERVER.lastCodeFor(email) != null)
    }

    @Test
    fun accountScreenEditKeepsTheKitThenExit() {
        val a = AppDriver.startTabs()
        val email = AppDriver.newAccount(true, drugs = setOf("1"), pharms = setOf("101"))
        toAccount(a, "UserAccountFragment")
        AppDriver.awaitText(a, email, clock = true)
        AppDriver.click(a, R.id.userAccountEdit)
        AppDriver.waitFor("edit screen", a, clock = true) { a.findViewById<EditText>(R.id.editAccountName)?.text.toString() == "Иван" }
        AppDriver.setText(a, R.id.editAccountName, "Пётр")
        AppDriver.setText(a, R.id.editAccountPhone, "291234567")
        AppDriver.click(a, R.id.editAccountSubmit)
        AppDriver.waitFor("saved", a, clock = true) { AppDriver.shown(a, "UserAccountFragment") != null }
        val saved = serverAccount(email)!!
        assertEquals("Пётр" to setOf("1"), saved.username to saved.kit.drugs)
        assertEquals(setOf("101"), saved.kit.pharmacies)
        AppDriver.awaitText(a, "Пётр", clock = true)

        AppDriver.click(a, R.id.userAccountExit)
        AppDriver.waitFor("login", a, clock = true) { AppDriver.shown(a, "LoginFragment") != null }
        assertFalse(c.provideLocalAccountDataSource().account.isAuth)
    }

    @Test
    fun deleteAfterConfirming() {
        val a = AppDriver.startTabs()
        val email = AppDriver.newAccount(true)
        toAccount(a, "UserAccountFragment")
        AppDriver.click(a, R.id.userAccountDelete)
        AppDriver.waitFor("confirmation", a, clock = true) { (ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(-1).performClick()
        AppDriver.waitFor("login", a, clock = true) { AppDriver.shown(a, "LoginFragment") != null }
        assertEquals(null, serverAccount(email))
        assertFalse(c.provideLocalAccountDataSource().account.isAuth)
    }
}
