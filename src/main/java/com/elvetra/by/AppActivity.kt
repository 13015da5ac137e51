/*
 * Hosts the app's fragment container and connects it to Cicerone navigation, the view model's
 * one-off news and runtime permissions. On creation it compares a saved process id with the
 * current one to decide between restoring fragment state and restarting the app flow. View model
 * news become snackbars, resolution prompts or a location permission chain, which asks for
 * foreground location, then background location, and only then starts the location service. Phone
 * calls use the same EasyPermissions handling, with the number held in a field between the request
 * and the grant.
 */
package com.elvetra.by

import android.Manifest
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Process
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.elvetra.by.core.LocationService
import com.elvetra.by.core.ResolvableApi
import com.elvetra.by.di.ElvetraAppComponent
import com.elvetra.common.api.AppListener
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.navigation.NavigationGlobal
import com.elvetra.common.api.providers.PermissionProvider
import com.elvetra.common.api.onAttach
import com.elvetra.core.ui.extension.addNavigationBarColorStyle
import com.elvetra.presentation.extension.showSnackbarError
import com.elvetra.presentation.view.BackPressedListener
import com.elvetra.tools.extension.doCall

import javax.inject.Inject

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class AppActivity : AppCompatActivity(R.layout.app_activity), AppListener,
    EasyPermissions.RationaleCallbacks {

    @Inject
    lateinit var factory: AppActivityViewModelFactory

    @Inject
    lateinit var flowCoordinator: AppFlowCoordinator

    @NavigationGlobal
    @Inject
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var permissionProvider: PermissionProvider

    @Inject
    lateinit var resolvableApi: ResolvableApi

    /**
     * Holds the number across the CALL_PHONE request, because the no-argument doCall that
     * EasyPermissions calls again on grant cannot receive it; an empty value means there is
     * nothing to dial.
     */
    private var phone: String = ""

    /**
     * Built on first use from the injected factory, so it must not be touched before inject runs
     * in onCreate.
     */
    private val viewModel: AppActivityViewModel by lazy {
        ViewModelProvider(
            { viewModelStore }, factory
        ).get(AppActivityViewModel::class.java)
    }

    /**
     * Cicerone navigator bound to the container view; every fragment transaction it runs allows
     * reordering and cross-fades between screens.
     */
    private val navigator = object : AppNavigator(this, R.id.container) {
        override fun setupFragmentTransaction(
            screen: FragmentScreen,
            fragmentTransaction: FragmentTransaction,
            currentFragment: Fragment?,
            nextFragment: Fragment
        ) {
            fragmentTransaction.setReorderingAllowed(true)
            fragmentTransaction.setCustomAnimations(
                android.R.animator.fade_in,
                android.R.animator.fade_out
            )
        }
    }

    private val currentFragment: Fragment?
        get() = supportFragmentManager.findFragmentById(R.id.container)

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(onAttach(base))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Pid written by onSaveInstanceState, or 0 if the bundle lacks the key; the value is null
        // only when there is no saved bundle.
        val restoredPid = savedInstanceState?.getInt(KEY_PID, 0)
        val currentPid = Process.myPid()
        // Injection comes before super.onCreate so that flowCoordinator is ready if the app has to
        // be restarted below.
        ElvetraAppComponent.get().inject(this)
        // Process was died and now is recreated, so we must reboot the app.
        if (savedInstanceState == null || restoredPid == null || restoredPid != currentPid) {
            // Passing null discards the saved fragments, so startApp builds the flow afresh; for
            // example, a bundle saved under pid 4120 and read back in a process with pid 5307
            // lands here.
            super.onCreate(null)
            flowCoordinator.startApp()
        } else {
            super.onCreate(savedInstanceState)
        }
        lifecycle.addObserver(viewModel)
        window.addNavigationBarColorStyle()
        // News are single events from the view model; any type not matched below is ignored.
        viewModel.news.observe(this) { news ->
            when (news) {
                is AppActivityViewModel.News.ShowError -> showSnackbarError(
                    news.message
                )
                is AppActivityViewModel.News.ShowResolvableApi -> {
                    resolvableApi.startResolutionForResult(
                        this, RC_CALL, news.error
                    )
                }
                AppActivityViewModel.News.RequestLocationPermission -> {
                    requestLocationPermission()
                }
                else -> Unit
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored so that the next onCreate can tell whether it runs in the same process.
        outState.putInt(KEY_PID, Process.myPid())
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Cicerone queues commands while no navigator is set, so screens change only between
        // onResumeFragments and onPause.
        navigatorHolder.setNavigator(navigator)
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    /**
     * The fragment in the container handles the press first; if it returns true the press is
     * consumed, otherwise the coordinator exits and super is never called.
     */
    override fun onBackPressed() {
        (currentFragment as? BackPressedListener)?.let { listener ->
            if (listener.onBackPressed()) return
        }
        flowCoordinator.exit()
    }

    override fun onStop() {
        // The service runs only while the activity is started, since it is stopped here every
        // time, whether or not it was started.
        stopService(Intent(this, LocationService::class.java))
        super.onStop()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // EasyPermissions calls the @AfterPermissionGranted method for this request code again
        // once all of its permissions are granted.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    fun onRequestLocationPermission() {
        viewModel.onRequestLocationPermission()
    }

    /**
     * Called again after the foreground location permissions are granted, so the second pass moves
     * on to the background step.
     */
    @AfterPermissionGranted(RC_LOCATION_PERM)
    fun requestLocationPermission() {
        val params = permissionProvider.locationPermissionsParams
        if (EasyPermissions.hasPermissions(this, *params)) {
            requestBackgroundLocationPermission()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(com.elvetra.core.ui.R.string.title_location_permission_desc),
                RC_LOCATION_PERM,
                *params
            )
        }
    }

    /**
     * Last step of the chain: with background location granted, it starts the service and reports
     * to the view model; otherwise it asks under its own request code and runs again on grant.
     */
    @AfterPermissionGranted(RC_LOCATION_BACKGROUND_PERM)
    fun requestBackgroundLocationPermission() {
        val params = permissionProvider.locationBackgroundPermissionsParams
        if (EasyPermissions.hasPermissions(this, *params)) {
            try {
                startService(Intent(this, LocationService::class.java))
            } catch (illegal: IllegalStateException) {
            }
            viewModel.onRequestedLocationPermission()
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(com.elvetra.core.ui.R.string.title_location_permission_desc),
                RC_LOCATION_BACKGROUND_PERM,
                *params
            )
        }
    }

    override fun doCall(phone: String) {
        this.phone = phone
        doCall()
    }

    @AfterPermissionGranted(RC_CALL)
    private fun doCall() {
        val params = arrayOf(Manifest.permission.CALL_PHONE)
        if (EasyPermissions.hasPermissions(this, *params)) {
            if (phone.isNotEmpty()) {
                applicationContext.doCall(phone)
            }
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(com.elvetra.core.ui.R.string.title_call_permission_desc),
                RC_CALL,
                *params
            )
        }
    }

    override fun onRationaleAccepted(requestCode: Int) {
    }

    override fun onRationaleDenied(requestCode: Int) {
        // The request code tells the view model whether the refused rationale was for location,
        // background location or the call.
        viewModel.onRationaleDenied(requestCode)
    }

    companion object {
        private const val KEY_PID = "AppActivity.pid"
        private const val RC_LOCATION_PERM = 99
        private const val RC_LOCATION_BACKGROUND_PERM = 101
        private const val RC_CALL = 1000008
    }
}
