/*
 * Hosts a child navigation stack inside its container layout and wires a Cicerone navigator into
 * the injected NavigatorHolder. The component id is set in onCreate, restored from saved state or
 * else taken from hashCode(), and is followed by creating and injecting the component. The
 * navigator is built in onViewCreated, attached in onResume and removed in onPause. Back presses
 * go first to the visible child, then pop the child back stack through backPressed(). On destroy,
 * clearComponent() runs only when the activity is finishing or this fragment, or a parent
 * FlowFragment, is really removed.
 */
package com.elvetra.presentation.view

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.common.api.FeatureProxyInjector
import com.elvetra.common.api.ElvetraApp
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.onAttach
import com.elvetra.core.ui.extension.addNavigationBarColorStyle
import com.elvetra.presentation.R
import com.elvetra.presentation.di.DaggerComponentListener
import com.elvetra.presentation.di.NavigationFlow

import javax.inject.Inject

/**
 * Базовый фрагмент для любого Flow
 */
abstract class FlowFragment<T> : Fragment(R.layout.layout_container),
    BackPressedListener, DaggerComponentListener<T>, ComponentListener {

    companion object {
        /**
         * Bundle key that keeps componentId across recreation, so a restored fragment reuses the
         * id of the instance that saved it.
         */
        private const val KEY_COMPONENT_ID = "FlowFragment.componentId"
    }

    @Inject
    lateinit var appFlowCoordinator: AppFlowCoordinator

    @Inject
    @NavigationFlow
    lateinit var navigatorHolder: NavigatorHolder

    private lateinit var navigator: Navigator

    override lateinit var componentId: String
    /**
     * True from onSaveInstanceState until the next onResume; isRealRemoving ignores removals that
     * happen while it is set.
     */
    private var instanceStateSaved: Boolean = false

    val featureProxyInjector: FeatureProxyInjector by lazy {
        (context?.applicationContext as ElvetraApp).featureProxyInjector
    }

    /**
     * The child fragment currently shown in the container, or null when the child stack is empty.
     */
    private val currentFragment: Fragment?
        get() = childFragmentManager.findFragmentById(R.id.container)

    override fun onAttach(context: Context) {
        super.onAttach(context.onAttach())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // First creation uses this instance's hashCode() as the id; after recreation the saved id
        // wins. The id is assigned before injection runs.
        componentId = savedInstanceState?.getString(KEY_COMPONENT_ID, hashCode().toString())
            ?: hashCode().toString()
        super.onCreate(savedInstanceState)
        injectComponent(createComponent())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        instanceStateSaved = true
        outState.putString(KEY_COMPONENT_ID, componentId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Built against childFragmentManager and R.id.container, so navigation commands change
        // only this flow's child stack.
        navigator = object : AppNavigator(requireActivity(), R.id.container, childFragmentManager) {

            override fun setupFragmentTransaction(
                screen: FragmentScreen,
                fragmentTransaction: FragmentTransaction,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ) {
                super.setupFragmentTransaction(
                    screen,
                    fragmentTransaction,
                    currentFragment,
                    nextFragment
                )
                fragmentTransaction.setReorderingAllowed(true)
            }

            // If the parent is a ChildBackPressedListener, it is notified and the feature is
            // finished through the coordinator. Without such a parent, the back press goes to the
            // activity.
            override fun activityBack() {
                (parentFragment as? ChildBackPressedListener)?.let {
                    it.childBackPressed()
                    appFlowCoordinator.finishFeature()
                } ?: requireActivity().onBackPressed()
            }
        }

        /**
         * обозначить цвет для навигационной панели.
         */
        requireActivity().window.addNavigationBarColorStyle()
    }

    override fun onResume() {
        super.onResume()
        // The navigator is attached only between onResume and onPause.
        navigatorHolder.setNavigator(navigator)
        // State is live again, so later removals count as real ones in isRealRemoving.
        instanceStateSaved = false
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isNeedClearComponent()) {
            clearComponent()
        }
    }

    override fun onBackPressed(): Boolean {
        // Returns true when the child consumes the press or a back stack entry exists. Example:
        // the child returns false with 2 entries, so backPressed() runs and true is returned; with
        // 0 entries false is returned and the caller handles it.
        return if ((currentFragment as? BackPressedListener)?.onBackPressed() != true) {
            if (childFragmentManager.backStackEntryCount > 0) {
                backPressed()
                true
            } else false
        } else true
    }

    abstract fun backPressed()

    protected open fun clearComponent() {
        //если в классе наследнике нужно очистить dagger2 component.  очистить,
        //если фрагмент полностью убрали из backStack и он более не будет отображаться.
    }

    /**
     * @return true - фрагмент убран из backStack и больше не будет отображен.
     */
    private fun isNeedClearComponent(): Boolean = when {
        // A configuration change recreates the fragment, so the component is kept.
        activity?.isChangingConfigurations == true -> false
        activity?.isFinishing == true -> true
        else -> isRealRemoving()
    }

    /**
     * Если [isRemoving] метод вернул true, то этого не достаточно: также учитывается
     * сохранённое состояние и удаление родительского FlowFragment.
     * @return true - фрагмент убран из backStack и больше не будет отображен.
     */
    private fun isRealRemoving(): Boolean {
        // Removal after state was saved does not count. The check also walks up through parent
        // FlowFragments, so removing an outer flow clears inner ones too.
        val realRemoving = isRemoving && !instanceStateSaved
        val parentRemoving = (parentFragment as? FlowFragment<*>)?.isRealRemoving() == true
        return realRemoving || parentRemoving
    }
}
