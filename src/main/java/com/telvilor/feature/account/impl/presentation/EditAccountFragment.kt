/*
 * Drives the edit-account screen in an MVI loop. The view model sends News, and renderNews turns
 * each item into field text, field listeners, the save button's state, a snackbar or navigation.
 * User input goes back to the view model as Events through dispatchEvent. The isLoading part of
 * the view state shows or hides the progress overlay. The phone field carries an input mask whose
 * filled state is sent with every phone change.
 */
package com.telvilor.feature.account.impl.presentation

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.telvilor.feature.account.impl.R
import com.telvilor.feature.account.impl.annotations.AccountFlowCoordinator
import com.telvilor.feature.account.impl.di.components.AccountFlowComponent
import com.telvilor.feature.account.impl.di.components.DaggerEditAccountComponent
import com.telvilor.feature.account.impl.di.components.EditAccountComponent
import com.telvilor.feature.account.impl.databinding.FragmentEditAccountBinding
import com.telvilor.feature.account.impl.navigation.FlowCoordinator
import com.telvilor.feature.account.impl.presentation.viewmodel.editaccount.EditAccountMviViewModel
import com.telvilor.feature.account.impl.presentation.viewmodel.editaccount.EditAccountMviViewModel.News
import com.telvilor.feature.account.impl.presentation.viewmodel.editaccount.EditAccountMviViewModel.ViewState
import com.telvilor.feature.account.impl.presentation.viewmodel.editaccount.EditAccountMviViewModelFactory
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.presentation.extension.hideSoftKeyboard
import com.elvetra.presentation.extension.onTextChanged
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.extension.showSnackbarMessage
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import com.elvetra.presentation.view.ComponentListener
import javax.inject.Inject
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.UnderscoreDigitSlotsParser
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class EditAccountFragment :
    BaseViewStateFragment<EditAccountMviViewModelFactory, EditAccountComponent, EditAccountMviViewModel.ViewState, EditAccountMviViewModel.News, EditAccountMviViewModel.Event, EditAccountMviViewModel>(
        R.layout.fragment_edit_account,
        clazzViewModel = EditAccountMviViewModel::class.java
    ) {
    @Inject
    @AccountFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    private val viewBinding: FragmentEditAccountBinding by viewBinding(FragmentEditAccountBinding::bind)

    /**
     * Lazy, so the single mask instance attached to the phone field in onViewCreated is the same
     * one whose filled() the phone listener reads. Underscores mark digit slots and the rest is
     * fixed text; with isHideHardcodedHead false, the leading fixed part stays visible.
     */
    private val formatWatcher by lazy {
        val slots = UnderscoreDigitSlotsParser().parseSlots("+375 (__) ___-__-__")
        val mask = MaskImpl.createTerminated(slots).apply { isHideHardcodedHead = false }
        return@lazy MaskFormatWatcher(mask)
    }

    /**
     * Toggles the progress container whenever isLoading in the view state changes.
     */
    override val watcher = ViewStateWatcher.Builder<ViewState>().apply {
        ViewState::isLoading { isLoading ->
            viewBinding.editAccountProgressContainer.isVisible = isLoading
        }
    }.build()

    override fun injectComponent(component: EditAccountComponent) = component.inject(this)

    /**
     * The parent must be a ComponentListener, otherwise the cast throws. This screen's component
     * is built on top of the flow component stored under the parent's componentId.
     */
    override fun createComponent(): EditAccountComponent = DaggerEditAccountComponent.builder()
        .accountFlowProvider(AccountFlowComponent.get(((parentFragment as ComponentListener)).componentId))
        .build()

    override fun renderNews(news: News) {
        when (news) {
            is News.ShowError -> showSnackbarError(news.message)
            is News.InitEmail -> {
                viewBinding.editAccountEmail.setText(news.email)
            }
            is News.InitName -> {
                viewBinding.editAccountName.setText(news.name)
            }
            is News.InitPhone -> {
                // Only the digits of the stored phone are written, so separators in the incoming
                // value do not end up in the field text.
                viewBinding.editAccountPhone.setText(news.phone.filter { it.isDigit() })
                // Moves the cursor to the end of the text, or to 0 when the text is null.
                viewBinding.editAccountPhone.setSelection(viewBinding.editAccountPhone.text?.length ?: 0)
            }
            is News.SetListenersForFields -> {
                // If the text is only the fixed prefix, for example "+375 (" reduced to blank, an
                // empty phone is sent instead, so a bare prefix counts as no phone. The second
                // argument reports whether every mask slot is filled.
                viewBinding.editAccountPhone.onTextChanged { text ->
                    viewModel.dispatchEvent(
                        EditAccountMviViewModel.Event.OnPhoneChanged(
                            if (text.replace("+375 (", "")
                                    .isBlank()
                            ) "" else text, formatWatcher.mask.filled()
                        )
                    )
                }
                viewBinding.editAccountName.onTextChanged { text ->
                    viewModel.dispatchEvent(EditAccountMviViewModel.Event.OnNameChanged(text))
                }
                // This first save handler does not hide the keyboard; EnableSave later replaces it
                // with one that does.
                viewBinding.editAccountSubmit.setOnClickListener {
                    viewModel.dispatchEvent(EditAccountMviViewModel.Event.OnSaveAccountClick)
                }

            }
            is News.EnableSave -> {
                // Enables the button and swaps in a click handler that closes the keyboard before
                // requesting the save.
                viewBinding.editAccountSubmit.isEnabled = true
                viewBinding.editAccountSubmit.setOnClickListener {
                    hideSoftKeyboard()
                    viewModel.dispatchEvent(EditAccountMviViewModel.Event.OnSaveAccountClick)
                }
            }
            is News.AccountSaved -> {
                // Shows the confirmation and then leaves the screen through the flow coordinator.
                showSnackbarMessage(getString(R.string.edit_account_changed))
                flowCoordinator.exit()
            }
            is News.FinishFeathers -> {
                // Passes false, the same value the flow fragment passes when the stored account's
                // isAuth is false.
                flowCoordinator.setLaunchScreen(false)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding.editAccountToolbar) {
            title = getString(R.string.edit_account_title)
            navigationIcon = ContextCompat.getDrawable(
                requireContext(),
                com.elvetra.core.ui.R.drawable.ic_arrow_left_white
            )
            // Closes the keyboard before leaving so it does not stay open over the previous
            // screen.
            setNavigationOnClickListener {
                view.hideSoftKeyboard()
                flowCoordinator.exit()
            }
        }
        // Attaches the mask to the phone field each time the view is created.
        formatWatcher.installOn(viewBinding.editAccountPhone)
    }

}
