/*
 * Shows a form for reporting a drug-price error at a pharmacy, with the pharmacy and drug taken
 * from the ServerErrorInfParams in the fragment arguments. Taps go to ReportBugViewModel, and the
 * fragment redraws from its LiveData: email, loading flag, error-type text, price rows and one-off
 * News events. The send button checks the email locally before the view model gets it. Injection
 * in onCreate must finish before onViewCreated, because the view model and coordinator are only
 * reached from there.
 */
package com.elvetra.by.features.reportbug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.elvetra.by.R
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.common.api.domain.ServerErrorInfParams
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.core.ui.R as CoreUi
import com.elvetra.core.ui.SortBottomSheetDialog
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.feature.drug_pharmacies.impl.R as DrugPharmaciesR
import com.elvetra.presentation.extension.hideSoftKeyboard
import com.elvetra.presentation.extension.showAlertError
import com.elvetra.presentation.extension.showError
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.tools.extension.isValidEmail
import com.elvetra.tools.extension.toCurrencyFormat
import javax.inject.Inject

class ReportBugFragment : Fragment(R.layout.fragment_report_bug) {

    private lateinit var btnSend: Button
    private lateinit var edtEmail: EditText
    private lateinit var toolbar: Toolbar
    private lateinit var tvPharmacyName: TextView
    private lateinit var tvDrugName: TextView
    private lateinit var tvErrorType: TextView
    private lateinit var progressContainer: View
    private lateinit var tvPriceTitle: TextView
    private lateinit var priceContainer: ViewGroup

    @Inject
    lateinit var viewModelFactory: ReportBugViewModelFactory

    /**
     * Lazy, so the factory is read on first access in onViewCreated, after onCreate has injected
     * it. The model is kept in this fragment's own viewModelStore.
     */
    private val viewModel: ReportBugViewModel by lazy {
        ViewModelProvider({ viewModelStore }, viewModelFactory).get(ReportBugViewModel::class.java)
    }

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    /**
     * Reads the bundle again on each access. The arguments must hold the params under KEY_PARAMS,
     * as newInstance sets them; if they don't, the !! throws.
     */
    private val params: ServerErrorInfParams
        get() = requireArguments().getParcelable(KEY_PARAMS)!!

    /**
     * Built once on first use with the fragment's context and then reused for each error-type
     * prompt. It is closed after a selection and in onStop.
     */
    private val errorTypeBottomSheetDialog: SortBottomSheetDialog by lazy {
        SortBottomSheetDialog(requireContext())
    }

    override fun onAttach(context: Context) {
        // The context is passed through com.elvetra.common.api.onAttach before the base class
        // sees it.
        super.onAttach(com.elvetra.common.api.onAttach(context))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel or flowCoordinator is touched, because both rely on lateinit
        // fields that throw while unset.
        ElvetraAppComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout is already inflated by the Fragment constructor argument, so only the views
        // need to be looked up here.
        toolbar = view.findViewById(R.id.toolbar)
        tvPharmacyName = view.findViewById(R.id.tvPharmacyName)
        tvDrugName = view.findViewById(R.id.tvDrugName)
        btnSend = view.findViewById(R.id.btnSend)
        edtEmail = view.findViewById(R.id.edtEmail)
        tvErrorType = view.findViewById(R.id.tvErrorType)
        progressContainer = view.findViewById(R.id.progressContainer)
        tvPriceTitle = view.findViewById(R.id.tvPriceTitle)
        priceContainer = view.findViewById(R.id.priceContainer)

        toolbar.title = getString(DrugPharmaciesR.string.sent_error_msg)
        toolbar.navigationIcon = ContextCompat.getDrawable(requireContext(), CoreUi.drawable.ic_arrow_left_white)
        // Hides the keyboard before leaving so it doesn't stay open over the next screen.
        toolbar.setNavigationOnClickListener {
            toolbar.hideSoftKeyboard()
            flowCoordinator.exit()
        }
        tvPharmacyName.text = params.pharmacyName
        tvDrugName.text = params.drugName
        btnSend.setOnClickListener {
            hideSoftKeyboard()
            val email = edtEmail.text.toString()
            // The empty check comes first so a blank field gets its own message: "" shows
            // registration_empty_email, a non-empty value failing isValidEmail shows
            // registration_invalid_email, and only a passing value reaches the view model along
            // with params.
            when {
                email.isEmpty() -> showError(getString(CoreUi.string.registration_empty_email))
                !email.isValidEmail() -> showError(getString(CoreUi.string.registration_invalid_email))
                else -> viewModel.onReportBugClick(email, params)
            }
        }
        tvErrorType.setOnClickListener {
            viewModel.onErrorTypeClicked()
        }

        // Each emission overwrites whatever the user has typed in the field.
        viewModel.email.observe(viewLifecycleOwner, Observer {
            edtEmail.setText(it)
        })
        viewModel.isLoading.observe(viewLifecycleOwner, Observer {
            progressContainer.isVisible = it
        })
        viewModel.errorTypeMessage.observe(viewLifecycleOwner, Observer {
            tvErrorType.text = it
        })
        // Rebuilds the whole price list on every emission; removeAllViews stops repeated emissions
        // from stacking rows. For example, a list of two prices gives exactly two checkbox rows.
        viewModel.priceState.observe(viewLifecycleOwner, Observer { priceState ->
            tvPriceTitle.isVisible = priceState.isVisible
            priceContainer.isVisible = priceState.isVisible
            priceContainer.removeAllViews()
            priceState.priceList.forEach { price ->
                val view = LayoutInflater.from(priceContainer.context).inflate(R.layout.view_error_price, null)
                view.findViewById<CheckBox>(R.id.checkBoxPrice).apply {
                    // The label is the formatted price followed by the currency string.
                    text = "${price.toCurrencyFormat()} ${getString(CoreUi.string.curr)}"
                    // Reports each toggle with the price converted to Float, so the view model
                    // tracks which prices are selected.
                    setOnCheckedChangeListener { _, checked ->
                        viewModel.onCheckedChangePrice(checked, price.toFloat())
                    }
                }
                priceContainer.addView(view)
            }
        })

        // Handles one-off events: a snackbar, an alert that exits the flow once its callback
        // fires, or the error-type sheet.
        viewModel.news.observe(viewLifecycleOwner, Observer { news ->
            when (news) {
                is News.ShowError -> showSnackbarError(news.msg)
                is News.ShowAlertErrorWithExit -> showAlertError(news.msg) { flowCoordinator.exit() }
                is News.ShowErrorTypeAlert ->
                    errorTypeBottomSheetDialog.show(news.model) {
                        // Closes the sheet before passing the chosen item on together with the
                        // same params.
                        errorTypeBottomSheetDialog.cancel()
                        viewModel.onErrorTypeSelected(it, params)
                    }
            }
        })
    }

    override fun onStop() {
        super.onStop()
        // Closes the sheet so it doesn't stay on screen while the fragment is stopped.
        errorTypeBottomSheetDialog.cancel()
    }

    companion object {

        private const val KEY_PARAMS = "ReportBugFragment.params"

        /**
         * Use this to create the screen so that the params getter finds its argument.
         */
        fun newInstance(params: ServerErrorInfParams): Fragment = ReportBugFragment().apply {
            arguments = bundleOf(KEY_PARAMS to params)
        }
    }
}
