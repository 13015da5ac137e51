/*
 * Runs the login screen of the account flow. It builds its Dagger component from the flow
 * component that the parent fragment names, then injects the flow coordinator. Text edits, the
 * remember-password checkbox, the submit button and taps on the refresh icon are all sent to
 * LoginMviViewModel as events. Results come back in two ways: the watcher maps ViewState fields
 * onto views, and renderNews handles one-off news by showing an error, leaving the flow or asking
 * about migration. Only the forgot-password dialog is stored, so onStop can close it.
 */
package com.telvilor.feature.account.impl.presentation

import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import by.kirich1409.viewbindingdelegate.viewBinding

import com.telvilor.feature.account.impl.R
import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator
import com.telvilor.feature.account.impl.databinding.FragmentLoginBinding
import com.telvilor.feature.account.impl.di.components.AccountFlowComponent
import com.telvilor.feature.account.impl.di.components.DaggerLoginComponent
import com.telvilor.feature.account.impl.di.components.LoginComponent
import com.telvilor.feature.account.impl.navigation.FlowCoordinator
import com.telvilor.feature.account.impl.presentation.viewmodel.login.LoginMviViewModel
import com.telvilor.feature.account.impl.presentation.viewmodel.login.LoginMviViewModelFactory
import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.core.ui.extension.setDrawableEnd
import com.elvetra.presentation.exception.showDialogWithOnButton
import com.elvetra.presentation.extension.hideSoftKeyboard
import com.elvetra.presentation.extension.onTextChanged
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import com.elvetra.presentation.view.ComponentListener

import javax.inject.Inject

class LoginFragment :
    BaseViewStateFragment<LoginMviViewModelFactory, LoginComponent, LoginMviViewModel.ViewState, LoginMviViewModel.News, LoginMviViewModel.Event, LoginMviViewModel>(
        R.layout.fragment_login,
        LoginMviViewModel::class.java
    ) {

    companion object {
        /**
         * Target of the forgot-password dialog's positive button; it opens in the flow
         * coordinator's browser route through openUrl.
         */
        private const val RESTORE_PASSWORD_URL = "https://pharmacy.example"
    }

    @Inject
    @AccountFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    @Inject
    lateinit var tabsApi: TabsApi

    private val viewBinding by viewBinding(FragmentLoginBinding::bind)

    /**
     * Drives three views from state: the progress container follows isLoading, the code field and
     * its title follow isVerificationCode, and submit is enabled by isLoginButtonEnabled.
     */
    override val watcher = ViewStateWatcher.Builder<LoginMviViewModel.ViewState>().apply {
        (LoginMviViewModel.ViewState::isLoading) { viewBinding.processLoadingVisibility(it) }
        (LoginMviViewModel.ViewState::isVerificationCode) { viewBinding.processVerificationCodeVisibility(it) }
        (LoginMviViewModel.ViewState::isLoginButtonEnabled) { viewBinding.loginSubmit.isEnabled = it }
    }.build()

    /**
     * Holds the last dialog returned by showDialogWithOnButton, so that onStop can dismiss it; the
     * migration alert is not stored here.
     */
    private var forgotPasswordDialog: AlertDialog? = null

    override fun injectComponent(component: LoginComponent) {
        component.inject(this)
    }

    override fun createComponent(): LoginComponent {
        // The unchecked cast needs a parent fragment that implements ComponentListener; otherwise
        // it throws. The componentId picks the shared AccountFlowComponent that this login
        // component is built on.
        val componentId = (parentFragment as ComponentListener).componentId
        return DaggerLoginComponent.builder()
            .accountFlowProvider(AccountFlowComponent.get(componentId))
            .build()
    }

    /**
     * Each news item leads to one visible action: an error snackbar, leaving the account flow
     * after a completed login, or the migration question.
     */
    override fun renderNews(news: LoginMviViewModel.News) {
        when (news) {
            is LoginMviViewModel.News.ShowError -> showSnackbarError(news.message)
            LoginMviViewModel.News.LoginCompleted -> flowCoordinator.exit()
            LoginMviViewModel.News.ShowMigrationAlert -> showMigrationAlert()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {

            loginToolbar.title = getString(R.string.login_title)
            loginToolbar.navigationIcon = ContextCompat.getDrawable(
                requireContext(), com.elvetra.core.ui.R.drawable.ic_arrow_left_white
            )
            // The keyboard is hidden before exiting, so it does not stay open over the screen that
            // follows.
            loginToolbar.setNavigationOnClickListener {
                view.hideSoftKeyboard()
                flowCoordinator.exit()
            }

            loginEmail.onTextChanged { viewModel.dispatchEvent(LoginMviViewModel.Event.OnEmailChange(it)) }
            loginPassword.onTextChanged { viewModel.dispatchEvent(LoginMviViewModel.Event.OnPasswordChange(it)) }
            loginVerificationCode.onTextChanged { viewModel.dispatchEvent(LoginMviViewModel.Event.OnVerificationCodeChange(it)) }

            // The touch listener below reads compoundDrawables[2], so a drawable must be present
            // in that slot before any tap is released.
            loginVerificationCode.setDrawableEnd(R.drawable.ic_refresh)

            // A tap released over the end drawable requests a new verification code
            loginVerificationCode.setOnTouchListener { _, event ->

                var result = false

                if (event.action == MotionEvent.ACTION_UP) {
                    // The tap must land in the strip as wide as the icon at the field's right
                    // edge. For example, with right = 1000 and an icon 64 px wide, a release at
                    // rawX 936 or more refreshes the code. Returning true consumes that release,
                    // and every other event goes on to the field as usual.
                    if (event.rawX >= (loginVerificationCode.right - loginVerificationCode.compoundDrawables[2].bounds.width())) {
                        dispatchEvent(LoginMviViewModel.Event.RefreshVerificationCode)

                        result = true
                    }
                }
                result
            }

            loginGoToRegistration.setOnClickListener {
                flowCoordinator.goToRegistration()
            }
            loginSubmit.setOnClickListener {
                // Login is only requested here; whether it succeeds arrives later as News, either
                // LoginCompleted or ShowError.
                hideSoftKeyboard()
                viewModel.dispatchEvent(LoginMviViewModel.Event.OnLoginClick)
            }

            // Each toggle sends the new checked state, so the view model always holds the
            // checkbox's current value.
            loginRememberPassword.setOnCheckedChangeListener { _, isChecked ->
                viewModel.dispatchEvent(LoginMviViewModel.Event.OnSavePasswordClick(isChecked))
            }

            tvLoginForgetPassword.setOnClickListener {
                // The positive button opens the password-restore page with the dialog title as its
                // page title and then dismisses the dialog; the negative button and cancelling
                // only dismiss it.
                forgotPasswordDialog = requireContext().showDialogWithOnButton(
                    titleRes = R.string.login_forgot_password_title,
                    messageRes = R.string.login_forgot_password_message,
                    buttonPositiveTitleRes = R.string.go,
                    buttonNegativeTitleRes = R.string.close,
                    onClick = {
                        openUrl(
                            url = RESTORE_PASSWORD_URL,
                            title = getString(R.string.login_forgot_password_title)
                        )
                        it.dismiss()
                    },
                    onCancel = { it.dismiss() },
                    isCancelable = true
                )
            }
        }
    }

    private fun FragmentLoginBinding.processLoadingVisibility(isLoading: Boolean) {
        loginProgressContainer.isVisible = isLoading
    }

    private fun FragmentLoginBinding.processVerificationCodeVisibility(isVerificationCode: Boolean) {
        loginVerificationCode.isVisible = isVerificationCode
        loginVerificationCodeTitle.isVisible = isVerificationCode
    }

    /**
     * Passes the URL and title to the coordinator's browser route.
     */
    fun openUrl(url: String, title: String) {
        flowCoordinator.goToBrowser(url, title)
    }

    override fun onStop() {
        // Closes an open forgot-password dialog before the fragment stops, so the dialog does not
        // stay on screen past the visible lifecycle.
        forgotPasswordDialog?.dismiss()
        super.onStop()
    }

    /**
     * The dialog cannot be cancelled, so the user must choose: yes dispatches DoMigration, and no
     * leaves the account flow.
     */
    private fun showMigrationAlert() {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.drug_kit)
            .setPositiveButton(R.string.yes) { dialogInterface, _ ->
                dialogInterface.dismiss()
                dispatchEvent(LoginMviViewModel.Event.DoMigration)
            }
            .setNegativeButton(R.string.no) { dialogInterface, _ ->
                dialogInterface.dismiss()
                flowCoordinator.exit()
            }
            .show()
    }
}
