/*
 * Shows a list of pharmacy results for several drugs and forwards user actions to an MVI view
 * model. Clicks, refreshes and adapter callbacks become Events sent through dispatchEvent.
 * ViewState changes are applied one property at a time by the watcher. One-off News is handled in
 * renderNews, which opens bottom-sheet dialogs, scrolls the list, shows errors or navigates
 * through the flow coordinator. The Dagger component is built from the integer list that
 * newInstance stores in the arguments, and any open dialogs are cancelled in onStop.
 */
package com.elvetra.feature.multi_drug_search.impl.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elvetra.common.api.AppListener
import com.elvetra.core.ui.PhoneBottomSheetDialog
import com.elvetra.core.ui.R
import com.elvetra.core.ui.SortBottomSheetDialog
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.core.ui.extension.dimensionFromAttribute
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.core.ui.filters.DrugPharmaciesFiltersBottomSheetDialog
import com.elvetra.feature.multi_drug_search.impl.annotations.MultiDrugSearchFlowCoordinator
import com.elvetra.feature.multi_drug_search.impl.databinding.FragmentMultiDrugSearchBinding
import com.elvetra.feature.multi_drug_search.impl.di.DaggerMultiDrugSearchComponent
import com.elvetra.feature.multi_drug_search.impl.di.MultiDrugSearchComponent
import com.elvetra.feature.multi_drug_search.impl.di.MultiDrugSearchFlowComponent
import com.elvetra.feature.multi_drug_search.impl.navigation.FlowCoordinator
import com.elvetra.feature.multi_drug_search.impl.presentation.MultiSearchAdapter
import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchMviViewModel
import com.elvetra.feature.multi_drug_search.impl.presentation.mvi.MultiDrugSearchViewModelFactory
import com.elvetra.presentation.extension.showAlertError
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import com.elvetra.tools.extension.openLink
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The type arguments bind the base class to this screen's component, state, news, event and view
 * model types. The overrides below are the hooks this screen supplies to that base.
 */
class MultiDrugSearchFragment :
    BaseViewStateFragment<MultiDrugSearchViewModelFactory, MultiDrugSearchComponent, MultiDrugSearchMviViewModel.ViewState, MultiDrugSearchMviViewModel.News, MultiDrugSearchMviViewModel.Event, MultiDrugSearchMviViewModel>(
    contentLayoutId = com.elvetra.feature.multi_drug_search.impl.R.layout.fragment_multi_drug_search,
    clazzViewModel = MultiDrugSearchMviViewModel::class.java
) {

    /**
     * Resolved from the fragment's view, so it is used only from view callbacks, watcher lambdas
     * and news handling.
     */
    private val viewBinding by viewBinding(FragmentMultiDrugSearchBinding::class.java)
    /**
     * Holds only the most recent filters dialog, because ShowFilters creates a new one each time.
     * The selection callback and onStop need this reference to cancel it.
     */
    private var drugPharmaciesFiltersBottomSheetDialog: DrugPharmaciesFiltersBottomSheetDialog? = null

    /**
     * The qualifier picks the coordinator bound for this flow. It handles all navigation and exit
     * from this screen.
     */
    @Inject
    @MultiDrugSearchFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    override fun injectComponent(component: MultiDrugSearchComponent) {
        component.inject(this)
    }

    override fun createComponent(): MultiDrugSearchComponent {
        // The flow component must already exist; the params list comes from the arguments written
        // by newInstance.
        return DaggerMultiDrugSearchComponent.builder()
            .multiDrugSearchFlowProvider(MultiDrugSearchFlowComponent.get())
            .params(requireArguments().getIntegerArrayList(ARG_PARAMS)!!)
            .build()
    }

    /**
     * Each entry maps one ViewState property to one view update. The lambdas touch viewBinding and
     * adapter, so they rely on the view already existing.
     */
    override val watcher: ViewStateWatcher<MultiDrugSearchMviViewModel.ViewState> =
        ViewStateWatcher.Builder<MultiDrugSearchMviViewModel.ViewState>()
            .apply {
                MultiDrugSearchMviViewModel.ViewState::isLoading {
                    viewBinding.progressContainer.isVisible = it
                }
                MultiDrugSearchMviViewModel.ViewState::isRefreshing {
                    viewBinding.refreshLayout.isRefreshing = it
                }
                MultiDrugSearchMviViewModel.ViewState::sort {
                    viewBinding.tvSort.text = getString(it.titleResId)
                }
                // An empty result list disables both sort and filters; with zero items, neither
                // sheet can be opened.
                MultiDrugSearchMviViewModel.ViewState::viewModels {
                    val isEnabled = it.isNotEmpty()
                    viewBinding.tvSort.isEnabled = isEnabled
                    viewBinding.tvFilters.isEnabled = isEnabled
                    adapter.submitList(it)
                }
                MultiDrugSearchMviViewModel.ViewState::regionName {
                    viewBinding.toolbar.subtitle = it
                }
            }
            .build()

    /**
     * Created lazily and reused across shows. The first access calls requireContext, so it must
     * happen while the fragment is attached.
     */
    private val sortBottomSheetDialog: SortBottomSheetDialog by lazy {
        SortBottomSheetDialog(requireContext())
    }

    /**
     * Like the sort dialog, one instance is created lazily and reused for every phone list.
     */
    private val phoneBottomSheetDialog: PhoneBottomSheetDialog by lazy {
        PhoneBottomSheetDialog(requireContext())
    }

    /**
     * The five callbacks are passed by position: item click, phones, favorite, booking and expand.
     * Their order must match the adapter's constructor parameters.
     */
    private val adapter: MultiSearchAdapter by lazy {
        MultiSearchAdapter(
            {
                dispatchEvent(MultiDrugSearchMviViewModel.Event.OnItemClick(it))
            },
            { multiSearchUi ->
                phoneBottomSheetDialog.show(multiSearchUi.phones) {
                    // The sheet closes before dialing. The call is made only if the host activity
                    // implements AppListener; otherwise nothing happens.
                    phoneBottomSheetDialog.cancel()
                    (requireActivity() as? AppListener)?.doCall(it)
                }
            },
            {
                dispatchEvent(MultiDrugSearchMviViewModel.Event.FavoritePharmacyClick(it))
            },
            {
                val reservationUrl = it.reservationUrl
                // In-app reservation goes through the view model. Otherwise a non-empty URL is
                // opened externally. With no in-app booking and an empty URL, the click does
                // nothing.
                if (it.isCanReservationInApp) {
                    dispatchEvent(MultiDrugSearchMviViewModel.Event.DrugBookingClick(it))
                } else if (reservationUrl.isNotEmpty()) {
                    requireContext().openLink(reservationUrl)
                }
            },
            {
                dispatchEvent(MultiDrugSearchMviViewModel.Event.ExpandableClick(it))
            }
        )
    }

    /**
     * Each News value is a one-off command, unlike ViewState, which the watcher re-renders.
     */
    override fun renderNews(news: MultiDrugSearchMviViewModel.News) {
        when (news) {
            is MultiDrugSearchMviViewModel.News.ShowError -> {
                showSnackbarError(news.message)
            }
            is MultiDrugSearchMviViewModel.News.ShowSort -> {
                sortBottomSheetDialog.show(news.model) {
                    sortBottomSheetDialog.cancel()
                    dispatchEvent(MultiDrugSearchMviViewModel.Event.OnSortItemClicked(it))
                }
            }
            is MultiDrugSearchMviViewModel.News.ShowFilters -> {
                // The stored reference lets the callback cancel this same dialog before it reports
                // the new filters.
                drugPharmaciesFiltersBottomSheetDialog = DrugPharmaciesFiltersBottomSheetDialog(requireContext()).apply {
                    show(news.filters) {
                        drugPharmaciesFiltersBottomSheetDialog?.cancel()
                        dispatchEvent(MultiDrugSearchMviViewModel.Event.FiltersChanged(it))
                    }
                }
            }
            is MultiDrugSearchMviViewModel.News.ShowTopList -> {
                // Waits SCROLL_DELAY_MS (150 ms) and then scrolls to position 0 with offset 0. The
                // coroutine uses lifecycleScope, so it is dropped if the fragment is destroyed
                // first. The cast yields null, and skips the scroll, if another layout manager is
                // set.
                lifecycleScope.launch {
                    delay(SCROLL_DELAY_MS)
                    (viewBinding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                }
            }
            is MultiDrugSearchMviViewModel.News.GoToDrugBookingScreem -> {
                flowCoordinator.goToDrugBookingScreen(news.drugList)
            }
            is MultiDrugSearchMviViewModel.News.GoToMapScreen -> {
                flowCoordinator.goToMapScreen(news.pharmacyId, news.drugList)
            }
            is MultiDrugSearchMviViewModel.News.GoToMapPharmaciesScreen -> {
                flowCoordinator.goToAllMultiPharmaciesMap(news.drugList, news.pharmaciesIdList)
            }
            is MultiDrugSearchMviViewModel.News.ShowEmptyData -> {
                // An empty result shows a blocking alert, and its callback leaves the whole flow.
                showAlertError(news.message) {
                    flowCoordinator.exit()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.toolbar.apply {
            navigationIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_arrow_left_white)
            // The keyboard is hidden before exiting so it does not stay open over the previous
            // screen.
            setNavigationOnClickListener {
                hideSoftKeyboard()
                flowCoordinator.exit()
            }
            // The menu is cleared first so that building the view again does not add the map item
            // twice.
            menu?.clear()
            inflateMenu(R.menu.map_menu)
            // The start inset is set to the action bar height and the end inset to 0.
            setContentInsetsAbsolute(requireContext().dimensionFromAttribute(android.R.attr.actionBarSize), 0)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.map_id) {
                    dispatchEvent(MultiDrugSearchMviViewModel.Event.AllMapClicked)
                }
                // Every menu click is reported as handled, including items other than map_id.
                true
            }
        }
        viewBinding.tvSort.setOnClickListener {
            dispatchEvent(MultiDrugSearchMviViewModel.Event.SortClicked)
        }
        viewBinding.tvFilters.setOnClickListener {
            dispatchEvent(MultiDrugSearchMviViewModel.Event.FilterClicked)
        }
        viewBinding.refreshLayout.setOnRefreshListener {
            dispatchEvent(MultiDrugSearchMviViewModel.Event.RefreshList)
        }
        viewBinding.recyclerView.apply {
            adapter = this@MultiDrugSearchFragment.adapter
            // The adapter is the lazily built field. The decoration takes a context, so both are
            // set up here rather than at construction.
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(TwoLineItemDecoration(requireContext()))
        }
    }

    /**
     * Cancels every dialog before stopping. Touching the lazy properties here creates the sort and
     * phone dialogs if they were never shown.
     */
    override fun onStop() {
        sortBottomSheetDialog.cancel()
        phoneBottomSheetDialog.cancel()
        drugPharmaciesFiltersBottomSheetDialog?.cancel()
        super.onStop()
    }

    companion object {
        private const val ARG_PARAMS = "MultiDrugSearchFragment.ARG_PARAMS"
        private const val SCROLL_DELAY_MS = 150L

        /**
         * Stores params in the arguments under ARG_PARAMS, which createComponent reads back. The
         * list is cast to ArrayList because Bundle stores integer lists in that form.
         */
        fun newInstance(params: List<Int>): Fragment {
            return MultiDrugSearchFragment().apply {
                arguments = Bundle().apply {
                    putIntegerArrayList(ARG_PARAMS, params as ArrayList<Int>)
                }
            }
        }
    }
}
