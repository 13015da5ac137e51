/*
 * Start-up screen driven by SyncViewModel. The watcher writes the current stage title and shows or
 * hides the error line with its retry, and a retry tap goes back as RetryRequestClicked. News
 * either open the dashboard or show a no-internet snackbar. The binding is set before
 * super.onViewCreated and cleared in onDestroyView, and the watcher reaches views only through
 * _binding with safe calls.
 */
package com.elvetra.feature.sync.impl.presentation.screens

import android.os.Bundle
import android.view.View
import com.elvetra.core.ui.extension.visibility
import com.elvetra.feature.sync.impl.R
import com.elvetra.feature.sync.impl.databinding.FragmentSyncBinding
import com.elvetra.feature.sync.impl.di.SyncFlowCoordinator
import com.elvetra.feature.sync.impl.di.component.DaggerSyncComponent
import com.elvetra.feature.sync.impl.di.component.SyncComponent
import com.elvetra.feature.sync.impl.di.component.SyncFlowComponent
import com.elvetra.feature.sync.impl.navigation.FlowCoordinator
import com.elvetra.feature.sync.impl.presentation.mvi.Event
import com.elvetra.feature.sync.impl.presentation.mvi.News
import com.elvetra.feature.sync.impl.presentation.mvi.SyncViewModel
import com.elvetra.feature.sync.impl.presentation.mvi.SyncViewModelFactory
import com.elvetra.feature.sync.impl.presentation.mvi.ViewState
import com.elvetra.presentation.extension.showSnackbarNoInternet
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import javax.inject.Inject

/**
 * Start-up screen: the logo, the current sync stage, and on failure an error line with a retry.
 */
internal class SyncFragment : BaseViewStateFragment<
    SyncViewModelFactory,
    SyncComponent,
    ViewState,
    News,
    Event,
    SyncViewModel
    >(R.layout.fragment_sync, SyncViewModel::class.java) {

    @Inject
    @SyncFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    private var _binding: FragmentSyncBinding? = null
    private val binding: FragmentSyncBinding
        get() = _binding!!

    // When there is no view, the safe calls make a render do nothing instead of throwing.
    override val watcher: ViewStateWatcher<ViewState> =
        ViewStateWatcher.Builder<ViewState>().apply {
            (ViewState::stateTitle) { title ->
                _binding?.tvState?.text = title
            }
            (ViewState::isError) { isError ->
                _binding?.also { binding ->
                    binding.tvErrorState.visibility(isError)
                    // The error text and the retry share one flag, so they always appear together.
                    binding.tvRetry.visibility(isError)
                }
            }
        }.build()

    override fun injectComponent(component: SyncComponent) {
        component.inject(this)
    }

    // SyncFlowComponent.get() throws until SyncFlowFragment has injected the sync feature, so the
    // flow fragment must create its component first.
    override fun createComponent(): SyncComponent {
        return DaggerSyncComponent
            .builder()
            .syncFlowProvider(SyncFlowComponent.get())
            .build()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Bound before super.onViewCreated, so any rendering the base class starts there already
        // finds the views.
        _binding = FragmentSyncBinding.bind(view)
        super.onViewCreated(view, savedInstanceState)
        // A retry tap only dispatches the event; hiding the error is left to the state.
        binding.tvRetry.setOnClickListener {
            dispatchEvent(Event.RetryRequestClicked)
        }
    }

    override fun renderNews(news: News) {
        when (news) {
            News.GoToDashboard -> flowCoordinator.goToDashboardScreen()
            is News.ShowNoInternet -> showSnackbarNoInternet(news.message)
        }
    }

    override fun onDestroyView() {
        // Cleared so the watcher's safe calls skip views that no longer exist.
        _binding = null
        super.onDestroyView()
    }
}
