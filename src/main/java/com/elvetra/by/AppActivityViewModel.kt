/*
 * Turns activity lifecycle events and a shared failure stream into one-time News events for the
 * view, and manages background location tracking and a delayed app restart. Each failure becomes
 * either a resolvable-API event or an error message. onStart cancels any pending restart timer and
 * may ask for location permission. onStop cancels location work and starts an hour-long restart
 * timer. Location work is queued only after the view calls onRequestedLocationPermission. The
 * onStart and onStop methods run only when this object is added as an observer of a lifecycle.
 */
package com.elvetra.by

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.elvetra.by.core.TrackLocationWorker
import com.elvetra.by.tools.observers.FlowObserver
import com.elvetra.common.api.navigation.AppFlowCoordinator
import com.elvetra.common.api.repository.AppRepository
import com.elvetra.common.api.PermissionRequestCodes
import com.elvetra.common.api.tools.ServerErrorHandler
import com.elvetra.presentation.mvi.SingleLiveEvent
import com.elvetra.tools.errors.Failure
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Presentation level
 */
class AppActivityViewModel(
	val flowCoordinator: AppFlowCoordinator,
	val exceptionsFlow: FlowObserver<Failure>,
	val serverErrorHandler: ServerErrorHandler,
	val appRepository: AppRepository
) : ViewModel(), LifecycleObserver {

	/**
	 * Null until the first onStop; kept so that onStart and onCleared can cancel the timer that
	 * stop created.
	 */
	private var countdownTimer: CountDownTimer? = null

	private val singleLiveEvent: SingleLiveEvent<News> by lazy { SingleLiveEvent<News>() }
	/**
	 * The mutable event source stays private, and the view sees only read-only LiveData, so only
	 * this class posts events.
	 */
	val news: LiveData<News> by lazy { singleLiveEvent }


	init {

		viewModelScope.launch {
			// Because of distinctUntilChanged, a failure equal to the previous one produces no
			// second event.
			exceptionsFlow.subscribe().distinctUntilChanged()
				.collect { failure ->
					if (failure is Failure.ResolvableApi) {
						// The view gets the raw throwable so it can act on it, while other
						// failures become message text through the server error handler.
						singleLiveEvent.value = News.ShowResolvableApi(failure.throwable)
					} else {
						singleLiveEvent.value = News.ShowError(serverErrorHandler.handleExceptions(failure))
					}
				}
		}

	}


	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	fun onStart() {
		// Coming back within the interval cancels the pending restart.
		countdownTimer?.cancel()

		onRequestLocationPermission()
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	fun onStop() {
		// Tracking stops on every stop and resumes only after the permission callback queues the
		// work again.
		stopTrackLocation()

		// Restarts the app flow once the app has stayed in the background for the whole interval
		countdownTimer = object : CountDownTimer(INTERVAL_FOR_RESTART, 1000L) {
			override fun onTick(millisUntilFinished: Long) {
			}

			override fun onFinish() {
				flowCoordinator.startApp()
			}
		}.apply { start() }
	}


	override fun onCleared() {
		countdownTimer?.cancel()
		super.onCleared()
	}

	private fun trackLocation() {
		// The work repeats every 15 minutes.
		val trackingRequest = PeriodicWorkRequest.Builder(TrackLocationWorker::class.java, 15, TimeUnit.MINUTES)
			.addTag(LOCATION_WORK_TAG)
			.build()

		// With KEEP, existing work under this unique name is left as it is, so repeated calls do
		// not reset its schedule.
		WorkManager.getInstance().enqueueUniquePeriodicWork(LOCATION_WORK_TAG, ExistingPeriodicWorkPolicy.KEEP, trackingRequest)
	}

	private fun stopTrackLocation() {
		// The same string serves as both the unique work name and the tag, so this cancels the
		// work queued above.
		WorkManager.getInstance().cancelAllWorkByTag(LOCATION_WORK_TAG)
	}


	fun onRequestedLocationPermission() {
		trackLocation()
	}

	fun onRationaleDenied(requestCode: Int) {
		// Only the location permission's request code records the denial time.
		if (requestCode == PermissionRequestCodes.REQUEST_LOCATION_PERMISSION) {
			appRepository.permissionRationaleDeniedTime = System.currentTimeMillis()
		}
	}

	fun onRequestLocationPermission() {
		viewModelScope.launch {
			// The value is read on the IO dispatcher, and the event is then set back on the
			// coroutine's original dispatcher.
			val rationaleDeniedTime = withContext(Dispatchers.IO) { appRepository.permissionRationaleDeniedTime }
			// Zero means there was no recorded denial. For example, a denial 10 days ago gives
			// 864,000,000 ms, which is under the 84-day limit, so no request is made.
			if (rationaleDeniedTime == 0L || System.currentTimeMillis() - rationaleDeniedTime > INTERVAL_PERMISSION_REQUEST) {
				singleLiveEvent.value = News.RequestLocationPermission
			}
		}
	}


	sealed class News {
		object RequestLocationPermission : News()
		data class ShowResolvableApi(val error: Throwable) : News()
		data class ShowError(val message: String) : News()
	}


	companion object {
		/**
		 * 60,000 × 60 = 3,600,000 ms, which is one hour.
		 */
		const val INTERVAL_FOR_RESTART = 60_000L * 60
		const val LOCATION_WORK_TAG = "LOCATION_WORK_TAG"
		/**
		 * 1000 × 3600 × 24 × 84 = 7,257,600,000 ms, which is 84 days.
		 */
		const val INTERVAL_PERMISSION_REQUEST = 1000L * 3600 * 24 * 84
	}
}
