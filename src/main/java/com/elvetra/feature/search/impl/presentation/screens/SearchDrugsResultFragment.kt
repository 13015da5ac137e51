/*
 * Shows the drug search results screen: a list, a toolbar with the drug and region names, an
 * analog checkbox and a sale-type label. Dagger builds a component from the search flow component
 * and injects the flow coordinator. Taps in the list, on the checkbox and on the sale label become
 * view model events through dispatchEvent. The watcher copies state fields into views. renderNews
 * reacts to one-off news by showing an error, opening the sale-type sheet or navigating through
 * the coordinator. The binding exists only from onViewCreated to onDestroyView, and every watcher
 * callback reads it.
 */
package com.elvetra.feature.search.impl.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.elvetra.common.api.AppListener
import com.elvetra.core.ui.PhoneBottomSheetDialog
import com.elvetra.core.ui.TwoLineItemDecoration
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.databinding.FragmentSearchDrugsResultBinding
import com.elvetra.feature.search.impl.di.SearchFlowCoordinator
import com.elvetra.feature.search.impl.di.component.DaggerSearchDrugsResultComponent
import com.elvetra.feature.search.impl.di.component.SearchDrugsResultComponent
import com.elvetra.feature.search.impl.di.component.SearchFlowComponent
import com.elvetra.feature.search.impl.navigation.FlowCoordinator
import com.elvetra.feature.search.impl.presentation.adapter.SearchDrugsAdapter
import com.elvetra.feature.search.impl.presentation.dialog.DrugSaleTypeBottomSheetDialog
import com.elvetra.feature.search.impl.presentation.mvi.SearchDrugsResultMviViewModel
import com.elvetra.feature.search.impl.presentation.mvi.SearchDrugsResultViewModelFactory
import com.elvetra.presentation.di.DaggerComponentListener
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import javax.inject.Inject

class SearchDrugsResultFragment :
    BaseViewStateFragment<SearchDrugsResultViewModelFactory, SearchDrugsResultComponent, SearchDrugsResultMviViewModel.ViewState, SearchDrugsResultMviViewModel.News, SearchDrugsResultMviViewModel.Event, SearchDrugsResultMviViewModel>(
        R.layout.fragment_search_drugs_result, SearchDrugsResultMviViewModel::class.java
    ),
    DaggerComponentListener<SearchDrugsResultComponent> {

    /**
     * Set by injectComponent and used for every navigation step; reading it before injection
     * throws, as with any unset lateinit.
     */
    @SearchFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator

    private var _binding: FragmentSearchDrugsResultBinding? = null
    /**
     * Throws a NullPointerException if read before onViewCreated or after onDestroyView.
     */
    private val binding get() = _binding!!
    /**
     * Both sheets are built on first use with requireContext, so the first access must happen
     * while the fragment is attached.
     */
    private val phoneBottomSheetDialog: PhoneBottomSheetDialog by lazy {
        PhoneBottomSheetDialog(requireContext())
    }

    private val drugSaleTypeBottomSheetDialog: DrugSaleTypeBottomSheetDialog by lazy {
        DrugSaleTypeBottomSheetDialog(requireContext())
    }

    /**
     * Drug, favorite and non-drug taps become events. The call and show-all taps act directly in
     * the fragment without the view model.
     */
    private val searchDrugsAdapter: SearchDrugsAdapter by lazy {
        SearchDrugsAdapter(
            drugClick = {
                dispatchEvent(SearchDrugsResultMviViewModel.Event.DrugClicked(it))
            },
            addToFavorite = {
                dispatchEvent(SearchDrugsResultMviViewModel.Event.AddToFavorite(it))
            },
            notDrugClick = {
                dispatchEvent(SearchDrugsResultMviViewModel.Event.NotDrugClicked(it))
            },
            callClick = {
                phoneBottomSheetDialog.show(it.phones) {
                    // The sheet closes before dialing. The call happens only if the host activity
                    // implements AppListener; otherwise the chosen phone is dropped.
                    phoneBottomSheetDialog.cancel()
                    (requireActivity() as? AppListener)?.doCall(it)
                }
            },
            showAllNotDrugsClick = {
                flowCoordinator.goToUnsystematicResult()
            },
        )
    }

    /**
     * Each entry maps one state property to one view update, and every entry writes through
     * binding.
     */
    override val watcher: ViewStateWatcher<SearchDrugsResultMviViewModel.ViewState> =
        ViewStateWatcher.Builder<SearchDrugsResultMviViewModel.ViewState>().apply {
            SearchDrugsResultMviViewModel.ViewState::searchDrugsViewModel {
                searchDrugsAdapter.submitList(it)
            }
            SearchDrugsResultMviViewModel.ViewState::drugName {
                binding.toolbar.title = it
            }
            SearchDrugsResultMviViewModel.ViewState::regionName {
                binding.toolbar.subtitle = it
            }
            SearchDrugsResultMviViewModel.ViewState::analogFilterTitle {
                binding.tvAnalog.text = it
            }
            SearchDrugsResultMviViewModel.ViewState::saleFilterTitle {
                binding.tvnSale.text = it
            }

            // GONE also frees the checkbox's space in the layout.
            SearchDrugsResultMviViewModel.ViewState::canShowAnalog {
                binding.cbAnalog.visibility = if (it) View.VISIBLE else View.GONE
            }

            // Setting isChecked from state fires the checked listener set in onViewCreated
            // whenever the value actually changes. The view model then gets ShowAnalogChanged with
            // the value it already holds.
            SearchDrugsResultMviViewModel.ViewState::showAnalog {
                binding.cbAnalog.isChecked = it
            }
        }.build()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is already inflated from the layout id passed to the base constructor, so it is
        // only bound here.
        _binding = FragmentSearchDrugsResultBinding.bind(view)

        with(binding.drugsRecyclerView) {
            adapter = searchDrugsAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(TwoLineItemDecoration(context))
        }

        with(binding.toolbar) {
            navigationIcon =
                ContextCompat.getDrawable(
                    requireContext(), com.elvetra.core.ui.R.drawable.ic_arrow_left_white
                )
            // The keyboard is hidden before leaving, so it does not stay open over the previous
            // screen.
            setNavigationOnClickListener {
                hideSoftKeyboard()
                flowCoordinator.exit()
            }
        }

        binding.cbAnalog.setOnCheckedChangeListener { _, isChecked ->
            dispatchEvent(SearchDrugsResultMviViewModel.Event.ShowAnalogChanged(isChecked))
        }

        binding.tvnSale.setOnClickListener {
            dispatchEvent(SearchDrugsResultMviViewModel.Event.ShowDrugSaleTypes)
        }
    }

    override fun renderNews(news: SearchDrugsResultMviViewModel.News) {
        when (news) {
            is SearchDrugsResultMviViewModel.News.ShowError -> {
                showSnackbarError(news.message)
            }
            is SearchDrugsResultMviViewModel.News.ShowDrugSaleTypes -> {
                drugSaleTypeBottomSheetDialog.show(news.list) {
                    drugSaleTypeBottomSheetDialog.cancel()
                    // Picking the type already marked as selected only closes the sheet and sends
                    // no event.
                    if (!it.isSelect) {
                        dispatchEvent(SearchDrugsResultMviViewModel.Event.ChangedDrugsType(it))
                    }
                }
            }
            is SearchDrugsResultMviViewModel.News.GoToDrugsInfo -> {
                flowCoordinator.goToDrugPharmacies(news.drugId, news.regionId)
            }
            is SearchDrugsResultMviViewModel.News.GoToPharmacyScreen -> {
                // The pharmacy screen gets the clicked pharmacy's id and a list holding only its
                // params.
                flowCoordinator.goToPharmacyScreen(news.params.pharmacyId, listOf(news.params))
            }
        }
    }

    override fun injectComponent(component: SearchDrugsResultComponent) {
        component.inject(this)
    }

    override fun createComponent(): SearchDrugsResultComponent {
        // SearchFlowComponent.get() supplies the parent dependencies, so the search flow component
        // must already be available when this runs.
        return DaggerSearchDrugsResultComponent.builder().searchFlowProvider(SearchFlowComponent.get())
            .build()
    }

    /**
     * Both sheets are closed on stop so they do not outlive the visible screen. Touching the lazy
     * properties here creates any sheet that was never shown, just to cancel it.
     */
    override fun onStop() {
        phoneBottomSheetDialog.cancel()
        drugSaleTypeBottomSheetDialog.cancel()
        super.onStop()
    }

    override fun onDestroyView() {
        // Dropping the binding releases the view hierarchy, since the fragment can outlive its
        // view.
        _binding = null
        super.onDestroyView()
    }
}
