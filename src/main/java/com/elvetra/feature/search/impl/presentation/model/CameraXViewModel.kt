/*
 * Exposes the process camera provider as LiveData: the value stays unset until the provider's
 * future completes, and observers then receive it.
 */
package com.elvetra.feature.search.impl.presentation.model

import android.app.Application
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the camera provider for the scanner; it is asked for once, on first read, and kept across
 * view recreation.
 */
class CameraXViewModel(application: Application) : AndroidViewModel(application) {

    val processCameraProvider: LiveData<ProcessCameraProvider> by lazy {
        MutableLiveData<ProcessCameraProvider>().also { liveData ->
            val future = ProcessCameraProvider.getInstance(getApplication())
            // The listener runs on the main executor after the future completes, so assigning
            // value directly is allowed and get() does not wait.
            future.addListener(
                { liveData.value = future.get() },
                ContextCompat.getMainExecutor(getApplication())
            )
        }
    }
}
