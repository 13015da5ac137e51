/*
 * Base fragment for MVI screens that wires a Dagger component, a view model and a render target
 * together. In onCreate it passes createComponent() to injectComponent, which is expected to fill
 * the lateinit viewModelFactory. onViewCreated is the first place the lazy viewModel is read, so
 * the factory has to be set by then. From there viewState goes to watcher.render while the view is
 * at least STARTED, and singleEvent goes to renderNews only while it is RESUMED. Subclasses send
 * input through dispatchEvent, and the watcher is cleared when the view is torn down.
 */
package com.elvetra.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.annotation.LayoutRes
import androidx.annotation.UiThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.elvetra.common.api.onAttach as attachLocale
import com.elvetra.presentation.di.DaggerComponentListener
import com.elvetra.presentation.mvi.MviViewModel
import com.elvetra.presentation.mvi.ViewStateWatcher
import javax.inject.Inject
import kotlin.jvm.kotlin
import kotlinx.coroutines.launch

@Suppress("LeakingThis")
abstract class BaseViewStateFragment<
        ViewModelFactory : ViewModelProvider.Factory,
        DaggerComponent,
        ViewState,
        News : Any,
        UiEvent : Any,
        ViewModel : MviViewModel<ViewState, UiEvent, *, *, News>
        >(
    @LayoutRes contentLayoutId: Int,
    clazzViewModel: Class<ViewModel>
) : Fragment(contentLayoutId), DaggerComponentListener<DaggerComponent> {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to this fragment's own store. The factory is read on first access, so touching
     * viewModel before injection throws UninitializedPropertyAccessException.
     */
    val viewModel by createViewModelLazy(
        viewModelClass = clazzViewModel.kotlin,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    @get:UiThread
    abstract val watcher: ViewStateWatcher<ViewState>

    @UiThread
    protected open fun renderNews(news: News) {
    }

    override fun onAttach(context: Context) {
        // The context is wrapped by attachLocale before the Fragment sees it.
        super.onAttach(attachLocale(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        injectComponent(createComponent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle stops collecting when the view drops below STARTED and restarts it on
        // return, so render only runs on a visible view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect(watcher::render)
        }

        // News is collected only while RESUMED, so one-off events are not handled on a paused
        // screen.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.singleEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED)
                .collect(::renderNews)
        }
    }

    fun dispatchEvent(event: UiEvent) {
        viewModel.dispatchEvent(event)
    }

    override fun onDestroyView() {
        // Runs before super so the watcher drops its view references while they are still valid.
        watcher.clear()
        super.onDestroyView()
    }
}
