/*
 * Screen for composing a question: text edits, the checkbox toggle and the send button become
 * events passed to the MVI view model through dispatchEvent, and one-off news coming back is shown
 * as snackbars or ends the flow. Its Dagger component is built from the search flow component and
 * injects the flow coordinator used for every exit. The parent query id travels in the fragment
 * arguments and is read only when send is pressed. Back, the toolbar arrow and the news sent after
 * a question all leave the flow through the coordinator.
 */
package com.elvetra.feature.search.impl.presentation.screens

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.viewBinding
import com.elvetra.core.ui.extension.hideSoftKeyboard
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.databinding.FragmentMakeQuestionBinding
import com.elvetra.feature.search.impl.di.SearchFlowCoordinator
import com.elvetra.feature.search.impl.di.component.DaggerMakeQuestionComponent
import com.elvetra.feature.search.impl.di.component.MakeQuestionComponent
import com.elvetra.feature.search.impl.di.component.SearchFlowComponent
import com.elvetra.feature.search.impl.navigation.FlowCoordinator
import com.elvetra.feature.search.impl.presentation.mvi.MakeQuestionMviViewModel
import com.elvetra.feature.search.impl.presentation.mvi.MakeQuestionMviViewModelFactory
import com.elvetra.presentation.extension.hideSoftKeyboard
import com.elvetra.presentation.extension.onTextChanged
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.extension.showSnackbarMessage
import com.elvetra.presentation.mvi.ViewStateWatcher
import com.elvetra.presentation.view.BackPressedListener
import com.elvetra.presentation.view.BaseViewStateFragment
import javax.inject.Inject
import com.elvetra.core.ui.R as CoreUiR

class MakeQuestionFragment :
    BaseViewStateFragment<
        MakeQuestionMviViewModelFactory,
        MakeQuestionComponent,
        MakeQuestionMviViewModel.ViewState,
        MakeQuestionMviViewModel.News,
        MakeQuestionMviViewModel.Event,
        MakeQuestionMviViewModel
    >(
        R.layout.fragment_make_question,
        MakeQuestionMviViewModel::class.java
    ),
    BackPressedListener {

    companion object {
        /**
         * Bundle key for the parent query id; newInstance and getParentQueryId must use this same
         * constant.
         */
        private const val KEY_PARENT_ID = "MakeQuestionFragment.PARENT_ID "

        /**
         * A null parent id is stored as 0, so the view model cannot tell no parent from an
         * explicit 0: newInstance(null) later sends OnSendClick(0).
         */
        fun newInstance(parentQueryId: Int?): Fragment {
            return MakeQuestionFragment().apply {
                arguments = Bundle().apply {
                    putInt(KEY_PARENT_ID, parentQueryId ?: 0)
                }
            }
        }
    }

    private val viewBinding by viewBinding(FragmentMakeQuestionBinding::bind)

    @SearchFlowCoordinator
    @Inject
    lateinit var flowCoordinator: FlowCoordinator

    override val watcher = ViewStateWatcher.Builder<MakeQuestionMviViewModel.ViewState>()
        .build()

    private fun getParentQueryId(): Int {
        // requireArguments throws if the fragment has no arguments, so the fragment must be
        // created through newInstance.
        return requireArguments().getInt(KEY_PARENT_ID, 0)
    }

    override fun injectComponent(component: MakeQuestionComponent) {
        component.inject(this)
    }

    // Builds a new component for this screen, taking its search-flow dependencies from
    // SearchFlowComponent.get().
    override fun createComponent(): MakeQuestionComponent {
        return DaggerMakeQuestionComponent.builder()
            .searchFlowProvider(SearchFlowComponent.get())
            .build()
    }

    override fun renderNews(news: MakeQuestionMviViewModel.News) {
        when (news) {
            is MakeQuestionMviViewModel.News.ShowError -> showSnackbarError(news.message)
            is MakeQuestionMviViewModel.News.ShowMessage -> showSnackbarMessage(news.message)
            // Sending a question closes the whole flow instead of returning to a previous screen.
            MakeQuestionMviViewModel.News.AfterSendQuestion -> flowCoordinator.exit()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewBinding) {
            makeQuestionToolbar.navigationIcon =
                ContextCompat.getDrawable(requireContext(), CoreUiR.drawable.ic_arrow_left_white)
            makeQuestionToolbar.title = getString(R.string.make_question_title)
            // The keyboard is hidden first so it does not stay open after the flow is exited.
            makeQuestionToolbar.setNavigationOnClickListener {
                view.hideSoftKeyboard()
                flowCoordinator.exit()
            }
            // Every change is forwarded, so the view model gets the latest text before any send
            // event.
            makeQuestionText.onTextChanged { text ->
                dispatchEvent(MakeQuestionMviViewModel.Event.OnTextChanged(text))
            }
            makeQuestionSavePersonalData.setOnCheckedChangeListener { _, isChecked ->
                dispatchEvent(MakeQuestionMviViewModel.Event.OnIsHideClick(isChecked))
            }
            makeQuestionSend.setOnClickListener {
                hideSoftKeyboard()
                // The parent id is read from the arguments at click time rather than cached.
                dispatchEvent(MakeQuestionMviViewModel.Event.OnSendClick(getParentQueryId()))
            }
        }
    }

    // Back leaves the whole flow rather than popping one screen, and the method returns true for
    // every press.
    override fun onBackPressed(): Boolean {
        flowCoordinator.exit()
        return true
    }
}
