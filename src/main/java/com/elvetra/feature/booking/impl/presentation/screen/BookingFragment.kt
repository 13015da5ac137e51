/*
 * Shows a booking form as a RecyclerView list driven by a view model, with a toolbar exit, dialogs
 * for the rules and for choosing a phone, and a completion alert. Dependencies are injected in
 * onCreate from a component found by the parent fragment's id, and this must happen before the
 * view model is first read, because its factory is injected. View states reach the adapter through
 * a ViewStateWatcher built in init, and that watcher is cleared whenever a view lifecycle is
 * destroyed. Adapter callbacks forward user input to the view model, and its one-shot events show
 * an error or a finish alert that exits the flow.
 */
package com.elvetra.feature.booking.impl.presentation.screen

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elvetra.common.api.AppListener
import com.elvetra.core.ui.PhoneBottomSheetDialog
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.feature.booking.impl.R
import com.elvetra.feature.booking.impl.databinding.FragmentBookingBinding
import com.elvetra.feature.booking.impl.di.BookingFlowCoordinator
import com.elvetra.feature.booking.impl.di.component.BookingFlowComponent
import com.elvetra.feature.booking.impl.navigation.FlowCoordinator
import com.elvetra.feature.booking.impl.presentation.adapter.BookingAdapter
import com.elvetra.feature.booking.impl.presentation.dialog.BookingRulesSheetDialog
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModel
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModel.Event
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModel.ViewState
import com.elvetra.feature.booking.impl.presentation.viewmodel.BookingViewModelFactory
import com.elvetra.presentation.extension.hideSoftKeyboard
import com.elvetra.presentation.extension.showError
import com.elvetra.presentation.view.ComponentListener
import com.elvetra.presentation.viewstate.ViewStateWatcher
import com.elvetra.presentation.viewstate.collectEvent
import com.elvetra.presentation.viewstate.render
import javax.inject.Inject

class BookingFragment : Fragment(R.layout.fragment_booking) {

    @Inject
    lateinit var factory: BookingViewModelFactory.Factory

    @BookingFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator

    private val viewModel by viewModels<BookingViewModel> {
        // The arguments must hold the Pair stored by newInstance under ARG_PARAMS. The cast is
        // unchecked, and requireArguments throws if the fragment was built without arguments.
        factory.create(config = requireArguments().getSerializable(ARG_PARAMS) as Pair<Int, Array<Int>>)
    }
    private val viewBinding by viewBinding<FragmentBookingBinding>()
    private val phoneBottomSheetDialog by lazy { PhoneBottomSheetDialog(requireContext()) }
    /**
     * A new dialog replaces this reference on each rules click, so onStop cancels only the most
     * recent one.
     */
    private var bookingRulesSheetDialog: BookingRulesSheetDialog? = null
    private val watcher: ViewStateWatcher<ViewState>
    /**
     * Text, checkbox and counter callbacks go straight to the view model. Rule and phone clicks
     * open dialogs here instead. A chosen phone closes the sheet and is passed to the activity
     * only if it implements AppListener; otherwise nothing happens.
     */
    private val bookingAdapter by lazy {
        BookingAdapter(
            onEmailChanged = { viewModel.onEmailChanged(it) },
            onUserNameChanged = { viewModel.onUserNameChanged(it) },
            onPhoneChanged = { viewModel.onPhoneChanged(it) },
            onBookingClicked = {
                hideSoftKeyboard()
                viewModel.onBookingClicked()
            },
            onRuleClicked = {
                hideSoftKeyboard()
                bookingRulesSheetDialog = BookingRulesSheetDialog(requireContext())
                bookingRulesSheetDialog?.show()
            },
            onPhoneClicked = { phones ->
                phoneBottomSheetDialog.show(phones) { phone ->
                    phoneBottomSheetDialog.cancel()
                    (requireActivity() as? AppListener)?.doCall(phone)
                }
            },
            onAcceptRuleChanged = { viewModel.onAcceptRuleChanged(it) },
            onSelectTypeChecked = { viewModel.onSelectTypeChecked(it) },
            onIncreaseClicked = { viewModel.onIncreaseClicked(it) },
            onDecreaseClicked = { viewModel.onDecreaseClicked(it) }
        )
    }

    init {
        // Clears the watcher whenever a view lifecycle ends and forgets it once the fragment is destroyed.
        var watcherRef: ViewStateWatcher<ViewState>? = null
        lifecycle.addObserver(object : DefaultLifecycleObserver {

            // Runs for each value of viewLifecycleOwnerLiveData, which can be null once a view is
            // gone; the safe calls skip that value. For each real view lifecycle it registers a
            // hook that calls clear on the watcher when that view is destroyed.
            private val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner> {
                it?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        watcherRef?.clear()
                    }
                })
            }

            override fun onCreate(owner: LifecycleOwner) {
                // observeForever keeps the observer active across every view created while the
                // fragment exists. The matching removal is in onDestroy below.
                viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                viewLifecycleOwnerLiveData.removeObserver(viewLifecycleOwnerLiveDataObserver)
                watcherRef = null
            }
        })

        // The builder maps the models property of each ViewState to submitList. Because watcher is
        // a val, it must be assigned here in init.
        watcher = ViewStateWatcher.Builder<ViewState>().apply {
            invoke(ViewState::models) { bookingAdapter.submitList(it) }
        }.build()
        watcherRef = watcher
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast fails if the fragment is not hosted inside a parent fragment that implements
        // ComponentListener.
        val componentId = (parentFragment as ComponentListener).componentId
        // The factory and flowCoordinator are lateinit, so nothing may read viewModel or
        // flowCoordinator before this line runs.
        BookingFlowComponent.get(componentId).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Rendering and event collection are both tied to viewLifecycleOwner, so they follow the
        // current view rather than the fragment.
        viewModel.render(viewLifecycleOwner, watcher = watcher)
        viewModel.collectEvent(viewLifecycleOwner) { event ->
            when (event) {
                is Event.ShowError -> showError(event.message)
                Event.Booked -> showFinishAlert()
            }
        }

        with(viewBinding.toolbar) {
            navigationIcon =
                ContextCompat.getDrawable(requireContext(), com.elvetra.core.ui.R.drawable.ic_arrow_left_white)
            title = getString(R.string.title_drug_booking)
            // Hides the keyboard from the toolbar before exiting the flow.
            setNavigationOnClickListener {
                this.hideSoftKeyboard()
                flowCoordinator.exit()
            }
        }
        with(viewBinding.bookingList) {
            adapter = bookingAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    override fun onStop() {
        // This reads the lazy property, so the phone sheet is created here even if it was never
        // shown.
        phoneBottomSheetDialog.cancel()
        bookingRulesSheetDialog?.cancel()
        super.onStop()
    }

    /**
     * The alert cannot be cancelled, so the only way out is OK, which dismisses it and exits the
     * booking flow.
     */
    private fun showFinishAlert() {
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.title_attention)
            .setMessage(R.string.drug_booking_completed_successfully)
            .setPositiveButton(com.elvetra.core.ui.R.string.ok) { di: DialogInterface, _: Int ->
                di.dismiss()
                flowCoordinator.exit()
            }
            .show()
    }

    companion object {

        private const val ARG_PARAMS = "BookingFragment.ARG_PARAMS"

        /**
         * Pair and Array are Serializable, so the params can travel in the bundle and are read
         * back when the view model is created.
         */
        fun newInstance(params: Pair<Int, Array<Int>>): Fragment {
            return BookingFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable(ARG_PARAMS, params)
                arguments = bundle
            }
        }
    }
}
