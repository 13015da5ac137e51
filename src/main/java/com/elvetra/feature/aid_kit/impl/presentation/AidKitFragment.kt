/*
 * Shows the aid kit as a pager with three tabs: drugs, pharmacies and the waiting list, driven by
 * an MVI view model. Clicks in the child adapters and on the refresh button become Events sent to
 * the view model. ViewState fields are pushed into the matching adapters through the watcher. News
 * shows a snackbar or navigates through the flow coordinator. The open tab is kept in a companion
 * field so it can be restored when the view is recreated.
 */
package com.elvetra.feature.aid_kit.impl.presentation

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.elvetra.common.api.AppListener
import com.elvetra.core.ui.PhoneBottomSheetDialog
import com.elvetra.datasource.api.local.LocalRegionDataSource
import com.elvetra.feature.aid_kit.impl.R
import com.elvetra.feature.aid_kit.impl.annotatiions.AidKitFlowCoordinator
import com.elvetra.feature.aid_kit.impl.databinding.FragmentAidKitBinding
import com.elvetra.feature.aid_kit.impl.di.components.AidKitComponent
import com.elvetra.feature.aid_kit.impl.di.components.AidKitFlowComponent
import com.elvetra.feature.aid_kit.impl.di.components.DaggerAidKitComponent
import com.elvetra.feature.aid_kit.impl.navigation.FlowCoordinator
import com.elvetra.feature.aid_kit.impl.presentation.adapter.AidKitAdapter
import com.elvetra.feature.aid_kit.impl.presentation.adapter.MyDrugsAdapter
import com.elvetra.feature.aid_kit.impl.presentation.adapter.PendingDrugsAdapter
import com.elvetra.feature.aid_kit.impl.presentation.adapter.PharmacyAdapter
import com.elvetra.feature.aid_kit.impl.presentation.mvi.AidKitMviViewModel
import com.elvetra.feature.aid_kit.impl.presentation.mvi.AidKitMviViewModel.Event
import com.elvetra.feature.aid_kit.impl.presentation.mvi.AidKitMviViewModel.ViewState
import com.elvetra.feature.aid_kit.impl.presentation.mvi.AidKitMviViewModelFactory
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import javax.inject.Inject

class AidKitFragment : BaseViewStateFragment<
    AidKitMviViewModelFactory,
    AidKitComponent,
    AidKitMviViewModel.ViewState,
    AidKitMviViewModel.News,
    AidKitMviViewModel.Event,
    AidKitMviViewModel,
    >(
    R.layout.fragment_aid_kit,
    AidKitMviViewModel::class.java,
    ) {

    /**
     * The qualifier picks the coordinator bound under AidKitFlowCoordinator, and every navigation
     * out of this screen goes through it.
     */
    @AidKitFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator

    @Inject
    lateinit var localRegionDataSource: LocalRegionDataSource

    private val viewBinding by viewBinding(FragmentAidKitBinding::class.java)

    /**
     * The adapters are lazy and their click lambdas read the injected fields only when a click
     * happens, so nothing here touches those fields while the fragment is being constructed.
     */
    private val myDrugsAdapter by lazy {
        // An item click goes straight to navigation, using the stored default region, without
        // passing through the view model. Delete and select clicks become events.
        MyDrugsAdapter(
            onItemClick = { drug -> flowCoordinator.goToDrugPharmacies(drug.drugId, localRegionDataSource.defaultRegion) },
            onDeleteClick = { drug -> dispatchEvent(Event.OnDrugItemDeleteClick(drug.drugId)) },
            onSelectClick = { drug -> dispatchEvent(Event.OnDrugItemSelectClick(drug)) },
        )
    }

    private val pendingDrugsAdapter by lazy {
        PendingDrugsAdapter(
            onDeleteClick = { drug -> dispatchEvent(Event.OnPendingDrugItemDeleteClick(drug.drugId)) }
        )
    }

    private val pharmacyAdapter by lazy {
        // A call click opens the phone sheet. Picking a number cancels the sheet, then asks the
        // host activity to dial, and nothing happens if the activity is not an AppListener.
        PharmacyAdapter(
            onDeleteClick = { pharmacy -> dispatchEvent(Event.OnPharmacyItemDeleteClick(pharmacy.pharmacyId)) },
            callClick = {
                phoneBottomSheetDialog.show(it.phones) { phone ->
                    phoneBottomSheetDialog.cancel()
                    (requireActivity() as? AppListener)?.doCall(phone)
                }
            },
            drugPharmacyClick = { pharmacy -> flowCoordinator.goToPharmacyScreen(pharmacy.pharmacyId) }
        )
    }

    /**
     * The tab titles below are chosen by TabKit position, so they are only right if the pages
     * AidKitAdapter builds follow the same order.
     */
    private val aidKitAdapter by lazy {
        AidKitAdapter(
            myDrugsAdapter = myDrugsAdapter,
            pharmacyAdapter = pharmacyAdapter,
            pendingDrugsAdapter = pendingDrugsAdapter,
            onFindClick = { dispatchEvent(Event.OnFindDrugsClick) }
        )
    }

    /**
     * It needs requireContext(), so the first use must come after the fragment is attached.
     */
    internal val phoneBottomSheetDialog by lazy { PhoneBottomSheetDialog(requireContext()) }

    /**
     * Each block receives that ViewState property. Loading toggles the progress overlay, and each
     * list goes to its own adapter through submitList.
     */
    override val watcher: ViewStateWatcher<AidKitMviViewModel.ViewState> =
        ViewStateWatcher.Builder<ViewState>().apply {
            ViewState::isLoading {
                viewBinding.aidKitProgressContainer.isVisible = it
            }
            ViewState::drugs {
                myDrugsAdapter.submitList(it)
            }
            ViewState::pharmacies {
                pharmacyAdapter.submitList(it)
            }
            ViewState::notSaleDrugs {
                pendingDrugsAdapter.submitList(it)
            }
        }.build()

    override fun injectComponent(component: AidKitComponent) {
        component.inject(this)
    }

    override fun createComponent(): AidKitComponent {
        return DaggerAidKitComponent.builder()
            .aidKitFlowProvider(AidKitFlowComponent.get())
            .build()
    }

    override fun renderNews(news: AidKitMviViewModel.News) {
        when (news) {
            is AidKitMviViewModel.News.ShowError -> showSnackbarError(news.message)
            is AidKitMviViewModel.News.GoToMultiSearch -> {
                flowCoordinator.goToGoToMultiSearchScreen(news.drugIdsList)
            }
        }
    }

    companion object {
        private const val MENU_POSITION_DEFAULT_VALUE = -1

        /**
         * This lives in the companion, so it outlives the view and the fragment within one
         * process, and every instance shares it.
         */
        var savedMenuItem = MENU_POSITION_DEFAULT_VALUE
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewBinding.ivRefresh.setOnClickListener {
            dispatchEvent(Event.OnRefreshClick)
        }

        viewBinding.apply {
            aidKitPager.adapter = aidKitAdapter

            // Any position with no TabKit case throws, so adding a page also needs a matching
            // TabKit entry here.
            TabLayoutMediator(aidKitTabs, aidKitPager) { tab, position ->
                tab.text = when (position) {
                    TabKit.Drugs.position -> getString(R.string.aid_kit_my_drugs)
                    TabKit.Pharmacies.position -> getString(R.string.aid_kit_my_pharmacies)
                    TabKit.PendingDrugs.position -> getString(R.string.aid_kit_waiting_list)
                    else -> throw RuntimeException("should be impl TabKit")
                }
            }.attach()
        }

        // Restore the tab that was open when the view was last destroyed
        val menuItem = if (savedMenuItem == MENU_POSITION_DEFAULT_VALUE) 0 else savedMenuItem
        // For example, the default of -1 maps to tab 0, while a saved 2 restores the waiting-list
        // tab. The tab is selected at once, but the pager jump is posted so it runs on a later
        // turn of the message loop, without animation.
        viewBinding.aidKitTabs.getTabAt(menuItem)?.select()
        viewBinding.aidKitPager.post {
            viewBinding.aidKitPager.setCurrentItem(menuItem, false)
        }
    }

    override fun onDestroyView() {
        // The position is read before super, while the binding is still usable.
        savedMenuItem = viewBinding.aidKitPager.currentItem
        super.onDestroyView()
    }
}
