/*
 * Background work job that, on each run, asks the injected LocationRepository to update the
 * location once.
 */
package com.elvetra.by.core

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.elvetra.by.core.data.LocationRepository
import com.elvetra.by.di.ElvetraAppComponent
import javax.inject.Inject

class TrackLocationWorker(context: Context, workerParams: WorkerParameters) :
    Worker(context, workerParams) {

    @Inject
    lateinit var locationRepository: LocationRepository

    /**
     * Injection runs at construction, so locationRepository is set before doWork.
     */
    init {
        ElvetraAppComponent.init(applicationContext)
        ElvetraAppComponent.get().inject(this)
    }

    override fun doWork(): Result {
        return try {
            locationRepository.updateLocation()
            Result.success()
        } catch (e: Exception) {
            Result.failure()
        }
    }
}
