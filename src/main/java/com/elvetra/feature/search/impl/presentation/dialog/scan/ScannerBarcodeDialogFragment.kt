/*
 * Shows a camera preview dialog that reads the first barcode it sees and passes the raw value to
 * the parent fragment. After the view is created, it checks the camera permission and, if granted,
 * waits for the camera provider from a view model. It then binds a back-camera preview and an
 * image analysis use case to this fragment's lifecycle. Each analysed frame goes to an ML Kit
 * barcode scanner, and the first non-empty result is delivered through the listener before the
 * dialog dismisses itself. A denied permission closes the dialog, and the scanner client is closed
 * in onDestroy.
 */
package com.elvetra.feature.search.impl.presentation.dialog.scan

import android.Manifest
import android.content.Context
import android.media.Image
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.elvetra.core.ui.BaseDialogFragment
import com.elvetra.core.ui.R as CommonResources
import com.elvetra.feature.search.impl.R
import com.elvetra.feature.search.impl.presentation.model.CameraXViewModel

import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Also implements the EasyPermissions callbacks, so the permission outcome arrives through
 * onPermissionsGranted and onPermissionsDenied.
 */
class ScannerBarcodeDialogFragment : BaseDialogFragment(),
    EasyPermissions.PermissionCallbacks {

    companion object {
        private const val PERMISSION_CAMERA_REQUEST = 1009

        fun newInstance() = ScannerBarcodeDialogFragment()
    }

    private var previewView: PreviewView? = null

    private var barcodeScanner: BarcodeScanner? = null

    /**
     * Stays null when there is no parent fragment or the parent does not implement
     * OnBarcodeDetected; a scan then only dismisses the dialog.
     */
    internal var barCodeListener: OnBarcodeDetected? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        barCodeListener = parentFragment as? OnBarcodeDetected
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.dialog_scanner_barcode, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        previewView = view.findViewById(R.id.previewView)
        toolbar.title = getString(R.string.scanner_title)
        toolbar.navigationIcon =
            ContextCompat.getDrawable(
                requireContext(),
                CommonResources.drawable.ic_arrow_left_white
            )
        toolbar.setNavigationOnClickListener {
            dismiss()
        }
        setupCamera()
    }

    /**
     * EasyPermissions calls this method again when the request code is granted, so it must cope
     * with running more than once.
     */
    @AfterPermissionGranted(PERMISSION_CAMERA_REQUEST)
    private fun setupCamera() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(requireContext(), *perms)) {
            // The provider comes from a view model scoped to this fragment, and the observer is
            // tied to the view lifecycle, so binding happens only while the view exists.
            val cameraProviderFuture =
                ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory
                    .getInstance(requireActivity().application)).get(CameraXViewModel::class.java)
                    .processCameraProvider
            cameraProviderFuture.observe(
                viewLifecycleOwner,
                { provider: ProcessCameraProvider? ->
                    provider?.let {
                        bindAllCameraUseCases(it)
                    }
                })
        } else {
            EasyPermissions.requestPermissions(
                this,
                getString(CommonResources.string.title_camera_permission_desc),
                PERMISSION_CAMERA_REQUEST, *perms
            )
        }
    }

    /**
     * Unbinding first clears use cases left from an earlier call, so a repeated setup does not
     * bind the same camera twice.
     */
    private fun bindAllCameraUseCases(cameraProvider: ProcessCameraProvider) {
        cameraProvider.unbindAll()
        bindPreviewUseCase(cameraProvider)
    }

    private val cameraSelector by lazy {
        CameraSelector.Builder().requireLensFacing(CameraSelector.LENS_FACING_BACK).build()
    }

    private fun bindPreviewUseCase(cameraProvider: ProcessCameraProvider) {
        // Without a preview surface nothing is bound, and the analysis use case is skipped as
        // well.
        val previewView = previewView ?: return

        val preview: Preview = Preview.Builder()
            .build()

        preview.setSurfaceProvider(previewView.surfaceProvider)

        cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            preview
        )
        // Analysis is bound only after the preview, in a separate bindToLifecycle call on the same
        // lifecycle and selector.
        bindAnalysisUseCase(cameraProvider)
    }

    private fun bindAnalysisUseCase(cameraProvider: ProcessCameraProvider) {
        val imageAnalysis = ImageAnalysis.Builder()
            .build()

        // The analyzer runs on the main thread, so the success callback can call the listener and
        // dismiss directly.
        imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), { imageProxy ->
            val mediaImage: Image? = imageProxy.image
            if (mediaImage != null) {
                // Pass image to an ML Kit Vision API; the client is made on the first frame and
                // kept until the dialog is destroyed.
                val scanner = barcodeScanner ?: BarcodeScanning.getClient().also { barcodeScanner = it }

                val image = InputImage.fromMediaImage(
                    mediaImage,
                    imageProxy.imageInfo.rotationDegrees
                )
                // Each frame's ImageProxy is closed only when processing completes, whether it
                // succeeded or failed; CameraX does not deliver more frames while one is left
                // open.
                val result = scanner.process(image)
                result.addOnSuccessListener { barcodes ->
                    val barcode: List<Barcode>? = barcodes
                    barcode?.let {
                        if (it.isNotEmpty())
                        {
                            // Only the first barcode in the frame is used, and a missing raw value
                            // is passed as an empty string.
                            barCodeListener?.barcodeDetected(it.first().rawValue.orEmpty())
                            dismiss()
                        }
                    }
                }.addOnFailureListener {

                }.addOnCompleteListener {
                    imageProxy.close()
                }
            } else {
                // Frames without a media image are closed at once so analysis keeps receiving
                // frames.
                imageProxy.close()
            }

        })

        cameraProvider.bindToLifecycle(
            this,
            cameraSelector,
            imageAnalysis
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding lets EasyPermissions dispatch to the granted or denied callbacks and to the
        // @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        dismiss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the ML Kit client created lazily on the first frame; clearing the field keeps a
        // later frame from reusing a closed client.
        barcodeScanner?.close()
        barcodeScanner = null
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        setupCamera()
    }

}
