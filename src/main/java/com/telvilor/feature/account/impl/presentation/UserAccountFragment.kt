/*
 * Shows the signed-in user's account screen: a loading overlay, email, phone and login fields, and
 * a toolbar with a back arrow, plus edit, exit and delete buttons. Its Dagger component is built
 * from the parent fragment's flow component, and that component injects the flow coordinator used
 * for every navigation step. Button taps either call the coordinator directly or dispatch events
 * to the view model. View state comes back through the watcher, and one-off news through
 * renderNews, which shows errors, navigates to login or opens the delete confirmation dialog.
 */
package com.telvilor.feature.account.impl.presentation

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import by.kirich1409.viewbindingdelegate.viewBinding
import com.telvilor.feature.account.impl.R
import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator
import com.telvilor.feature.account.impl.databinding.FragmentUserAccountBinding
import com.telvilor.feature.account.impl.di.components.AccountFlowComponent
import com.telvilor.feature.account.impl.di.components.DaggerUserAccountComponent
import com.telvilor.feature.account.impl.di.components.UserAccountComponent
import com.telvilor.feature.account.impl.navigation.FlowCoordinator
import com.telvilor.feature.account.impl.presentation.viewmodel.useraccount.UserAccountMviViewModel
import com.telvilor.feature.account.impl.presentation.viewmodel.useraccount.UserAccountMviViewModelFactory
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.core.ui.extension.visibility
import com.elvetra.presentation.exception.showDialogWithOnButton
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import com.elvetra.presentation.view.ComponentListener
import javax.inject.Inject

class UserAccountFragment :
    BaseViewStateFragment<
        UserAccountMviViewModelFactory,
        UserAccountComponent,
        UserAccountMviViewModel.ViewState,
        UserAccountMviViewModel.News,
        UserAccountMviViewModel.Event,
        UserAccountMviViewModel
        >(
        contentLayoutId = R.layout.fragment_user_account,
        clazzViewModel = UserAccountMviViewModel::class.java,
    ) {

    // Set only when injectComponent runs component.inject, so reading it before injection throws
    // UninitializedPropertyAccessException.
    @Inject
    @AccountFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    private val viewBinding by viewBinding(FragmentUserAccountBinding::bind)
    // Holds the last confirmation dialog so onStop can dismiss it; a later ConfirmDeleteAccount
    // overwrites the reference.
    private var deleteDialog: AlertDialog? = null

    override fun injectComponent(component: UserAccountComponent) {
        component.inject(userAccountFragment = this)
    }

    override fun createComponent(): UserAccountComponent {
        // The parent fragment must implement ComponentListener; any other parent, or none, makes
        // this cast throw. Its componentId picks the shared flow component that provides this
        // screen's dependencies.
        val flowComponentId = (parentFragment as ComponentListener).componentId
        return DaggerUserAccountComponent.builder()
            .accountFlowProvider(
                AccountFlowComponent.get(
                    componentId = flowComponentId,
                )
            )
            .build()
    }

    override fun renderNews(news: UserAccountMviViewModel.News) {
        when (news) {
            is UserAccountMviViewModel.News.ShowError -> showSnackbarError(message = news.message)
            // AccountDeleted and Exit lead to the same place: both send the user to login.
            UserAccountMviViewModel.News.AccountDeleted -> flowCoordinator.goToLogin()
            UserAccountMviViewModel.News.Exit -> flowCoordinator.goToLogin()
            UserAccountMviViewModel.News.ConfirmDeleteAccount -> {
                // Only the positive button does anything, dispatching OnConfirmDeleteClick; the
                // negative button and cancelling just close the dialog.
                deleteDialog = requireContext().showDialogWithOnButton(
                    titleRes = R.string.delete_account_title,
                    messageRes = R.string.delete_account_message,
                    buttonPositiveTitleRes = R.string.yes,
                    buttonNegativeTitleRes = R.string.no,
                    onClick = {
                        viewModel.dispatchEvent(UserAccountMviViewModel.Event.OnConfirmDeleteClick)
                    },
                    onCancel = {},
                    isCancelable = true
                )
            }
        }
    }

    // Each entry binds one ViewState property to a view update. The lambdas touch viewBinding only
    // when they run, not when this field is built.
    override val watcher: ViewStateWatcher<UserAccountMviViewModel.ViewState> =
        ViewStateWatcher.Builder<UserAccountMviViewModel.ViewState>().apply {
            UserAccountMviViewModel.ViewState::isLoading { isLoading ->
                viewBinding.userAccountProgressContainer.visibility(isLoading)
            }
            UserAccountMviViewModel.ViewState::email { email ->
                viewBinding.userAccountEmail.setText(email)
            }
            UserAccountMviViewModel.ViewState::phone { phone ->
                with(viewBinding.userAccountPhone) {
                    setText(phone)
                    // An empty phone hides the field, so a state with phone "" shows no phone row
                    // at all, while "123" shows it.
                    visibility(phone.isNotEmpty())
                }
            }
            UserAccountMviViewModel.ViewState::login { login ->
                viewBinding.userAccountLogin.setText(login)
            }
        }.build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            userAccountToolbar.title = getString(R.string.user_account_title)
            userAccountToolbar.navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                com.elvetra.core.ui.R.drawable.ic_arrow_left_white
            )
            userAccountToolbar.setNavigationOnClickListener {
                // Hides the keyboard before leaving so it does not stay open over the next screen.
                view.hideSoftKeyboard()
                flowCoordinator.exit()
            }
            // Clears any menu items left on the toolbar, so only the title and back arrow remain.
            userAccountToolbar.menu?.clear()
            userAccountEdit.setOnClickListener {
                flowCoordinator.goToEditAccount()
            }
            userAccountExit.setOnClickListener {
                dispatchEvent(UserAccountMviViewModel.Event.OnExitClick)
            }
            userAccountDelete.setOnClickListener {
                dispatchEvent(UserAccountMviViewModel.Event.OnDeleteClick)
            }
        }
    }

    override fun onStop() {
        // Dismisses the dialog before the fragment stops, so its window does not outlive the
        // visible screen.
        deleteDialog?.dismiss()
        super.onStop()
    }
}
