/*
 * Hosts a four-tab bottom navigation bar and swaps the tab fragments inside one child container as
 * tabs are chosen. Dependencies are injected in onCreate before the lazy view model is first read
 * in onViewCreated. The view model's state stream is rendered while the view is started. Its
 * one-shot events are collected only while the view is resumed, and they either switch the
 * selected tab or pass a screen to the visible tab. The selected position survives view recreation
 * through a companion field, and an unhandled back press returns to the search tab.
 */
package com.elvetra.feature.tabs.impl.presentation

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import com.elvetra.common.api.navigation.DashboardScreenCreator
import com.elvetra.common.api.navigation.FlowTabScreen
import com.elvetra.common.api.navigation.TabsType
import com.elvetra.common.api.onAttach
import com.elvetra.feature.tabs.impl.R
import com.elvetra.feature.tabs.impl.annotations.BottomMenuTags
import com.elvetra.feature.tabs.impl.databinding.FragmentTabsBinding
import com.elvetra.feature.tabs.impl.di.components.DaggerTabsComponent
import com.elvetra.feature.tabs.impl.di.components.TabsFlowComponent
import com.elvetra.feature.tabs.impl.presentation.viewmodel.News
import com.elvetra.feature.tabs.impl.presentation.viewmodel.TabsViewModel
import com.elvetra.feature.tabs.impl.presentation.viewmodel.ViewState
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BackPressedListener
import com.elvetra.presentation.view.MainFlowTabFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import com.elvetra.core.ui.R as UiR

class TabsFragment : Fragment(R.layout.fragment_tabs), BackPressedListener {

    @Inject
    lateinit var dashboardScreenCreator: DashboardScreenCreator

    @Inject
    lateinit var factory: TabsViewModelFactory

    private var _binding: FragmentTabsBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView, and reading it outside that window
     * throws a NullPointerException.
     */
    internal val binding get() = _binding!!

    /**
     * Lazy so that the factory is read only on first use, which happens in onViewCreated after
     * injectDependencies has run in onCreate.
     */
    private val viewModel: TabsViewModel by lazy {
        ViewModelProvider({ viewModelStore }, factory)[TabsViewModel::class.java]
    }
    private val watcher: ViewStateWatcher<ViewState> = ViewStateWatcher.Builder<ViewState>()
        .build()

    override fun onAttach(context: Context) {
        super.onAttach(context.onAttach())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    private fun injectDependencies() {

        // The tab component is built on top of the flow-level component, which supplies the
        // dependencies that inject fills into this fragment's two @Inject fields.
        val tabsComponent = DaggerTabsComponent.builder()
            .tabsFlowProvider(TabsFlowComponent.get())
            .build()

        tabsComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentTabsBinding.bind(view)

        // Collection pauses when the view lifecycle drops below STARTED and restarts when it comes
        // back, so rendering never touches a stopped view.
        viewModel.viewState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED).onEach { viewState ->
            watcher.render(viewState)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Events are handled only while RESUMED, and a hidden tab's lifecycle is capped below
        // that, so tab switches and screen openings run only for the fragment on screen.
        viewModel.singleEvent.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.RESUMED).onEach{ new ->
            when(new) {
                is News.OpenTabByType -> {
                    // These indices must match the order of the addItem calls below (search 0, aid
                    // kit 1, pharmacies 2), because setting currentItem fires the tab-selected
                    // listener that calls selectTab.
                    val index = when (new.tabsType) {
                        TabsType.Search -> MENU_ITEM_SEARCH
                        TabsType.AidKit -> 1
                        TabsType.AllPharmacies -> 2
                    }
                    binding.dashboardBottomMenu.currentItem = index
                }
                is News.OpenScreen ->
                    childFragmentManager.fragments.filter { fr -> fr.isVisible }.firstOrNull()?.let {
                        if (it is FlowTabScreen) {
                            it.openScreen(new.screen)
                        }
                    }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // The items are added in the order search, aid kit, pharmacies, more, and that order sets
        // the positions 0 to 3 used by the listener and by the event handler.
        val searchItem = AHBottomNavigationItem(
            R.string.bottom_menu__search_tab_title,
            R.drawable.ic_search_dark,
            UiR.color.main_gray_icon
        )
        val aidKitItem = AHBottomNavigationItem(
            R.string.bottom_menu__favorite_tab_title,
            UiR.drawable.ic_favorite_solid,
            UiR.color.main_gray_icon
        )
        val pharmaciesItem = AHBottomNavigationItem(
            R.string.bottom_menu__all_pharmacies_tab_title,
            UiR.drawable.ic_pharmacy_solid,
            UiR.color.main_gray_icon
        )
        val moreItem = AHBottomNavigationItem(
            R.string.bottom_menu__more_tab_title,
            R.drawable.ic_more_menu_dark,
            UiR.color.main_gray_icon
        )

        with(binding.dashboardBottomMenu) {
            addItem(searchItem)
            addItem(aidKitItem)
            addItem(pharmaciesItem)
            addItem(moreItem)
            defaultBackgroundColor =
                ContextCompat.getColor(this.context, UiR.color.white)

            // Each position maps to one tab tag, and any other position selects nothing; the
            // listener returns true for every position.
            setOnTabSelectedListener { position, _ ->
                when (position) {
                    MENU_ITEM_SEARCH -> selectTab(SEARCH_TAG)
                    1 -> selectTab(AID_KIT_TAG)
                    2 -> selectTab(PHARMACIES_TAG)
                    3 -> selectTab(MORE_TAG)
                }
                true
            }

            accentColor =
                ContextCompat.getColor(requireContext(), UiR.color.brand)
            titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
            // Picks the start tab. On the first view the saved value is -1, so the search tab (0)
            // is chosen. If the view was destroyed while pharmacies was selected, the saved value
            // is 2, and that tab is restored.
            currentItem = if (savedMenuItem == MENU_POSITION_DEFAULT_VALUE) MENU_ITEM_SEARCH else savedMenuItem
        }
    }

    private fun selectTab(tag: String) {
        val currentFragment = childFragmentManager.fragments.firstOrNull { fr -> fr.isVisible }
        val newFragment = childFragmentManager.findFragmentByTag(tag)

        // Tapping the tab that is already showing does not start a transaction; it only resets a
        // FlowTabScreen back to its launch screen.
        if (currentFragment != null && newFragment != null && currentFragment == newFragment) {
            if(currentFragment is FlowTabScreen) {
                currentFragment.openLaunchScreen()
            }
            return
        }

        val transaction = childFragmentManager.beginTransaction()
        // A tab is created on its first selection. In that case newFragment is null, so the show
        // and lifecycle steps below are skipped, and the added fragment is shown without a
        // lifecycle cap.
        if (newFragment == null) {
            transaction.add(R.id.dashboardContainer, getFragmentByTag(tag), tag)
        }

        currentFragment?.let {
            transaction.hide(it)
            // The hidden tab keeps its state but is held at STARTED, so its RESUMED-gated work
            // stops until it is shown again.
            transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
        }
        newFragment?.let {
            transaction.setMaxLifecycle(it, Lifecycle.State.RESUMED)
            transaction.show(it)
        }
        // The transaction is committed synchronously, so the next selectTab or back press sees the
        // new visibility at once.
        transaction.commitNow()
    }

    /**
     * Fragments are built with the factory of the parent fragment's child manager, and
     * requireParentFragment throws if this fragment is not nested.
     */
    private fun getFactoryFr() = requireParentFragment().childFragmentManager.fragmentFactory

    /**
     * An unknown tag throws. Every tag passed in comes from the four constants, which all have a
     * branch here.
     */
    private fun getFragmentByTag(tag: String): Fragment =
        when (tag) {
            SEARCH_TAG -> dashboardScreenCreator.getSearchScreen().createFragment(getFactoryFr())
            PHARMACIES_TAG -> dashboardScreenCreator.getAllPharmaciesScreen().createFragment(
                getFactoryFr()
            )
            AID_KIT_TAG -> dashboardScreenCreator.getAidKitScreen().createFragment(getFactoryFr())
            MORE_TAG -> dashboardScreenCreator.getMoreScreen().createFragment(getFactoryFr())
            else -> throw RuntimeException("There's no fragment with this tag")
        }

    private fun openMainTab() {
        binding.dashboardBottomMenu.currentItem = MENU_ITEM_SEARCH
    }

    override fun onDestroyView() {
        // The position is saved before the binding is cleared so that onViewCreated can restore
        // it.
        savedMenuItem = binding.dashboardBottomMenu.currentItem
        _binding = null
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Picks the most recently added child that is not hidden. This check uses isHidden, not
        // the isVisible check used when selecting tabs.
        val currentFragment = childFragmentManager.fragments.findLast { fr -> !fr.isHidden }
        val isMainFlowTab = currentFragment is MainFlowTabFragment
        val backPressResult = (currentFragment as? BackPressedListener)?.onBackPressed() ?: false

        // A child that does not handle back and is not a MainFlowTabFragment sends the user to the
        // search tab, and the press is consumed. If that child is a MainFlowTabFragment, false is
        // returned so the caller can handle the press.
        return if (!backPressResult && !(isMainFlowTab))  {
            openMainTab()
            true
        } else backPressResult
    }


    companion object {
        private const val MENU_POSITION_DEFAULT_VALUE = -1
        private const val MENU_ITEM_SEARCH = 0
        private const val SEARCH_TAG = BottomMenuTags.SEARCH
        private const val AID_KIT_TAG = BottomMenuTags.AID_KIT
        private const val PHARMACIES_TAG = BottomMenuTags.PHARMACIES
        private const val MORE_TAG = BottomMenuTags.MORE
        /**
         * This is a static field shared by all instances of this fragment. It outlives any single
         * fragment and is not written to the saved-instance Bundle.
         */
        var savedMenuItem = MENU_POSITION_DEFAULT_VALUE
    }

}
