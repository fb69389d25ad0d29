/*
 * Shows the back camera preview and runs each frame through a barcode processor. On the first code
 * with a non-empty raw value it stops the processor, vibrates and extracts an address string. It
 * then stores that string in the previous navigation entry's saved state under SCAN_ADDRESS and
 * pops back. onViewCreated either starts the camera or asks for camera permission through the
 * launcher registered in init. That launcher starts the camera when access is granted, or shows a
 * toast and pops back when it is denied.
 */
package com.gardaren.protonwallet.ui

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.Barcode
import com.gardaren.protonwallet.barcode.BarcodeScannerProcessor
import com.gardaren.protonwallet.databinding.FragmentScanAddressBinding
import com.gardaren.protonwallet.di.Injectable
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.ui.common.vibrate
import timber.log.Timber

class ScanAddressFragment : Fragment(), Injectable {

    companion object {
        const val SCAN_ADDRESS = "SCAN_ADDRESS"
    }
    private var _binding: FragmentScanAddressBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private var needUpdateGraphicOverlayImageSourceInfo = false
    var imageProcessor: BarcodeScannerProcessor? = null
    private var cameraProvider: ProcessCameraProvider? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanAddressBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from keeping a destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionResult.launch(Manifest.permission.CAMERA)
        } else {
            startCamera()
        }
    }

    /**
     * Runs only from onDestroy; clearing both fields lets a later startCamera create fresh
     * instances.
     */
    private fun stopCamera() {
        cameraProvider?.unbindAll()
        imageProcessor?.stop()
        cameraProvider = null
        imageProcessor = null
    }
    
    private fun startCamera() {
        val context = requireContext()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        // The listener runs on the main thread once the provider future has completed, so get()
        // returns without blocking.
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            try {
                // Unbinding first keeps use cases from an earlier start from staying bound next to
                // the new ones.
                cameraProvider?.unbindAll()
                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.previewView.getSurfaceProvider())

                // Only the first barcode in each result list is examined; any others in the same
                // frame are ignored.
                imageProcessor = BarcodeScannerProcessor(context) { results: List<Barcode> ->
                    if (results.isNotEmpty() && !results[0].rawValue.isNullOrEmpty()) {
                        val qrData = results[0].rawValue
                        imageProcessor?.stop()
                        vibrate(this, 500)
                        // A code without a readable raw value never reaches this point, so the
                        // scanner keeps running for it.
                        decodeAddress(qrData ?: "")
                    }
                }
                val imageAnalysis = ImageAnalysis.Builder().build()
                needUpdateGraphicOverlayImageSourceInfo = true
                imageAnalysis.setAnalyzer(
                    ContextCompat.getMainExecutor(context)
                ) { imageProxy: ImageProxy ->
                    val rotationDegrees = imageProxy.imageInfo.rotationDegrees
                    // At 90 or 270 degrees the frame is sideways to the screen, so width and
                    // height are swapped; a 640x480 frame at 90 degrees gives the overlay 480x640.
                    if (rotationDegrees == 0 || rotationDegrees == 180) {
                        binding.graphicOverlay.setImageSourceInfo(imageProxy.width, imageProxy.height, false)
                    } else {
                        binding.graphicOverlay.setImageSourceInfo(imageProxy.height, imageProxy.width, false)
                    }
                    needUpdateGraphicOverlayImageSourceInfo = false
                    // An MlKitException is only logged and that frame is skipped; other exceptions
                    // are not caught here.
                    try {
                        imageProcessor?.processImageProxy(imageProxy, binding.graphicOverlay)
                    } catch (e: MlKitException) {
                        Timber.e(e)
                    }
                }

                // Binding to the view lifecycle lets CameraX release the camera when the view is
                // destroyed.
                cameraProvider?.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, preview, imageAnalysis)
            } catch (exc: Exception) {
                // A binding failure is only logged, leaving the screen open with no preview or
                // scanning.
                Timber.e("Use case bindings failed: " + exc)
            }
        }, ContextCompat.getMainExecutor(context))
    }

    override fun onDestroy() {
        super.onDestroy()
        stopCamera()
    }

    /**
     * For "proto:abc?amount=1", splitting on ":" gives "abc?amount=1" and splitting on "?" gives
     * "abc". With "address=", everything after the first occurrence is kept, so
     * "x?address=abc&y=2" yields "abc&y=2".
     */
    fun decodeAddress(addressUrl: String) {
        var address = addressUrl
        // Empty input does nothing, so the scanner screen stays open.
        if (address.isNotEmpty()) {
            when {
                address.contains("address=") -> {
                    val newFormatUrl = address.split("address=")
                    address = newFormatUrl[1]
                }
                else -> {
                    if (address.contains(":")) {
                        val eosioUrl = address.split(":")
                        address = eosioUrl[1]
                    }
                    if (address.contains("/")) {
                        val qrResult = address.split("/")
                        address = qrResult[0]
                    }
                    if (address.contains("?")) {
                        val qrResult = address.split("?")
                        address = qrResult[0]
                    }
                }
            }
            val navController = findNavController()
            // If there is no previous entry, nothing is stored, but the pop below still runs.
            navController.previousBackStackEntry?.savedStateHandle?.set(SCAN_ADDRESS, address)
            navController.popBackStack()
        }
    }
    
    lateinit var cameraPermissionResult: ActivityResultLauncher<String>
    /**
     * The launcher is registered during construction because registerForActivityResult must be
     * called before the fragment is created.
     */
    init {
        cameraPermissionResult = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
            if (isGranted) {
                startCamera()
            } else {
                // notify user
                context?.showToast("Scanning QR codes requires camera access")
                // Denial closes the scanner, since it cannot work without the camera.
                findNavController().popBackStack()
            }
        }
    }
}
