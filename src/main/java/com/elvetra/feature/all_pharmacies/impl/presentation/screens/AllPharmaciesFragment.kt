/*
 * Shows a searchable, paged list of pharmacies and turns every user action into an Event for the
 * MVI view model. Lasting state comes back through the ViewStateWatcher, which updates the view.
 * One-off News opens dialogs or shows errors. The view binding exists only between onViewCreated
 * and onDestroyView, and the watcher reads it through _binding?, so state that arrives without a
 * view is dropped. The adapter, the dialogs and the search text live on the fragment, outlive the
 * view, and are cleaned up in onStop and onDestroyView.
 */
package com.elvetra.feature.all_pharmacies.impl.presentation.screens

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.common.api.AppListener
import com.elvetra.core.ui.BaseDialogFragment
import com.elvetra.core.ui.PhoneBottomSheetDialog
import com.elvetra.core.ui.SortBottomSheetDialog
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.feature.all_pharmacies.impl.R
import com.elvetra.feature.all_pharmacies.impl.annotations.AllPharmaciesFlowCoordinator
import com.elvetra.feature.all_pharmacies.impl.databinding.FragmentAllPharmaciesBinding
import com.elvetra.feature.all_pharmacies.impl.di.components.AllPharmaciesComponent
import com.elvetra.feature.all_pharmacies.impl.di.components.AllPharmaciesFlowComponent
import com.elvetra.feature.all_pharmacies.impl.di.components.DaggerAllPharmaciesComponent
import com.elvetra.feature.all_pharmacies.impl.navigation.FlowCoordinator
import com.elvetra.feature.all_pharmacies.impl.presentation.adapter.PharmaciesAdapter
import com.elvetra.feature.all_pharmacies.impl.presentation.dialog.PharmaciesFiltersBottomSheetDialog
import com.elvetra.feature.all_pharmacies.impl.presentation.mvi.AllPharmaciesMviViewModel
import com.elvetra.feature.all_pharmacies.impl.presentation.mvi.AllPharmaciesMviViewModel.Event
import com.elvetra.feature.all_pharmacies.impl.presentation.mvi.AllPharmaciesMviViewModel.News
import com.elvetra.feature.all_pharmacies.impl.presentation.mvi.AllPharmaciesMviViewModel.ViewState
import com.elvetra.feature.all_pharmacies.impl.presentation.mvi.AllPharmaciesMviViewModelFactory
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.model.RegionViewModel
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import com.elvetra.presentation.view.SelectRegionDialog
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Implements SelectRegionListener so that the SelectRegionDialog opened from renderNews can report
 * a chosen or cleared region back through selectRegion and clearRegion.
 */
class AllPharmaciesFragment : BaseViewStateFragment<
        AllPharmaciesMviViewModelFactory,
        AllPharmaciesComponent,
        AllPharmaciesMviViewModel.ViewState,
        AllPharmaciesMviViewModel.News,
        AllPharmaciesMviViewModel.Event,
        AllPharmaciesMviViewModel>(
    contentLayoutId = R.layout.fragment_all_pharmacies,
    clazzViewModel = AllPharmaciesMviViewModel::class.java
), SelectRegionDialog.SelectRegionListener {

    /**
     * Non-null only from onViewCreated until onDestroyView sets it back to null.
     */
    private var _binding: FragmentAllPharmaciesBinding? = null
    /**
     * Throws outside that window, so callbacks that may run without a view use _binding? instead.
     */
    private val binding get() = _binding!!

    /**
     * Created lazily on the fragment, not per view, so the same adapter instance is reused when
     * the view is recreated.
     */
    internal val pharmaciesAdapter: PharmaciesAdapter by lazy {
        // The callbacks are, in order: open the map for the pharmacy's id, pick one of its phones,
        // and dispatch AddToFavorite. The chosen phone is dialled only if the host activity is an
        // AppListener; otherwise the tap does nothing.
        PharmaciesAdapter(
            { pharmacy -> flowCoordinator.goToMapPharmacy(pharmacy.pharmacyId) },
            { pharmacy ->
                phoneBottomSheetDialog.show(pharmacy.phones) { phone ->
                    phoneBottomSheetDialog.cancel()
                    (requireActivity() as? AppListener)?.doCall(phone)
                }
            },
            { pharmacy -> dispatchEvent(Event.AddToFavorite(pharmacy)) }
        )
    }

    internal val phoneBottomSheetDialog: PhoneBottomSheetDialog by lazy {
        // Uses requireContext, so the first access must happen while the fragment is attached.
        PhoneBottomSheetDialog(requireContext())
    }

    private val sortBottomSheetDialog: SortBottomSheetDialog by lazy {
        SortBottomSheetDialog(requireContext())
    }

    /**
     * Replaced by a fresh dialog on every ShowFilters news and kept only so onStop can cancel it.
     */
    private var pharmaciesFiltersBottomSheetDialog: PharmaciesFiltersBottomSheetDialog? = null
    private var selectRegionDialog: BaseDialogFragment? = null

    /**
     * Each ViewState property gets its own render callback; none of the callbacks except the
     * pharmacies one touch the view when _binding is null.
     */
    override val watcher: ViewStateWatcher<ViewState> = ViewStateWatcher.Builder<ViewState>().apply {
        ViewState::isLoading { loading ->
            _binding?.progressContainer?.isVisible = loading
        }
        ViewState::isRefreshing { refreshing ->
            _binding?.refreshLayout?.isRefreshing = refreshing
        }
        ViewState::pharmacies { items ->
            pharmaciesAdapter.submitList(items)
        }
        // While disabled, the filter, sort, region and map controls all stop taking clicks
        // together.
        ViewState::isEnabledFilters { enabled ->
            _binding?.let {
                it.tvFilter.isEnabled = enabled
                it.tvSort.isEnabled = enabled
                it.tvRegion.isEnabled = enabled
                it.ivMap.isEnabled = enabled
            }
        }
        ViewState::sortTitle { title ->
            _binding?.tvSort?.text = title
        }
        // A null region leaves the previous region title on screen.
        ViewState::defaultRegion { regionViewModel ->
            regionViewModel?.let { _binding?.tvRegion?.text = regionViewModel.title }
        }
    }.build()

    /**
     * Last search text sent to the view model, used to drop repeated notifications with unchanged
     * text.
     */
    private var searchDrugs = ""
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // do nothing
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val newText = s.toString()
            // For example, a watcher call that reports "aspirin" again after "aspirin" was already
            // sent returns here with no new event.
            if (newText == searchDrugs) return

            searchDrugs = newText
            viewModel.viewModelScope.launch { dispatchEvent(Event.SearchTextChanged(newText)) }
        }

        override fun afterTextChanged(p0: Editable?) {
            // do nothing
        }
    }

    /**
     * Whenever rows are inserted at the start, the list jumps back to the top, so a new search or
     * sort result starts at its first item.
     */
    private val adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart != 0) return
            (binding.rvPharmacies.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
        }
    }

    @Inject
    @AllPharmaciesFlowCoordinator
    lateinit var flowCoordinator: FlowCoordinator

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentAllPharmaciesBinding.bind(view)

        binding.etSearch.addTextChangedListener(searchWatcher)
        // Pressing Done sends the current text even when it equals searchDrugs, so it can re-run
        // the same search; searchDrugs is not updated here.
        binding.etSearch.setOnEditorActionListener { v: TextView, actionId: Int, _: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                v.hideSoftKeyboard()
                dispatchEvent(Event.SearchTextChanged(binding.etSearch.text.toString()))
                return@setOnEditorActionListener true
            }

            return@setOnEditorActionListener false
        }
        // The observer is registered further down, after this adapter is attached.
        binding.rvPharmacies.adapter = pharmaciesAdapter
        binding.rvPharmacies.layoutManager = LinearLayoutManager(binding.rvPharmacies.context)
        binding.rvPharmacies.addItemDecoration(TwoLineItemDecoration(binding.rvPharmacies.context))
        binding.rvPharmacies.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Only downward scrolls (dy > 0) can ask for the next page, so scrolling up or
                    // the initial layout pass never triggers LoadNewPage.
                    if (dy <= 0) return

                    // Index of the last row: with 20 rows this is 19, so a page load is requested
                    // once position 19 is visible.
                    val itemTotalCount = recyclerView.adapter!!.itemCount - 1
                    val lastVisibleItemPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

                    val shouldLoadMorePharmacies = lastVisibleItemPosition >= itemTotalCount
                    if (shouldLoadMorePharmacies) {
                        // Fires on every downward scroll callback while the last row stays
                        // visible, so LoadNewPage can be sent several times for one page.
                        viewModel.dispatchEvent(Event.LoadNewPage)
                    }
                }
            }
        )
        binding.refreshLayout.setOnRefreshListener {
            dispatchEvent(Event.RefreshList)
        }
        binding.tvSort.setOnClickListener {
            dispatchEvent(Event.SortClicked)
        }
        binding.tvFilter.setOnClickListener {
            dispatchEvent(Event.FilterClicked)
        }
        binding.tvRegion.setOnClickListener {
            dispatchEvent(Event.RegionClicked)
        }
        // Because the adapter outlives the view, this registration must be paired with the
        // unregister in onDestroyView; registering the same observer twice makes the adapter
        // throw.
        pharmaciesAdapter.registerAdapterDataObserver(adapterDataObserver)
        binding.ivMap.setOnClickListener {
            flowCoordinator.goToAllPharmaciesMap()
        }
    }

    /**
     * Handles one-off news; each case opens a dialog or shows a snackbar.
     */
    override fun renderNews(news: News) {
        when (news) {
            is News.ShowError -> {
                showSnackbarError(news.message)
            }

            is News.ShowPharmaciesSort -> {
                sortBottomSheetDialog.show(model = news.model) {
                    sortBottomSheetDialog.cancel()
                    // The sort sheet closes before the new sort is dispatched.
                    dispatchEvent(Event.NewSortClicked(model = it))
                }
            }

            is News.ShowFilters -> {
                // Built anew each time so the sheet shows the filters carried by this news.
                pharmaciesFiltersBottomSheetDialog = PharmaciesFiltersBottomSheetDialog(requireContext())
                pharmaciesFiltersBottomSheetDialog?.show(
                    filters = news.filters,
                    acceptFilters = {
                        pharmaciesFiltersBottomSheetDialog?.cancel()
                        dispatchEvent(Event.FilterChanged(filters = it))
                    }
                )
            }

            is News.GoToSelectRegion -> {
                selectRegionDialog = SelectRegionDialog.newInstance(list = news.list)
                // Shown through childFragmentManager, so the fragment stays the dialog's parent
                // while it is open.
                selectRegionDialog?.show(childFragmentManager, SelectRegionDialog::class.java.simpleName)
            }
        }
    }

    /**
     * Closes every dialog when the screen stops, so none stays open while the fragment is not
     * visible.
     */
    override fun onStop() {
        phoneBottomSheetDialog.cancel()
        sortBottomSheetDialog.cancel()
        pharmaciesFiltersBottomSheetDialog?.cancel()
        closeSelectRegionDialog()
        super.onStop()
    }

    /**
     * The observer is removed before the binding is cleared, because its callback reads binding
     * and would throw on a null _binding.
     */
    override fun onDestroyView() {
        pharmaciesAdapter.unregisterAdapterDataObserver(adapterDataObserver)
        _binding = null
        super.onDestroyView()
    }

    override fun injectComponent(component: AllPharmaciesComponent) {
        component.inject(this)
    }

    /**
     * Builds the Dagger component on top of the shared flow component, which supplies the injected
     * flowCoordinator.
     */
    override fun createComponent(): AllPharmaciesComponent {
        return DaggerAllPharmaciesComponent
            .builder()
            .allPharmaciesFlowProvider(AllPharmaciesFlowComponent.get())
            .build()
    }

    private fun closeSelectRegionDialog() {
        if (selectRegionDialog !== null) {
            // Uses dismissAllowingStateLoss because this can run from onStop, after state may
            // already be saved.
            selectRegionDialog!!.dismissAllowingStateLoss()
        }

        // Cleared in every case, so a later call finds nothing to dismiss.
        selectRegionDialog = null
    }

    /**
     * Closes the dialog first, then reports the chosen region to the view model.
     */
    override fun selectRegion(regionViewModel: RegionViewModel) {
        closeSelectRegionDialog()
        dispatchEvent(Event.SelectRegion(regionViewModel))
    }

    /**
     * Like selectRegion, but tells the view model to drop the region instead of setting one.
     */
    override fun clearRegion() {
        closeSelectRegionDialog()
        dispatchEvent(Event.ClearRegion)
    }
}
