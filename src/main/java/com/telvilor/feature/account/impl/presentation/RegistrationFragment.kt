/*
 * Registration screen that turns form input into events for an MVI view model and renders that
 * model's state and one-off news. Text edits, checkbox toggles and the submit click each go
 * through dispatchEvent. The watcher maps isLoading onto registrationContainer's visibility and
 * isEnabledRegButton onto the submit button's enabled flag. The Dagger component is built from the
 * parent flow's component, and injection supplies the flow coordinator used for all navigation.
 */
package com.telvilor.feature.account.impl.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.telvilor.feature.account.impl.R
import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator
import com.telvilor.feature.account.impl.databinding.FragmentRegistrationBinding
import com.telvilor.feature.account.impl.di.components.AccountFlowComponent
import com.telvilor.feature.account.impl.di.components.DaggerRegistrationComponent
import com.telvilor.feature.account.impl.di.components.RegistrationComponent
import com.telvilor.feature.account.impl.navigation.FlowCoordinator
import com.telvilor.feature.account.impl.presentation.viewmodel.registration.RegistrationMviViewModel
import com.telvilor.feature.account.impl.presentation.viewmodel.registration.RegistrationMviViewModelFactory
import com.elvetra.core.ui.extension.dimensionFromAttribute
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.presentation.extension.onTextChanged
import com.elvetra.presentation.extension.showAlertError
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.extension.hideSoftKeyboard
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import com.elvetra.presentation.view.ComponentListener
import javax.inject.Inject

class RegistrationFragment : BaseViewStateFragment<
    RegistrationMviViewModelFactory,
    RegistrationComponent,
    RegistrationMviViewModel.ViewState,
    RegistrationMviViewModel.News,
    RegistrationMviViewModel.Event,
    RegistrationMviViewModel>(
    contentLayoutId = R.layout.fragment_registration,
    clazzViewModel = RegistrationMviViewModel::class.java
) {

    /**
     * The binding is tied to the fragment's view, so it is read only from view callbacks,
     * listeners and watcher handlers.
     */
    private val viewBinding by viewBinding(FragmentRegistrationBinding::bind)

    /**
     * Set by injectComponent; renderNews and the toolbar listener use it, and reading it before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    @AccountFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    /**
     * Each property reference is paired with a handler that receives that field's Boolean value:
     * isLoading=true makes the container visible and isEnabledRegButton=false disables submit.
     */
    override val watcher: ViewStateWatcher<RegistrationMviViewModel.ViewState> =
        ViewStateWatcher.Builder<RegistrationMviViewModel.ViewState>().apply {
            RegistrationMviViewModel.ViewState::isLoading { state: Boolean ->
                viewBinding.registrationContainer.isVisible = state
            }
            RegistrationMviViewModel.ViewState::isEnabledRegButton { state: Boolean ->
                viewBinding.registrationSubmit.isEnabled = state
            }
        }.build()

    override fun injectComponent(component: RegistrationComponent) = component.inject(this)

    /**
     * Requires the parent fragment to implement ComponentListener; the cast throws
     * ClassCastException otherwise. The registry entry for that id gives this screen the parent
     * flow's dependencies.
     */
    override fun createComponent(): RegistrationComponent = DaggerRegistrationComponent.builder()
        .accountFlowProvider(
            AccountFlowComponent.get((parentFragment as ComponentListener).componentId)
        )
        .build()

    /**
     * Used as an expression without an else branch, so the when must cover every News case and a
     * new News type needs a branch here.
     */
    override fun renderNews(news: RegistrationMviViewModel.News) = when (news) {
        is RegistrationMviViewModel.News.ShowError -> showSnackbarError(news.message)
        RegistrationMviViewModel.News.SignUpCompleted -> {
            // Navigation happens first; the message is then shown through requireActivity(), which
            // throws if the fragment is already detached.
            flowCoordinator.goToLogin()
            requireActivity().showAlertError(getString(R.string.code_send_to_email))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            with(registrationToolbar) {
                title = getString(R.string.registration_title)
                navigationIcon = ContextCompat.getDrawable(
                    requireContext(),
                    com.elvetra.core.ui.R.drawable.ic_arrow_left_white
                )
                // The keyboard is hidden before leaving so it does not stay open over the previous
                // screen.
                setNavigationOnClickListener {
                    view.hideSoftKeyboard()
                    flowCoordinator.exit()
                }
                // The start inset equals the theme's actionBarSize and the end inset is 0.
                setContentInsetsAbsolute(
                    requireContext().dimensionFromAttribute(android.R.attr.actionBarSize), 0
                )
            }
            // Every text change sends the field's full current text, so the view model gets the
            // whole value each time rather than a delta.
            registrationName.onTextChanged { dispatchEvent(RegistrationMviViewModel.Event.OnNameChange(it)) }
            registrationEmail.onTextChanged { dispatchEvent(RegistrationMviViewModel.Event.OnEmailChange(it)) }
            registrationPassword.onTextChanged { dispatchEvent(RegistrationMviViewModel.Event.OnPasswordChange(it)) }
            registrationConfirmPassword.onTextChanged { dispatchEvent(RegistrationMviViewModel.Event.OnConfirmPasswordChange(it)) }
            // The keyboard is closed before OnSignUpClick is dispatched, so it is already hidden
            // when loading or news follow.
            registrationSubmit.setOnClickListener {
                hideSoftKeyboard()
                dispatchEvent(RegistrationMviViewModel.Event.OnSignUpClick)
            }
            // Sends the new checked state, not a toggle, so the view model stores the value given
            // here.
            registrationAcceptCondition.setOnCheckedChangeListener { _, isChecked ->
                dispatchEvent(RegistrationMviViewModel.Event.OnAcceptConditionClick(isChecked))
            }
        }
    }
}
