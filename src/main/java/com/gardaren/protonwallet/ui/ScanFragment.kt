/*
 * Shows a back-camera preview, runs each frame through a barcode processor, and passes the first
 * scanned proton, proton-dev or esr URI to the inherited decodeESRIdentity. The camera starts only
 * once permission is granted and the user is authenticated. The decode and authorize hooks
 * overridden here stop it while a decode is pending and restart it after a failure, a cancel or a
 * successful action. cameraProvider and imageProcessor are shared by startCamera and stopCamera
 * and are nulled on stop, so each start rebuilds them.
 */
package com.gardaren.protonwallet.ui

import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.afollestad.materialdialogs.MaterialDialog
import com.google.mlkit.common.MlKitException
import com.google.mlkit.vision.barcode.Barcode
import com.gardaren.protonwallet.R
import com.gardaren.protonwallet.barcode.BarcodeScannerProcessor
import com.gardaren.protonwallet.binding.FragmentDataBindingComponent
import com.gardaren.protonwallet.databinding.FragmentScanBinding
import com.gardaren.protonwallet.ui.common.buildProgressDialog
import com.gardaren.protonwallet.ui.common.showToast
import com.gardaren.protonwallet.ui.common.vibrate
import com.gardaren.protonwallet.viewmodel.AccountViewModel
import timber.log.Timber

class ScanFragment : DashboardFragment() {
    private var _binding: FragmentScanBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private var decodeProgressDialog: MaterialDialog? = null
    private var authorizeProgressDialog: MaterialDialog? = null

    private var cameraProvider: ProcessCameraProvider? = null
    private var needUpdateGraphicOverlayImageSourceInfo: Boolean = false
    var imageProcessor: BarcodeScannerProcessor? = null

    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the fragment is created; on grant the camera starts, on denial the user is
     * told why and sent back to the wallet screen.
     */
    var cameraPermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            startCamera()
        } else {
            context?.showToast("Scanning QR codes requires camera access")
            findNavController().navigate(ScanFragmentDirections.walletAction())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentScanBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getBackStackEntryId(): Int {
        return R.id.scan_dest
    }

    /**
     * The camera has to stop here because startCamera refuses to run while prefs.isAuthenticating
     * is set; onEndAuthentication retries once authentication is over.
     */
    override fun onStartAuthentication() {
        stopCamera()
    }

    override fun onEndAuthentication() {
        startCamera()
    }

    override fun onDecodeESRIdentityStart() {
        stopCamera()
    }

    override fun onDecodeESRIdentityCancel() {
        startCamera()
    }

    override fun onDecodeESRIdentityError() {
        startCamera()
    }

    override fun onAuthorizeESRIdentityStart() {
    }

    override fun onAuthorizeESRIdentityError() {
        startCamera()
    }

    /**
     * A successful identity authorization leaves the scan screen instead of restarting the camera.
     */
    override fun onAuthorizeESRIdentitySuccess() {
        findNavController().navigate(ScanFragmentDirections.walletAction())
    }

    override fun onDecodeESRActionStart() {
        stopCamera()
    }

    override fun onDecodeESRActionCancel() {
        startCamera()
    }

    override fun onDecodeESRActionError() {
        startCamera()
    }

    override fun onAuthorizeESRActionStart() {
    }

    override fun onAuthorizeESRActionError() {
        startCamera()
    }

    /**
     * Unlike identity success, a completed action returns to scanning so another code can be read.
     */
    override fun onAuthorizeESRActionSuccess() {
        startCamera()
    }

    internal fun isValidBarcode(barCode: String?) : Boolean {
        if (barCode == null) {
            return false
        }

        val uri = Uri.parse(barCode)
        return when(uri.scheme) {
            "proton" -> true
            "proton-dev" -> true
            "esr" -> true
            else -> false
        }
    }

    /**
     * Unbinds every camera use case, stops the processor and drops both references, so startCamera
     * must build new ones; a second call finds both null and does nothing.
     */
    private fun stopCamera() {
        if (cameraProvider != null) {
            cameraProvider?.unbindAll()
        }

        if (imageProcessor != null) {
            imageProcessor?.stop()
        }

        cameraProvider = null
        imageProcessor = null
    }

    private fun startCamera() {
        // No camera while authentication is in progress or the user is not signed in; the
        // end-of-authentication hook and the permission callback both come back through this same
        // check.
        if (prefs.isAuthenticating || !prefs.isAuthenticated) {
            return
        }

        Timber.d("Camera Started")

        val context = requireContext()
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener({
            cameraProvider = cameraProviderFuture.get()
            try {
                // Clears earlier bindings first so repeated starts do not stack preview and
                // analysis use cases on the same lifecycle.
                cameraProvider?.unbindAll()

                val preview = Preview.Builder().build()
                preview.setSurfaceProvider(binding.previewView.surfaceProvider)

                // Only the first barcode of a frame is checked; for a valid one the processor is
                // stopped, the device vibrates and the raw text goes to decodeESRIdentity, and any
                // other barcodes in the frame are ignored.
                imageProcessor = BarcodeScannerProcessor(context) { barCodes: List<Barcode> ->
                    if (barCodes.isEmpty() == false) {
                        val barCode = barCodes.get(0)
                        if (isValidBarcode(barCode.rawValue)) {
                            imageProcessor?.stop()
                            vibrate(this, 500)
                            decodeESRIdentity(barCode.rawValue ?: "")
                        }
                    }
                }

                val imageAnalysis = ImageAnalysis.Builder().build()
                needUpdateGraphicOverlayImageSourceInfo = true
                // The analyzer runs on the main executor, so it can touch the view binding
                // directly; an MlKitException from processing is logged rather than propagated.
                imageAnalysis.setAnalyzer(ContextCompat.getMainExecutor(context)) { imageProxy: ImageProxy ->
                    val isImageFlipped: Boolean = false
                    val rotationDegrees: Int = imageProxy.imageInfo.rotationDegrees
                    // Overlay dimensions follow the displayed orientation: a 640x480 frame at 0 or
                    // 180 degrees is passed as 640x480, while at 90 or 270 degrees it is passed as
                    // 480x640.
                    if (rotationDegrees == 0 || rotationDegrees == 180) {
                        binding.graphicOverlay.setImageSourceInfo(imageProxy.width, imageProxy.height, isImageFlipped)
                    } else {
                        binding.graphicOverlay.setImageSourceInfo(imageProxy.height, imageProxy.width, isImageFlipped)
                    }
                    needUpdateGraphicOverlayImageSourceInfo = false
                    try {
                        imageProcessor?.processImageProxy(imageProxy, binding.graphicOverlay);
                    } catch (e: MlKitException) {
                        Timber.e(e)
                    }
                }

                val cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA

                // Bound to the view lifecycle, so the use cases are released when the view is
                // destroyed even if stopCamera is not called.
                cameraProvider?.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageAnalysis)
            } catch (e: Exception) {
                Timber.e("Use case bindings failed: $e")
            }
        }, ContextCompat.getMainExecutor(context))
    }

    override fun onDestroy() {
        super.onDestroy()

        stopCamera()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dataBindingComponent = FragmentDataBindingComponent(this)
        accountViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountViewModel::class.java)

        val navController = findNavController()

        decodeProgressDialog = buildProgressDialog(this,
            title = getString(R.string.esrDecodeProgressTitle),
            message = getString(R.string.esrDecodeProgressMessage)
        )

        authorizeProgressDialog = buildProgressDialog(this,
            title = getString(R.string.esrAuthorizeProgressTitle),
            message = getString(R.string.esrAuthorizeProgressMessage)
        )

        binding.bottomNav.navHome.setOnClickListener { v ->
            navController.navigate(ScanFragmentDirections.walletAction())
        }
        binding.bottomNav.navMarkets.setOnClickListener { v ->
            navController.navigate(ScanFragmentDirections.marketsAction())
        }
        binding.bottomNav.btnActions.setOnClickListener { v ->
            v.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
            showNavActions(navController)
        }
        binding.bottomNav.navSettings.setOnClickListener { v ->
            navController.navigate(ScanFragmentDirections.settingsAction())
        }

        // Without camera permission the launcher is started and its callback decides whether to
        // start the camera; with permission, startCamera runs directly.
        if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            cameraPermissionResult.launch(android.Manifest.permission.CAMERA)
        } else {
            startCamera()
        }
    }
}
