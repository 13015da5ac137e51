/*
 * Shows the non-drug goods found for a search, driven by NotDrugsResultMviViewModel through the
 * BaseViewStateFragment base. Row taps, scrolling to the end and pull-to-refresh go to the view
 * model as Events. ViewState fields reach the toolbar, the progress views and the list through the
 * watcher, and News show errors or open a pharmacy. The phone icon is handled in the fragment
 * itself: it opens a sheet of phone numbers and places the call through the host activity. Views
 * are reached through a binding that exists only between onViewCreated and onDestroyView.
 */
package com.elvetra.feature.search.impl.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.common.api.AppListener
import com.elvetra.core.ui.PhoneBottomSheetDialog
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.core.ui.extension.visibility
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.databinding.FragmentNotDrugsBinding
import com.elvetra.feature.search.impl.di.SearchFlowCoordinator
import com.elvetra.feature.search.impl.di.component.DaggerNotDrugsResultComponent
import com.elvetra.feature.search.impl.di.component.NotDrugsResultComponent
import com.elvetra.feature.search.impl.di.component.SearchFlowComponent
import com.elvetra.feature.search.impl.navigation.FlowCoordinator
import com.elvetra.feature.search.impl.presentation.adapter.SearchDrugsAdapter
import com.elvetra.feature.search.impl.presentation.mvi.NotDrugsResultMviViewModel
import com.elvetra.feature.search.impl.presentation.mvi.NotDrugsResultMviViewModel.Event
import com.elvetra.feature.search.impl.presentation.mvi.NotDrugsResultMviViewModel.News
import com.elvetra.feature.search.impl.presentation.mvi.NotDrugsResultMviViewModel.ViewState
import com.elvetra.feature.search.impl.presentation.mvi.NotDrugsViewModelFactory
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import javax.inject.Inject

/**
 * Unsystematic goods (not drugs) found for the last search: a paged list with pull-to-refresh; a
 * row opens its pharmacy, the phone icon offers a call.
 */
class NotDrugsResultFragment :
    BaseViewStateFragment<NotDrugsViewModelFactory, NotDrugsResultComponent, ViewState, News, Event, NotDrugsResultMviViewModel>(
        R.layout.fragment_not_drugs, NotDrugsResultMviViewModel::class.java
    ) {

    @SearchFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator

    /**
     * Set in onViewCreated and cleared in onDestroyView, so the fragment keeps no destroyed views;
     * reading binding outside that window throws NullPointerException.
     */
    private var _binding: FragmentNotDrugsBinding? = null
    private val binding get() = _binding!!

    /**
     * Built on the first call tap and then reused; onStop cancels it, so it is not left showing
     * after the screen stops.
     */
    private val phoneBottomSheetDialog: PhoneBottomSheetDialog by lazy {
        PhoneBottomSheetDialog(requireContext())
    }

    // The list holds only the header and not-drug rows, so the drug callbacks are never called.
    private val searchDrugsAdapter: SearchDrugsAdapter by lazy {
        SearchDrugsAdapter(
            drugClick = {},
            addToFavorite = {},
            notDrugClick = {
                dispatchEvent(Event.OnDrugClicked(it))
            },
            callClick = {
                phoneBottomSheetDialog.show(it.phones) {
                    // Closes the sheet before calling; the call happens only when the host
                    // activity implements AppListener, otherwise the tap just closes the sheet.
                    phoneBottomSheetDialog.cancel()
                    (requireActivity() as? AppListener)?.doCall(it)
                }
            },
            showAllNotDrugsClick = {},
        )
    }

    /**
     * Every view update happens in these callbacks through binding, so they must only run while
     * the view exists.
     */
    override val watcher: ViewStateWatcher<ViewState> =
        ViewStateWatcher.Builder<ViewState>().apply {
            ViewState::drugName {
                binding.toolbar.title = it
            }
            ViewState::region {
                binding.toolbar.subtitle = it
            }
            ViewState::isLoading {
                binding.progressContainer.visibility(it)
            }
            ViewState::isRefreshing {
                binding.refreshLayout.isRefreshing = it
            }
            ViewState::isNewPageLoading {
                binding.newPageProgress.visibility(it)
            }
            ViewState::searchDrugsViewModel {
                searchDrugsAdapter.submitList(it)
            }
        }.build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentNotDrugsBinding.bind(view)

        with(binding.drugsRecyclerView) {
            adapter = searchDrugsAdapter
            // The scroll listener below casts the layout manager to LinearLayoutManager, so it
            // must stay one.
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(TwoLineItemDecoration(context))
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only a downward scroll that shows the last row asks for the next page.
                    if (dy <= 0) return
                    val lastPosition = (recyclerView.layoutManager as LinearLayoutManager)
                        .findLastCompletelyVisibleItemPosition()
                    // While the last row stays fully visible, every further downward scroll
                    // dispatches LoadNewPage again, so the view model can receive repeated
                    // requests.
                    if (searchDrugsAdapter.isLastElementVisible(lastPosition)) {
                        dispatchEvent(Event.LoadNewPage)
                    }
                }
            })
        }

        binding.refreshLayout.setOnRefreshListener {
            // Only the event goes out; the spinner stops when the view model sets isRefreshing to
            // false.
            dispatchEvent(Event.RefreshList)
        }

        with(binding.toolbar) {
            navigationIcon =
                ContextCompat.getDrawable(
                    requireContext(), com.elvetra.core.ui.R.drawable.ic_arrow_left_white
                )
            setNavigationOnClickListener {
                // Hides the keyboard before leaving, so it does not stay open over the next
                // screen.
                hideSoftKeyboard()
                flowCoordinator.exit()
            }
        }
    }

    override fun renderNews(news: News) {
        // GoToPharmacyScreen uses its params twice: for the pharmacy id, and as the only element
        // of the list.
        when (news) {
            is News.ShowError -> showSnackbarError(news.message)
            is News.GoToPharmacyScreen ->
                flowCoordinator.goToPharmacyScreen(news.params.pharmacyId, listOf(news.params))
        }
    }

    override fun injectComponent(component: NotDrugsResultComponent) {
        component.inject(this)
    }

    override fun createComponent(): NotDrugsResultComponent {
        // SearchFlowComponent.get() must already hold the search flow component, because this
        // component is built on it.
        return DaggerNotDrugsResultComponent.builder().searchFlowProvider(SearchFlowComponent.get())
            .build()
    }

    override fun onStop() {
        // Cancelled before super.onStop, so the call sheet is never still showing once the
        // fragment is stopped.
        phoneBottomSheetDialog.cancel()
        super.onStop()
    }

    override fun onDestroyView() {
        // Releases the views; binding must not be read after this point.
        _binding = null
        super.onDestroyView()
    }
}
