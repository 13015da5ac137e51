/*
 * Shows the pharmacies that stock one drug, with a drug header, search, sort, filter, refresh and
 * map controls. User actions in the view become Events dispatched to the MVI view model. The view
 * model's ViewState is rendered through the watcher one property at a time, and one-off News opens
 * dialogs or navigates through the flow coordinator. The binding exists only between onViewCreated
 * and onDestroyView, so every watcher block and listener that touches it must run inside that
 * window. The Dagger component is built from the parent fragment's component id and the parcelable
 * params that newInstance puts into the arguments.
 */
package com.elvetra.feature.drug_pharmacies.impl.presentation.screens

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elvetra.common.api.AppListener
import com.elvetra.common.api.domain.Price
import com.elvetra.common.api.domain.ServerErrorInfParams
import com.elvetra.core.ui.PhoneBottomSheetDialog
import com.elvetra.core.ui.SortBottomSheetDialog
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.core.ui.extension.dimensionFromAttribute
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.core.ui.filters.DrugPharmaciesFiltersBottomSheetDialog
import com.elvetra.feature.drug_pharmacies.impl.R
import com.elvetra.feature.drug_pharmacies.impl.databinding.FragmentDrugPharmaciesBinding
import com.elvetra.feature.drug_pharmacies.impl.di.DaggerDrugPharmaciesResultComponent
import com.elvetra.feature.drug_pharmacies.impl.di.DrugPharmaciesFlowComponent
import com.elvetra.feature.drug_pharmacies.impl.di.DrugPharmaciesFlowCoordinator
import com.elvetra.feature.drug_pharmacies.impl.di.DrugPharmaciesResultComponent
import com.elvetra.feature.drug_pharmacies.impl.navigation.FlowCoordinator
import com.elvetra.feature.drug_pharmacies.impl.presentation.adapter.DrugPharmaciesAdapter
import com.elvetra.feature.drug_pharmacies.impl.presentation.dialog.DrugInfoBottomSheetDialog
import com.elvetra.feature.drug_pharmacies.impl.presentation.dialog.PriceBottomSheetDialog
import com.elvetra.feature.drug_pharmacies.impl.presentation.model.DrugPharmaciesParams
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultMviViewModel
import com.elvetra.feature.drug_pharmacies.impl.presentation.mvi.DrugPharmaciesResultViewModelFactory
import com.elvetra.presentation.extension.putParcelableBuild
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import com.elvetra.presentation.view.ComponentListener
import com.elvetra.tools.extension.openLink
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class DrugPharmaciesResultFragment :
    BaseViewStateFragment<DrugPharmaciesResultViewModelFactory, DrugPharmaciesResultComponent,
            DrugPharmaciesResultMviViewModel.ViewState, DrugPharmaciesResultMviViewModel.News,
            DrugPharmaciesResultMviViewModel.Event, DrugPharmaciesResultMviViewModel>(R.layout.fragment_drug_pharmacies,
        DrugPharmaciesResultMviViewModel::class.java) {

    /**
     * Filled in by injectComponent, and every navigation out of this screen goes through it. The
     * qualifier picks this flow's coordinator binding.
     */
    @DrugPharmaciesFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator

    private var _binding: FragmentDrugPharmaciesBinding? = null
    /**
     * The getter throws IllegalStateException while _binding is null, which is before
     * onViewCreated and after onDestroyView.
     */
    internal val binding get() = checkNotNull(_binding)

    /**
     * These dialogs are created anew for each News or price click and kept only so that onStop can
     * cancel them. If a dialog is opened twice, only the latest instance stays referenced.
     */
    private var drugInfoBottomSheetDialog: DrugInfoBottomSheetDialog? = null
    private var drugPharmaciesFiltersBottomSheetDialog: DrugPharmaciesFiltersBottomSheetDialog? = null
    internal var priceBottomSheetDialog: PriceBottomSheetDialog? = null
    /**
     * Registered in onViewCreated and removed in onDestroyView, because the lazy adapter lives as
     * long as the fragment while the observer captures the binding of a single view.
     */
    private var adapterDataObserver: RecyclerView.AdapterDataObserver? = null

    /**
     * Lazy, so requireContext runs only on first use, once the fragment is attached. One instance
     * is then reused for every sort request.
     */
    private val sortBottomSheetDialog: SortBottomSheetDialog by lazy {
        SortBottomSheetDialog(requireContext())
    }

    internal val phoneBottomSheetDialog: PhoneBottomSheetDialog by lazy {
        PhoneBottomSheetDialog(requireContext())
    }


    /**
     * Built on first access in onViewCreated and kept for the fragment's lifetime. Each callback
     * turns an item click into an Event, a dialog or a link.
     */
    private val drugPharmaciesAdapter: DrugPharmaciesAdapter by lazy {
        DrugPharmaciesAdapter(drugPharmacyClick = { drugPharmacyViewStates ->
            dispatchEvent(DrugPharmaciesResultMviViewModel.Event.GoToMapClick(drugPharmacyViewStates))
        },
            callClick = { drugPharmacy ->
                phoneBottomSheetDialog.show(drugPharmacy.phones) { phone ->
                    phoneBottomSheetDialog.cancel()
                    (requireActivity() as? AppListener)?.doCall(phone)
                }
            },
            addToFavorite = { drugPharmacy -> dispatchEvent(DrugPharmaciesResultMviViewModel.Event.AddToFavorite(drugPharmacy)) },
            reserveClick = { drugPharmacyViewStates ->
                val reservationUrl = drugPharmacyViewStates.reservationUrl
                when {
                    // In-app booking takes priority over the external URL. When neither applies,
                    // the click does nothing.
                    drugPharmacyViewStates.isCanReservationInApp ->
                        dispatchEvent(DrugPharmaciesResultMviViewModel.Event.AppBookingClick(drugPharmacyViewStates))

                    reservationUrl.isNotEmpty() -> requireActivity().openLink(reservationUrl)
                }
            },
            priceClick = {

                priceBottomSheetDialog = PriceBottomSheetDialog(requireContext())
                priceBottomSheetDialog?.show(it) { drugPharmacy ->
                    lifecycleScope.launch {
                        // first() takes the current view-state snapshot. If the drug info has not
                        // loaded yet it is null, and the report is skipped without any message.
                        val drugInfoViewModel = viewModel.viewState.first().drugInfoViewModel
                        if (drugInfoViewModel != null) {
                            flowCoordinator.goToSendServerError(
                                ServerErrorInfParams(
                                    drugPharmacy.pharmacyId,
                                    drugPharmacy.name,
                                    drugInfoViewModel.drugId,
                                    drugInfoViewModel.title,
                                    drugPharmacy.priceList.map { priceSelected ->
                                        Price(
                                            price = priceSelected.price.toFloatOrNull() ?: 0f,
                                            amount = priceSelected.amount.toFloatOrNull() ?: 0f,
                                            shelf = priceSelected.shelf.toLongOrNull() ?: 0L
                                        )
                                    }
                                )
                            )
                        }
                    }
                    // Called right after the coroutine is launched, without waiting for the
                    // navigation to finish.
                    priceBottomSheetDialog?.cancel()
                }
            })
    }

    /**
     * Built when the fragment is constructed. Each block renders one property of ViewState and
     * reads binding, so it may only be invoked while the view exists.
     */
    override val watcher: ViewStateWatcher<DrugPharmaciesResultMviViewModel.ViewState> =
        ViewStateWatcher.Builder<DrugPharmaciesResultMviViewModel.ViewState>().apply {
            DrugPharmaciesResultMviViewModel.ViewState::isLoading {
                binding.progressContainer.isVisible = it
            }

            // The drugInfoViewModel block also writes toolbar.title, so the title shown is
            // whichever of the two blocks ran last.
            DrugPharmaciesResultMviViewModel.ViewState::drugName {
                binding.toolbar.title = it
            }

            DrugPharmaciesResultMviViewModel.ViewState::regionName {
                binding.toolbar.subtitle = it
            }

            DrugPharmaciesResultMviViewModel.ViewState::isRefreshing {
                binding.refreshLayout.isRefreshing = it
            }

            // Sorting and filtering are disabled while the list is empty, because there is nothing
            // to order or narrow.
            DrugPharmaciesResultMviViewModel.ViewState::drugPharmacies {
                binding.tvFilters.isEnabled = it.isNotEmpty()
                binding.tvSort.isEnabled = it.isNotEmpty()
                drugPharmaciesAdapter.submitList(it)
            }

            DrugPharmaciesResultMviViewModel.ViewState::sortTitle {
                binding.tvSort.text = it
            }

            // A null value means the drug details are still loading, so only the drug progress bar
            // is shown. A non-null value hides the bar and fills the header.
            DrugPharmaciesResultMviViewModel.ViewState::drugInfoViewModel {
                if (it != null) {
                    binding.toolbar.title = it.title
                    binding.drugProgressBar.isVisible = false
                    // Title and release form are joined with a single space, for example
                    // "Paracetamol" and "tablets 500 mg" give "Paracetamol tablets 500 mg".
                    binding.tvDrugName.text = it.title + " " + it.releaseForm
                    binding.tvGroupName.text = it.groupName

                    val recipe = binding.tvRecipe
                    recipe.text = it.recipe
                    // Red marks a drug with isRecipe set, and the brand color is used otherwise.
                    // The resources come from the core ui module.
                    val colorText =
                        if (it.isRecipe) com.elvetra.core.ui.R.color.red else com.elvetra.core.ui.R.color.brand
                    recipe.setTextColor(ContextCompat.getColor(recipe.context, colorText))

                    // isInvisible hides the icon but keeps its layout space. The click listener
                    // captures this state's instructionSrc, so each new state installs a fresh
                    // listener.
                    if (it.hasPdf) {
                        binding.ivPdf.isVisible = true
                        binding.ivPdf.setOnClickListener { _ ->
                            val insrructionSrc = it.instructionSrc
                            val instructionTitle = getString(R.string.instructions_title)
                            flowCoordinator.goToBrowser(insrructionSrc, instructionTitle)
                        }
                    } else binding.ivPdf.isInvisible = true

                    binding.ivInfo.isVisible = true

                    binding.ivInfo.setOnClickListener { _ ->
                        dispatchEvent(DrugPharmaciesResultMviViewModel.Event.DrugInfoClicked)
                    }
                } else {
                    binding.drugProgressBar.isVisible = true
                }
            }
        }.build()

    // Last search text typed; used to debounce search events
    internal var searchDrugs = ""

    /**
     * Debounces typing. Each change stores the text and starts a 500 ms wait, and the event is
     * dispatched only if the text has not changed in the meantime. For example, typing "ab" and
     * then "abc" within 500 ms makes the "ab" coroutine see "abc" and return, so only "abc" is
     * sent.
     */
    private val searchWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            val name = text.toString()
            // Repeating the same text, for example after a restore sets it again, starts no new
            // search.
            if (name == searchDrugs) return
            searchDrugs = name

            // The wait runs in the view model's scope, so it is not tied to the view's lifecycle.
            viewModel.viewModelScope.launch {
                delay(500)
                if (name != searchDrugs) return@launch
                dispatchEvent(DrugPharmaciesResultMviViewModel.Event.SearchTextChanged(name))
            }
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentDrugPharmaciesBinding.bind(view)

        // The adapter is the same lazy instance across view recreations. The layout manager and
        // decoration are attached again to each new RecyclerView.
        with(binding.drugPharmaciesRecyclerView) {
            adapter = drugPharmaciesAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(TwoLineItemDecoration(context))
        }

        binding.ivMap.setOnClickListener {
            dispatchEvent(DrugPharmaciesResultMviViewModel.Event.AllMapClicked)
        }

        binding.toolbar.apply {
            navigationIcon =
                ContextCompat.getDrawable(
                    requireContext(),
                    com.elvetra.core.ui.R.drawable.ic_arrow_left_white
                )
            setNavigationOnClickListener {
                // The keyboard is hidden before leaving the flow so it does not stay open on the
                // previous screen.
                hideSoftKeyboard()
                flowCoordinator.exit()
            }
            // The start inset is set to the action bar height, which leaves room for the
            // navigation icon before the title.
            setContentInsetsAbsolute(
                requireContext().dimensionFromAttribute(android.R.attr.actionBarSize),
                0
            )
        }

        binding.refreshLayout.setOnRefreshListener {
            dispatchEvent(DrugPharmaciesResultMviViewModel.Event.RefreshList)
        }

        binding.tvSort.setOnClickListener {
            dispatchEvent(DrugPharmaciesResultMviViewModel.Event.SortClicked)
        }

        binding.tvFilters.setOnClickListener {
            dispatchEvent(DrugPharmaciesResultMviViewModel.Event.FilterClicked)
        }

        val etSearch = binding.etSearch
        etSearch.addTextChangedListener(searchWatcher)

        // The Done action searches at once, without the debounce, and returning true consumes the
        // action. Other actions return false so the default handling still applies.
        etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etSearch.hideSoftKeyboard()
                val name = etSearch.text.toString()
                dispatchEvent(DrugPharmaciesResultMviViewModel.Event.SearchTextChanged(name))
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        // The binding is captured in a local, so the observer does not depend on the nullable
        // backing field while it is registered.
        val viewBinding = binding
        adapterDataObserver = object : RecyclerView.AdapterDataObserver() {
            // When items are inserted, the list scrolls so that the first inserted row sits at the
            // top. For example, a new list inserted from position 0 returns the view to the top.
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                val layoutManager =
                    viewBinding.drugPharmaciesRecyclerView.layoutManager as? LinearLayoutManager
                layoutManager?.scrollToPositionWithOffset(positionStart, 0)
            }
        }.also(drugPharmaciesAdapter::registerAdapterDataObserver)
    }

    /**
     * Handles one-off effects that should not be replayed like state: errors, dialogs and
     * navigation.
     */
    override fun renderNews(news: DrugPharmaciesResultMviViewModel.News) {
        when (news) {
            is DrugPharmaciesResultMviViewModel.News.ShowError -> {
                showSnackbarError(news.message)
            }

            is DrugPharmaciesResultMviViewModel.News.ShowDrugPharmaciesSort -> {
                val sortMode = news.model

                // A chosen sort closes the sheet first and then sends the new mode to the view
                // model.
                sortBottomSheetDialog.show(sortMode) {
                    sortBottomSheetDialog.cancel()
                    dispatchEvent(DrugPharmaciesResultMviViewModel.Event.NewSortClicked(it))
                }
            }

            is DrugPharmaciesResultMviViewModel.News.ShowDrugInfo -> {
                // The new dialog is stored so that onStop can cancel it. Links chosen in it open
                // outside the app.
                drugInfoBottomSheetDialog =
                    DrugInfoBottomSheetDialog(requireContext()).apply {
                        show(news.list) {
                            requireActivity().openLink(it)
                        }
                    }
            }

            is DrugPharmaciesResultMviViewModel.News.ShowFilters -> {
                drugPharmaciesFiltersBottomSheetDialog =
                    DrugPharmaciesFiltersBottomSheetDialog(requireContext()).apply {
                        // Applying filters closes the dialog through the stored field before
                        // dispatching the selection.
                        show(news.filters) { itemsFilterToApply ->
                            drugPharmaciesFiltersBottomSheetDialog?.cancel()
                            dispatchEvent(DrugPharmaciesResultMviViewModel.Event.FilterChanged(itemsFilterToApply))
                        }
                    }
            }
            is DrugPharmaciesResultMviViewModel.News.ShowDrugBookingScreen -> {
                // The coordinator takes a list, so the single pharmacy is wrapped in one.
                flowCoordinator.goToDrugBookingScreen(listOf(news.model))
            }
            is DrugPharmaciesResultMviViewModel.News.ShowDrugPharmacyMapScreen -> {
                flowCoordinator.goToMapScreen(news.model.pharmacyId, listOf(news.model))
            }
            is DrugPharmaciesResultMviViewModel.News.GoToMapPharmaciesScreen -> {
                // Opens a map with the drugs and pharmacy ids supplied by the view model.
                flowCoordinator.goToAllMultiPharmaciesMap(news.drugList, news.pharmaciesIdList)
            }
        }
    }

    override fun injectComponent(component: DrugPharmaciesResultComponent) {
        component.inject(this)
    }

    /**
     * The parent fragment must implement ComponentListener, or the cast throws ClassCastException.
     * The arguments must hold ARG_PARAMS, or checkNotNull throws. The flow component registered
     * under the parent's id provides the shared dependencies.
     */
    override fun createComponent(): DrugPharmaciesResultComponent {
        val id = (parentFragment as ComponentListener).componentId
        val provider = DrugPharmaciesFlowComponent.get(id)

        return DaggerDrugPharmaciesResultComponent
            .builder()
            .drugPharmaciesFlowProvider(provider)
            .params(
                checkNotNull(
                    requireArguments().getParcelable(ARG_PARAMS)
                )
            )
            .build()
    }


    /**
     * Every open sheet is cancelled before the fragment stops. Reading the lazy phone and sort
     * dialogs here creates them if they were never used.
     */
    override fun onStop() {
        phoneBottomSheetDialog.cancel()
        sortBottomSheetDialog.cancel()
        drugInfoBottomSheetDialog?.cancel()
        priceBottomSheetDialog?.cancel()
        drugPharmaciesFiltersBottomSheetDialog?.cancel()
        super.onStop()
    }

    /**
     * Unregisters the observer and clears the binding. After this, any access to binding throws
     * until the next onViewCreated.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapterDataObserver?.let(drugPharmaciesAdapter::unregisterAdapterDataObserver)
        adapterDataObserver = null
        _binding = null
    }

    companion object {
        /**
         * The key is prefixed with the class name to keep it apart from other argument keys.
         */
        private const val ARG_PARAMS =
            "DrugPharmaciesResultFragment.ARG_PARAMS"

        /**
         * The only way shown to pass DrugPharmaciesParams into this fragment. createComponent
         * reads them back under the same key.
         */
        fun newInstance(params: DrugPharmaciesParams): Fragment = DrugPharmaciesResultFragment()
            .apply {
                arguments = Bundle().apply {
                    putParcelableBuild(ARG_PARAMS, params)
                }
            }
    }
}
