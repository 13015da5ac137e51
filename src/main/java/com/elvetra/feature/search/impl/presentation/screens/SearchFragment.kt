/*
 * Runs the drug search start screen: it binds the layout, turns taps and typing into Events for
 * SearchMviViewModel, draws ViewState through the watcher, and acts on one-off News by navigating
 * through flowCoordinator or by showing dialogs and snackbars. Typed text goes through
 * watcherAutocomplete, which debounces it and dispatches SearchTextChanged, while
 * AutocompleteListChanged news refills the drop-down adapter. The region and history dialogs
 * report back through the listener interfaces this fragment implements, and scanned codes arrive
 * through barcodeDetected. The binding lives only from onViewCreated to onDestroyView, and the
 * window's soft input mode is switched to adjust-pan for that span and then restored.
 */
package com.elvetra.feature.search.impl.presentation.screens

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.elvetra.core.ui.BaseDialogFragment
import com.elvetra.core.ui.R as CoreUiR
import com.elvetra.core.ui.extension.addNavigationBarColorStyle
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.core.ui.extension.setDrawableEnd
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.databinding.FragmentSearchBinding
import com.elvetra.feature.search.impl.di.SearchFlowCoordinator
import com.elvetra.feature.search.impl.di.component.DaggerSearchComponent
import com.elvetra.feature.search.impl.di.component.SearchComponent
import com.elvetra.feature.search.impl.di.component.SearchFlowComponent
import com.elvetra.feature.search.impl.navigation.FlowCoordinator
import com.elvetra.feature.search.impl.presentation.adapter.AutocompleteDrugNameAdapter
import com.elvetra.feature.search.impl.presentation.dialog.SearchHistoryDialog
import com.elvetra.feature.search.impl.presentation.dialog.scan.OnBarcodeDetected
import com.elvetra.feature.search.impl.presentation.dialog.scan.ScannerBarcodeDialogFragment
import com.elvetra.feature.search.impl.presentation.model.history.SearchHistoryViewModel
import com.elvetra.feature.search.impl.presentation.mvi.SearchMviViewModel
import com.elvetra.feature.search.impl.presentation.mvi.SearchMviViewModel.Event
import com.elvetra.feature.search.impl.presentation.mvi.SearchMviViewModel.News
import com.elvetra.feature.search.impl.presentation.mvi.SearchMviViewModel.ViewState
import com.elvetra.feature.search.impl.presentation.mvi.SearchViewModelFactory
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.extension.showSnackbarMessage
import com.elvetra.presentation.model.RegionViewModel
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BaseViewStateFragment
import com.elvetra.presentation.view.SelectRegionDialog
import com.elvetra.tools.extension.openLink
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class SearchFragment : BaseViewStateFragment<
    SearchViewModelFactory,
    SearchComponent,
    ViewState,
    News,
    Event,
    SearchMviViewModel
>(
    R.layout.fragment_search,
    SearchMviViewModel::class.java
), SearchHistoryDialog.SearchHistoryListener, SelectRegionDialog.SelectRegionListener,
    OnBarcodeDetected {

    // Filled by component.inject in injectComponent; reading it before that throws
    // UninitializedPropertyAccessException.
    @SearchFlowCoordinator @Inject lateinit var flowCoordinator: FlowCoordinator

    // Lazy, so requireContext() runs only on first access, while the fragment is attached; the
    // adapter starts empty and is refilled by AutocompleteListChanged news.
    private val autocompleteDrugNameAdapter = lazy {
        AutocompleteDrugNameAdapter(
            requireContext(),
            emptyList()
        )
    }

    // Each entry binds one ViewState property to a view update; the lambdas read binding, so they
    // throw if they run outside the onViewCreated to onDestroyView window.
    @SuppressLint("SetTextI18n")
    override val watcher: ViewStateWatcher<ViewState> = ViewStateWatcher.Builder<ViewState>()
        .apply {
            // A null region leaves the previous label in place instead of clearing it.
            ViewState::defaultRegion { region ->
                region?.let {
                    binding.tvRegion.text = region.title
                }

            }
            ViewState::isEnableSearch { isEnableSearch ->
                binding.btnSearch.isEnabled = isEnableSearch
                // Enabled and clickable are kept in step, so a disabled button ignores taps.
                binding.btnSearch.isClickable = isEnableSearch
            }
            ViewState::isLoading { isLoading ->
                binding.progressContainer.isVisible = isLoading
            }
            // Auth state changes only the button label; the click always calls goToAccountFeature.
            ViewState::isAuth { isAuth ->
                val textId =
                    if (isAuth) CoreUiR.string.search__btn_account_title else CoreUiR.string.search__btn_register_title
                binding.btnAccount.text = getString(textId)
            }
        }.build()

    private var _binding: FragmentSearchBinding? = null
    // Non-null view of _binding; throws NullPointerException once onDestroyView has cleared it.
    private val binding get() = _binding!!
    // Soft input mode the window had before this screen, kept so onDestroyView can put it back;
    // stays null when there is no activity window.
    private var originalMode: Int? = null

    private var selectRegionDialog: BaseDialogFragment? = null
    private var searchHistoryDialog: BaseDialogFragment? = null
    // Last text the watcher saw; used both to skip repeated callbacks and to drop stale debounced
    // requests.
    private var searchDrugs = ""

    private val watcherAutocomplete = object : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
            // do nothing
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int
        ) {
            val text = s.toString()

            // The local filter follows every change at once, while the view model request below is
            // debounced.
            autocompleteDrugNameAdapter.value.filterString = text

            // Identical text already has a request scheduled, so no second one is launched.
            if (text == searchDrugs) {
                return
            }

            searchDrugs = text

            // debounce: only request suggestions if the text is unchanged after the timeout
            lifecycleScope.launch {
                // Example: typing "a" then "as" within 250 ms launches two coroutines; when the
                // first wakes, searchDrugs is "as", so it returns, and only "as" is dispatched,
                // 250 ms after its own keystroke.
                delay(TIMEOUT_ON_TEXT_CHANGED)
                if (text != searchDrugs) {
                    return@launch
                }
                viewModel.dispatchEvent(Event.SearchTextChanged(text))
            }
        }

        override fun afterTextChanged(s: Editable?) {
            // do nothing
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentSearchBinding.bind(view)

        activity?.window?.let { window ->
            originalMode = window.attributes.softInputMode

            // Adjust-pan pans the window instead of resizing the layout when the keyboard opens;
            // the previous mode was saved just above.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            window.addNavigationBarColorStyle()
        }

        binding.ivLogo.setOnClickListener {
            // intentionally does nothing
        }
        binding.btnWeb.setOnClickListener {
            try {
                // openLink can throw ActivityNotFoundException when no app handles the link; the
                // error is shown in a snackbar, with a generic string when the exception carries
                // no message.
                requireContext().openLink(URL_WEB_SITE)
            } catch (ex: ActivityNotFoundException) {
                val message = ex.message ?: getString(CoreUiR.string.something_went_wrong_error)
                showSnackbarError(message)
            }
        }
        binding.btnBarcode.setOnClickListener {
            ScannerBarcodeDialogFragment.newInstance()
                .show(childFragmentManager.beginTransaction(), "ScannerBarcodeDialogFragment")
        }

        binding.btnAccount.setOnClickListener {
            flowCoordinator.goToAccountFeature()
        }

        binding.btnSearch.setOnClickListener {
            // Hides the keyboard, then sends the field's current text, which may be empty, as the
            // search query.
            binding.btnSearch.hideSoftKeyboard()
            dispatchEvent(Event.SearchDrugsClicked(binding.etSearch.text.toString()))
        }

        binding.tvRegion.setOnClickListener {
            dispatchEvent(Event.RegionClicked)
        }

        binding.btnFavorite.setOnClickListener {
            dispatchEvent(Event.OnAidKitClick)
        }

        binding.btnAllPharmacies.setOnClickListener {
            dispatchEvent(Event.OnAllPharmaciesClick)
        }

        binding.btnFaq.setOnClickListener {
            flowCoordinator.goToQuestionScreen()
        }

        // Posted so it runs after the current layout pass; the cursor goes to the text length,
        // e.g. 7 for "aspirin", or 0 when text is null.
        binding.etSearch.post {
            binding.etSearch.setSelection(binding.etSearch.text?.length ?: 0)
        }

        binding.etSearch.setDrawableEnd(R.drawable.ic_history_gray)
        binding.etSearch.setSearchEnabled(false)

        // a tap on the end drawable opens the search history
        binding.etSearch.setOnTouchListener { v, event ->
            if (event.action == MotionEvent.ACTION_UP &&
                event.rawX >= (binding.etSearch.right - binding.etSearch.compoundDrawables[DRAWABLE_RIGHT].bounds.width())
            ) {
                // An ACTION_UP whose raw x lies within the end drawable's width from the field's
                // right edge counts as a history tap; returning true consumes it so the field does
                // not handle it as a normal touch.
                dispatchEvent(Event.ShowHistoryClicked)
                return@setOnTouchListener true
            }
            // Other touches return false, so focus, cursor and editing behave normally.
            false
        }

        binding.etSearch.addTextChangedListener(watcherAutocomplete)
        // AutoCompleteTextView has already written the chosen suggestion into the field, so its
        // text is the selected drug name.
        binding.etSearch.setOnItemClickListener { _, _, _, _ ->
            binding.etSearch.dismissDropDown()
            binding.etSearch.hideSoftKeyboard()
            dispatchEvent(Event.SearchTextSelected(binding.etSearch.text.toString()))
        }
        binding.etSearch.setAdapter(autocompleteDrugNameAdapter.value)

        binding.etSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(
                v: TextView,
                actionId: Int,
                event: KeyEvent?
            ): Boolean {
                // Only the Done action starts a search; other IME actions return false and get
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnSearch.hideSoftKeyboard()
                    dispatchEvent(Event.SearchDrugsClicked(v.text.toString()))
                    return true
                }
                return false
            }
        })
    }

    // Dialog references are stored so that onStop and the listener callbacks can dismiss them
    // later.
    override fun renderNews(news: News) {
        when (news) {
            News.GoToSearchDrugsResult -> {
                flowCoordinator.goToSearchDrugsResult()
            }
            News.GoToUnsystematicResult -> {
                flowCoordinator.goToUnsystematicResult()
            }
            is News.GoToSelectRegion -> {
                selectRegionDialog =
                    SelectRegionDialog.newInstance(news.list).also {
                        // The newInstance result is handled as nullable; when it is null, nothing
                        // is shown.
                        it?.show(childFragmentManager, SelectRegionDialog::class.java.simpleName)
                    }
            }

            is News.ShowError -> showSnackbarError(news.message)

            is News.ShowMessage -> showSnackbarMessage(news.message)

            is News.ShowHistorySearch -> {
                searchHistoryDialog =
                    SearchHistoryDialog.newInstance(news.searchHistoryList)
                        .also {
                            it?.show(childFragmentManager, "SearchHistoryDialog")
                        }
            }

            is News.AutocompleteListChanged -> {
                // Swaps in the suggestion list sent by the view model for the drop-down.
                autocompleteDrugNameAdapter.value.replaceAll(news.autocompleteList)
            }
        }
    }

    // Dialogs are dismissed before super.onStop; dismissAllowingStateLoss avoids an exception if
    // state has already been saved.
    override fun onStop() {
        closeSelectRegionDialog()
        closeSearchHistoryDialog()
        super.onStop()
    }

    override fun selectRegion(regionViewModel: RegionViewModel) {
        closeSelectRegionDialog()
        dispatchEvent(Event.SelectRegion(regionViewModel))
    }

    override fun clearRegion() {
        closeSelectRegionDialog()
        dispatchEvent(Event.ClearRegion)
    }

    private fun closeSelectRegionDialog() {
        // Clearing the reference makes a second call, e.g. from onStop after selectRegion, a
        // no-op.
        selectRegionDialog?.dismissAllowingStateLoss()
        selectRegionDialog = null
    }

    private fun closeSearchHistoryDialog() {
        searchHistoryDialog?.dismissAllowingStateLoss()
        searchHistoryDialog = null
    }

    override fun selectSearchHistoryItems(search: SearchHistoryViewModel) {
        closeSearchHistoryDialog()
        val drugsName = search.name
        binding.etSearch.apply {
            // The watcher is detached while the text is set, so picking from history neither
            // updates the filter nor schedules SearchTextChanged; searchDrugs keeps the last typed
            // value, and the choice is sent directly as SearchTextSelected.
            removeTextChangedListener(watcherAutocomplete)
            setText(drugsName)
            addTextChangedListener(watcherAutocomplete)
        }

        dispatchEvent(Event.SearchTextSelected(drugsName))
    }

    override fun clearSearchHistoryItem(search: SearchHistoryViewModel) {
        // Unlike the other history callbacks, this one leaves the dialog open.
        dispatchEvent(Event.ClearSearchHistoryItem(search))
    }

    override fun clearAllSearchHistoryItems() {
        closeSearchHistoryDialog()
        dispatchEvent(Event.ClearAllSearchHistoryItems)
    }

    override fun injectComponent(component: SearchComponent) {
        // Populates flowCoordinator and any other @Inject members of this fragment.
        component.inject(this)
    }

    // Builds a new SearchComponent on each call, wired to the flow-level component returned by
    // SearchFlowComponent.get().
    override fun createComponent(): SearchComponent =
        DaggerSearchComponent.builder()
            .syncFlowProvider(SearchFlowComponent.get())
            .build()

    override fun onDestroyView() {
        // Listeners are removed and the input mode restored while binding is still valid; _binding
        // is nulled last, just before super.
        binding.etSearch.removeTextChangedListener(watcherAutocomplete)
        binding.etSearch.setOnTouchListener(null)
        binding.etSearch.setOnEditorActionListener(null)
        originalMode?.let { activity?.window?.setSoftInputMode(it) }
        _binding = null
        super.onDestroyView()
    }

    override fun barcodeDetected(barcodeData: String) {
        // The watcher stays attached here, so setText also updates the filter and schedules a
        // debounced SearchTextChanged next to the immediate SearchDrugsClicked.
        binding.etSearch.setText(barcodeData)
        dispatchEvent(Event.SearchDrugsClicked(barcodeData))
    }

    companion object {
        /**
         * Debounce delay for autocomplete requests, in milliseconds.
         */
        private const val TIMEOUT_ON_TEXT_CHANGED = 250L
        private const val URL_WEB_SITE = "http://pharmacy-portal.example/"
        /**
         * Index of the right drawable in TextView.compoundDrawables, which are ordered left, top,
         * right, bottom.
         */
        private const val DRAWABLE_RIGHT = 2
    }
}
