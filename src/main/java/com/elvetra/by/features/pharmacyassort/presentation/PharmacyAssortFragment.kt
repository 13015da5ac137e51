/*
 * Shows one pharmacy's drug assortment as a list that the user can search, sort, filter and
 * refresh by swiping. The pharmacy id arrives as a fragment argument and is passed into the Dagger
 * component that createComponent builds. Each field of the view state is tied to one render
 * function through the watcher, and taps, refreshes and text changes go back to the view model as
 * events. One-off news drives the snackbar, the bottom sheet and navigation to a drug's
 * pharmacies. The render functions write to lateinit views that are only assigned in
 * onViewCreated.
 */
package com.elvetra.by.features.pharmacyassort.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.elvetra.by.R
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.by.features.pharmacyassort.di.DaggerPharmacyAssortComponent
import com.elvetra.by.features.pharmacyassort.di.PharmacyAssortComponent
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.GlobalScreenCreator
import com.elvetra.common.api.navigation.TabsApi
import com.elvetra.core.ui.SortBottomSheetDialog
import com.elvetra.core.ui.SortBottomSheetModel
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * The layout resource and the view model class are handed to the base class, which uses them
 * together with the factory and component types named in the generic parameters.
 */
class PharmacyAssortFragment :
    BaseViewStateFragment<PharmacyAssortViewModelFactory, PharmacyAssortComponent, PharmacyAssortMviViewModel.ViewState
            , PharmacyAssortMviViewModel.News, PharmacyAssortMviViewModel.Event, PharmacyAssortMviViewModel>(
        R.layout.fragment_pharmacy_assort,
        PharmacyAssortMviViewModel::class.java
    ) {

    // This field and the other two injected fields are filled by injectComponent through
    // component.inject(this), and only renderNews reads them.
    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    @Inject
    lateinit var globalScreenCreator: GlobalScreenCreator

    @Inject
    lateinit var tabsApi: TabsApi

    // Created lazily on first access, and a tap on a row sends the tapped item to the view model
    // as OnDrugClicked.
    private val adapter: PharmacyAssortAdapter by lazy {
        PharmacyAssortAdapter {
            dispatchEvent(PharmacyAssortMviViewModel.Event.OnDrugClicked(it))
        }
    }

    // Lazy because requireContext needs an attached fragment, and the dialog is reused for every
    // ShowFilter news.
    private val sortBottomSheetDialog: SortBottomSheetDialog by lazy {
        SortBottomSheetDialog(requireContext())
    }

    // Holds the last query sent to the view model, so a first callback with empty text is not
    // forwarded.
    private var searchDrugs: String = ""

    private lateinit var progressContainer: View
    private lateinit var refreshLayout: SwipeRefreshLayout
    private lateinit var tvFilters: TextView
    private lateinit var tvSort: TextView
    private lateinit var toolbar: Toolbar
    private lateinit var drugAssortRecyclerView: RecyclerView
    private lateinit var etSearch: EditText

    // Each ViewState property is bound to exactly one render function below.
    override val watcher: ViewStateWatcher<PharmacyAssortMviViewModel.ViewState> =
        ViewStateWatcher.Builder<PharmacyAssortMviViewModel.ViewState>().apply {
            PharmacyAssortMviViewModel.ViewState::isLoading { renderProgressVisible(it) }
            PharmacyAssortMviViewModel.ViewState::isRefreshing { renderRefreshingSelector(it) }
            PharmacyAssortMviViewModel.ViewState::viewModels { renderListSelector(it) }
            PharmacyAssortMviViewModel.ViewState::filterDrugs { renderFilterSelector(it) }
            PharmacyAssortMviViewModel.ViewState::sort { renderSortSelector(it) }
        }.build()

    private fun renderProgressVisible(visible: Boolean) {
        progressContainer.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun renderRefreshingSelector(refreshing: Boolean) {
        refreshLayout.isRefreshing = refreshing
    }

    private fun renderListSelector(listRendering: List<PharmacyAssortViewModel>) {
        adapter.submitList(listRendering)
    }

    // The when is exhaustive over System and NotSystem, so a new FilterDrugs value will not
    // compile until it gets a title here.
    private fun renderFilterSelector(filter: PharmacyAssortMviViewModel.ViewState.FilterDrugs) {
        tvFilters.text = when (filter) {
            PharmacyAssortMviViewModel.ViewState.FilterDrugs.System -> getString(com.elvetra.core.ui.R.string.drug_position_title)
            PharmacyAssortMviViewModel.ViewState.FilterDrugs.NotSystem -> getString(com.elvetra.core.ui.R.string.not_drug_position_title)
        }
    }

    // Each Sort value carries its own string resource, so no mapping is needed here.
    private fun renderSortSelector(sort: PharmacyAssortMviViewModel.ViewState.Sort) {
        tvSort.text = getString(sort.titleResId)
    }

    companion object {

        /**
         * newInstance writes this key and createComponent reads it back.
         */
        private const val KEY_PHARMACY_ID = "PHARMACY_ID"

        /**
         * The fragment must be created this way, because createComponent calls requireArguments,
         * which throws when no arguments are set.
         */
        fun newInstance(pharmacyId: Int): Fragment = PharmacyAssortFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_PHARMACY_ID, pharmacyId)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progressContainer = view.findViewById(R.id.progressContainer)
        refreshLayout = view.findViewById(R.id.refreshLayout)
        tvFilters = view.findViewById(R.id.tvFilters)
        tvSort = view.findViewById(R.id.tvSort)
        toolbar = view.findViewById(R.id.toolbar)
        drugAssortRecyclerView = view.findViewById(R.id.drugAssortRecyclerView)
        etSearch = view.findViewById(R.id.etSearch)
        // The back arrow hides the soft keyboard before it calls onBackPressed.
        toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), com.elvetra.core.ui.R.drawable.ic_arrow_left_white)
        toolbar.title = getString(com.elvetra.core.ui.R.string.pharmacy_assortment)
        toolbar.setNavigationOnClickListener {
            toolbar.hideSoftKeyboard()
            requireActivity().onBackPressed()
        }
        drugAssortRecyclerView.adapter = adapter
        drugAssortRecyclerView.layoutManager = LinearLayoutManager(drugAssortRecyclerView.context)
        drugAssortRecyclerView.addItemDecoration(TwoLineItemDecoration(drugAssortRecyclerView.context))
        // The scroll listener gets both the list and this fragment.
        drugAssortRecyclerView.addOnScrollListener(PharmacyAssortScrollListener(drugAssortRecyclerView, this))
        // searchWatcher is a property initialised at construction, so it already exists here even
        // though it is declared further down.
        etSearch.addTextChangedListener(searchWatcher)
        refreshLayout.setOnRefreshListener {
            dispatchEvent(PharmacyAssortMviViewModel.Event.RefreshList)
        }
        tvSort.setOnClickListener {
            dispatchEvent(PharmacyAssortMviViewModel.Event.SortClicked)
        }
        tvFilters.setOnClickListener {
            dispatchEvent(PharmacyAssortMviViewModel.Event.FilterClicked)
        }
    }

    override fun injectComponent(component: PharmacyAssortComponent) {
        component.inject(this)
    }

    // Reads the pharmacy id stored by newInstance, and getInt gives 0 if the key is absent.
    override fun createComponent(): PharmacyAssortComponent {
        return DaggerPharmacyAssortComponent
            .builder()
            .appProvider(ElvetraAppComponent.get())
            .pharmacyId(requireArguments().getInt(KEY_PHARMACY_ID))
            .build()
    }

    override fun renderNews(news: PharmacyAssortMviViewModel.News) {
        when (news) {
            is PharmacyAssortMviViewModel.News.ShowError -> {
                showSnackbarError(news.message)
            }
            is PharmacyAssortMviViewModel.News.OpenDrugPharmaciesScreen -> {
                // Runs in lifecycleScope, so the screen lookup and opening are cancelled if the
                // fragment is destroyed first.
                lifecycleScope.launch {
                    val screen = globalScreenCreator.drugPharmaciesScreen(
                        news.drugId,
                        news.regionId
                    )
                    tabsApi.openScreen(screen)
                }
            }
            is PharmacyAssortMviViewModel.News.ShowFilter -> {
                // onFilterItemClicked is passed as the selection callback, and it closes the
                // dialog itself.
                sortBottomSheetDialog.show(news.model, ::onFilterItemClicked)
            }
        }
    }

    override fun onStop() {
        // Cancelling here stops the sheet from staying open once the fragment stops, and this
        // access creates the lazy dialog if it was never shown.
        sortBottomSheetDialog.cancel()
        super.onStop()
    }

    private val searchWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable?) {}

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // For example, typing "a" and then "b" sends "a" and then "ab", while a callback that
        // repeats "ab" is dropped by the check below.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            val text = s.toString()
            // Ignore callbacks that leave the query unchanged
            if (text == searchDrugs) return
            searchDrugs = text
            onSearchTextChanged(text)
        }
    }

    private fun onFilterItemClicked(item: SortBottomSheetModel.SortModel) {
        // The sheet closes before the chosen item is dispatched as OnFilterItemClicked.
        sortBottomSheetDialog.cancel()
        dispatchEvent(PharmacyAssortMviViewModel.Event.OnFilterItemClicked(item))
    }

    private fun onSearchTextChanged(text: String) {
        // The search runs in viewModelScope, so it is tied to the view model's lifetime rather
        // than the fragment view's.
        viewModel.viewModelScope.launch {
            viewModel.onSearchDrugs(text)
        }
    }

}
