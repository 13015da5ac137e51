/*
 * Drives the "more" settings screen. A state watcher mirrors the sign-in status and account fields
 * from the view model into the bound views. Click listeners route to the account flow, the store
 * page, two external pages, sharing and a support email. A language change goes through a dialog:
 * picking a language other than the one read at view creation sets the locale, refreshes the
 * titles, closes the dialog and schedules an app restart. The binding exists only between
 * onViewCreated and onDestroyView, so watcher callbacks null-check it while listeners and
 * updateTitles assume it is set.
 */
package com.elvetra.feature.more.impl.presentation

import android.os.Bundle
import android.view.View
import com.elvetra.common.api.BuildConfigWrapper
import com.elvetra.common.api.ElvetraApp
import com.elvetra.common.api.getLanguage
import com.elvetra.common.api.onAttach
import com.elvetra.common.api.setLocale
import com.elvetra.common.api.tools.HuaweiGoogleDeviceProvider
import com.elvetra.core.ui.extension.sendEmail
import com.elvetra.core.ui.extension.share
import com.elvetra.core.ui.extension.visibility
import com.elvetra.feature.more.impl.R
import com.elvetra.feature.more.impl.annotations.MoreFlowCoordinator
import com.elvetra.feature.more.impl.databinding.FragmentMoreStartBinding
import com.elvetra.feature.more.impl.di.components.DaggerMoreStartComponent
import com.elvetra.feature.more.impl.di.components.MoreFlowComponent
import com.elvetra.feature.more.impl.di.components.MoreStartComponent
import com.elvetra.feature.more.impl.navigation.FlowCoordinator
import com.elvetra.feature.more.impl.presentation.dialog.ChangeLanguageDialog
import com.elvetra.feature.more.impl.presentation.viewmodel.start.MoreStartMviViewModel
import com.elvetra.feature.more.impl.presentation.viewmodel.start.MoreStartMviViewModelFactory
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import com.elvetra.tools.extension.openLink
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import javax.inject.Inject

class MoreStartFragment : BaseViewStateFragment<
    MoreStartMviViewModelFactory,
    MoreStartComponent,
    MoreStartMviViewModel.ViewState,
    MoreStartMviViewModel.News,
    MoreStartMviViewModel.Event,
    MoreStartMviViewModel
    >(R.layout.fragment_more_start, MoreStartMviViewModel::class.java) {

    // The qualifier picks the coordinator bound for the "more" flow; both the login row and the
    // account row navigate through it.
    @MoreFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator

    @Inject
    lateinit var huaweiGoogleDeviceProvider: HuaweiGoogleDeviceProvider

    @Inject
    lateinit var buildVersionWrapper: BuildConfigWrapper

    // Set in onViewCreated and cleared in onDestroyView; the non-null getter below throws if it is
    // read outside that window.
    private var _binding: FragmentMoreStartBinding? = null
    private val binding: FragmentMoreStartBinding
        get() = _binding!!

    // Each registered lambda receives its property's value from the view state. The callbacks use
    // _binding? so a state pushed while no view exists is dropped instead of crashing.
    override val watcher: ViewStateWatcher<MoreStartMviViewModel.ViewState> =
        ViewStateWatcher.Builder<MoreStartMviViewModel.ViewState>().apply {
            (MoreStartMviViewModel.ViewState::isAuth) { isAuth ->
                _binding?.also { binding ->
                    binding.moreLogin.visibility(!isAuth)
                    // The login and account rows are complementary, so exactly one of them is
                    // visible for any value of isAuth.
                    binding.moreAccount.visibility(isAuth)
                }
            }

            (MoreStartMviViewModel.ViewState::userName) { name ->
                _binding?.let { binding ->
                    binding.moreAccountLogin.setText(name)
                }
            }

            (MoreStartMviViewModel.ViewState::email) { email ->
                _binding?.let { binding ->
                    binding.moreAccountEmail.setText(email)
                }
            }

            (MoreStartMviViewModel.ViewState::phone) { phone ->
                _binding?.let { binding ->
                    binding.moreAccountPhone.apply {
                        setText(phone)
                        // An empty phone hides the field, after setText has already cleared its
                        // text.
                        visibility(phone.isNotEmpty())
                    }
                }
            }
        }.build()

    // Created on first access because it needs an attached context; closeLanguageDialog in onStop
    // also forces creation, even if the dialog was never opened.
    private val languageDialog: ChangeLanguageDialog by lazy {
        ChangeLanguageDialog(requireContext())
    }

    override fun injectComponent(component: MoreStartComponent) {
        component.inject(this)
    }

    override fun createComponent(): MoreStartComponent {
        // The flow component is passed as the provider, so flow-level bindings such as the
        // qualified coordinator come from it.
        return DaggerMoreStartComponent
            .builder()
            .moreFlowProvider(MoreFlowComponent.get())
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentMoreStartBinding.bind(view)
        binding.apply {
            moreVersionValue.setText(buildVersionWrapper.versionNumber)
            // This language is read once per view creation, and every option below compares
            // against that snapshot. Example: with "en" current, choosing Russian sets "ru",
            // closes the dialog and restarts, while choosing English only closes the dialog.
            val language = requireContext().getLanguage()

            moreChangeLanguage.setOnClickListener {
                languageDialog.show(
                    onRussian = {
                        if (language != LANGUAGE_CODE_RU) {
                            // The locale is set and the titles redrawn before the dialog closes
                            // and the delayed restart is launched.
                            setApplicationLocale(LANGUAGE_CODE_RU)
                            closeLanguageDialog()
                            triggerRebirth()
                        } else {
                            closeLanguageDialog()
                        }
                    },
                    onEnglish = {
                        if (language != LANGUAGE_CODE_EN) {
                            setApplicationLocale(LANGUAGE_CODE_EN)
                            closeLanguageDialog()
                            triggerRebirth()
                        } else {
                            closeLanguageDialog()
                        }
                    },
                    onBelarusian = {
                        if (language != LANGUAGE_CODE_BEL) {
                            setApplicationLocale(LANGUAGE_CODE_BEL)
                            closeLanguageDialog()
                            triggerRebirth()
                        } else {
                            closeLanguageDialog()
                        }
                    },
                )
            }

            moreLogin.setOnClickListener {
                flowCoordinator.toAccountFeature()
            }
            moreAccount.setOnClickListener {
                flowCoordinator.toAccountFeature()
            }
            moreEstimateApp.setOnClickListener {
                huaweiGoogleDeviceProvider.openAppInMarket(requireActivity())
            }
            moreOpenLink.setOnClickListener {
                requireContext().openLink(SITE_URL)
            }
            morePrivacyPolicy.setOnClickListener {
                requireContext().openLink(PRIVACY_POLICY_URL)
            }
            moreShare.setOnClickListener {
                share(fragment = this@MoreStartFragment, huaweiGoogleDeviceProvider.provideShareLink())
            }
            moreSupport.setOnClickListener {
                // The last argument joins the site address and the current version number with a
                // space.
                sendEmail(
                    this@MoreStartFragment,
                    SUPPORT_EMAIL_ADDRESS,
                    "",
                    huaweiGoogleDeviceProvider.mailTheme(),
                    "${SITE_URL} ${buildVersionWrapper.versionNumber}"
                )
            }
        }

        requireContext().onAttach()
        // Labels are set in code from string resources so that they follow the locale in force
        // now, and setApplicationLocale reuses this to relabel without recreating the view.
        updateTitles()
    }

    // Restarts the app after a short delay so the new locale takes effect
    private fun triggerRebirth() {
        // Launched in the view model's scope with a 250 ms delay, so the dialog can close first;
        // the restart is skipped if that scope is cancelled before the delay ends.
        viewModel.viewModelScope.launch {
            delay(250)
            val application = context?.applicationContext as ElvetraApp
            application.triggerRebirth()
        }
    }

    private fun updateTitles() {
        binding.apply {
            moreTitle.setText(getString(R.string.more_settings_title))
            moreLoginTitle.setText(getString(R.string.more_login))
            moreEstimateAppTitle.setText(getString(R.string.more_estimate))
            moreShareTitle.setText(getString(R.string.more_share))
            moreOpenLinkTitle.setText(getString(R.string.more_open_link))
            moreChangeLanguageTitle.setText(getString(R.string.more_change_language))
            moreSupportTitle.setText(getString(R.string.more_support))
            morePrivacyPolicyTitle.setText(getString(R.string.more_terms_and_conditions))
            moreVersionTitle.setText(getString(R.string.more_version))

            moreChangeLanguageValue.setText(
                when (requireContext().getLanguage()) {
                    LANGUAGE_CODE_RU -> {
                        getString(R.string.more_language_russian)
                    }
                    LANGUAGE_CODE_EN -> {
                        getString(R.string.more_language_english)
                    }
                    LANGUAGE_CODE_BEL -> {
                        getString(R.string.more_language_bel)
                    }
                    else -> {
                        ""
                    }
                }
            )
        }
    }

    // The titles are refreshed right after the locale changes, so the screen shows the new
    // language during the short wait before the restart.
    private fun setApplicationLocale(locale: String) {
        val context = requireContext()
        context.setLocale(locale)
        updateTitles()
    }

    override fun onStop() {
        // The dialog is cancelled before the fragment stops, so it never stays on screen over a
        // stopped fragment.
        closeLanguageDialog()
        super.onStop()
    }

    private fun closeLanguageDialog() {
        languageDialog.cancel()
    }

    override fun onDestroyView() {
        // Clearing the binding before super lets the watcher callbacks see null and skip updates
        // for a destroyed view.
        _binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * These codes are compared with getLanguage() results and passed to setLocale; "be" is the
         * two-letter code for Belarusian.
         */
        private const val LANGUAGE_CODE_EN = "en"
        private const val LANGUAGE_CODE_RU = "ru"
        private const val LANGUAGE_CODE_BEL = "be"
        private const val SITE_URL = "https://pharmacy-portal.example"
        private const val PRIVACY_POLICY_URL = "https://pharmacy-portal.example/info/privacy-policy/"
        private const val SUPPORT_EMAIL_ADDRESS = "info@pharmacy-portal.example"
    }
}
